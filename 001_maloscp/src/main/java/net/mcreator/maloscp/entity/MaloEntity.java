/*
 * Defines a tameable mob whose behaviour comes from three places: goal setup, a player interaction
 * handler and a per-tick routine. Most directly added goals are wrapped so they start only when
 * WalkcheckProcedure also agrees; the look-around, float and reflectively added goals are not
 * wrapped. The interaction handler feeds or tames with Items.f_42677_, falls back to TamableAnimal
 * handling, and then runs RightclickedmaloProcedure. The tick routine runs eight passes in order,
 * each re-reading the SIT attribute and the owner: sitting clears target and navigation, otherwise
 * the passes variously chase targets, adopt the owner's attackers and move to the owner when far.
 * Client-side animation states are updated after the superclass tick.
 */
package net.mcreator.maloscp.entity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.mcreator.maloscp.init.MaloScpModEntities;
import net.mcreator.maloscp.init.MaloScpModItems;
import net.mcreator.maloscp.procedures.RightclickedmaloProcedure;
import net.mcreator.maloscp.procedures.SittingProcedure;
import net.mcreator.maloscp.procedures.WalkcheckProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends TamableAnimal, so owner lookup through m_269323_ and the default interaction come from
 * there; this class replaces goal setup, interaction, ticking, loot, sounds, size and damage
 * handling.
 */
public class MaloEntity extends TamableAnimal {
	/**
	 * Public final so other code can read them; only the client branch at the end of m_8119_
	 * updates them, the first from WalkcheckProcedure and the second from SittingProcedure.
	 */
	public final AnimationState animationState1=new AnimationState();
	public final AnimationState animationState2=new AnimationState();

	/**
	 * Spawn-message constructor: ignores the packet contents and delegates with the registered
	 * MALO type, so this path runs the same setup as the type-based constructor.
	 */
	public MaloEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MaloScpModEntities.MALO.get(), world);
	}

	/**
	 * Main constructor: after the superclass sets up type and level, it calls m_274367_(0.6f),
	 * sets f_21364_ to 6, then calls m_21557_(false), m_21530_() and m_6210_() in that order, once
	 * per instance.
	 */
	public MaloEntity(EntityType<MaloEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_=6;
		m_21557_(false);
		m_21530_();
		m_6210_();
	}


	/**
	 * Returns the packet built by NetworkHooks.getEntitySpawningPacket, Forge's spawn packet
	 * helper for modded entities, instead of the superclass packet.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Goal setup: direct goals use anonymous subclasses to add the WalkcheckProcedure gate, then a
	 * run of reflective blocks adds OpenDoorGoal and LookAtPlayerGoal instances. f_21345_ receives
	 * the movement and action goals; f_21346_ receives HurtByTargetGoal, OwnerHurtByTargetGoal and
	 * OwnerHurtTargetGoal.
	 */
	@Override
	protected void m_8099_() {
		// The superclass call comes first so its goal setup is in place before the additions
		// below.
		super.m_8099_();
		// Let the pathfinder route through doors
		this.m_21573_().m_26575_().m_77355_(true);
		// Melee attack at speed factor 1.2 with the boolean argument true; both its reach
		// calculation and its start condition are overridden below.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			// Computes reach by reading MeleeAttackGoal's field f_25540_ through reflection as the
			// attacking mob and calling m_20205_ on both mobs; setAccessible lets the read work
			// even when the field is not public.
			@Override
			protected double m_6639_(LivingEntity entity) {
				try {
					Field _lookField = MeleeAttackGoal.class.getDeclaredField("f_25540_");
					_lookField.setAccessible(true);
					PathfinderMob _look = (PathfinderMob) _lookField.get(this);
					Method _getBBWidth = Entity.class.getMethod("m_20205_");
					// The expression is w × 2 × w × 2 + t, where w is the attacker's m_20205_
					// value and t the target's; with w = 0.6 and t = 0.6 it gives 1.44 + 0.6 =
					// 2.04. Each invoke returns a boxed Float that the (float) cast unboxes.
					return (double) (((float) _getBBWidth.invoke(_look)) * 2.0 * ((float) _getBBWidth.invoke(_look)) * 2.0 + ((float) _getBBWidth.invoke(entity)));
				} catch (Exception e) {
					// Any reflection failure (missing field or method, refused access, failed
					// cast) yields a fixed 2.0 instead of propagating out of the goal.
					return 2.0;
				}
			}

			// Start condition: the superclass check runs first and WalkcheckProcedure runs only
			// when it passes, because && short-circuits; every wrapped goal below repeats this
			// same gate.
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				// A false result from WalkcheckProcedure stops the goal from starting even when
				// the superclass would allow it.
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Random wandering at speed factor 1, started only when the gate allows it.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Retaliation goal in the second selector, f_21346_, gated the same way; while
		// WalkcheckProcedure returns false, being hurt does not start it.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Added without overrides, so WalkcheckProcedure has no effect on these two goals.
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		// Arguments 0.6 and false are passed unchanged to MoveBackToVillageGoal, behind the same
		// gate.
		this.f_21345_.m_25352_(6, new MoveBackToVillageGoal(this, 0.6, false) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// 7.0F and 2F are FollowOwnerGoal's distance arguments at speed 1; the same 7 appears as
		// the walk threshold in m_8119_, so both can move the mob toward the owner.
		this.f_21345_.m_25352_(7, new FollowOwnerGoal(this, 1, 7.0F, 2F, false) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// FollowParentGoal at speed factor 0.8, gated.
		this.f_21345_.m_25352_(8, new FollowParentGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// OwnerHurtByTargetGoal in the target selector, gated; m_8119_ also sets targets from the
		// owner's m_21188_ and m_21214_ results, independently of this goal.
		this.f_21346_.m_25352_(9, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// BreedGoal at speed factor 1; the offspring come from m_142606_ below.
		this.f_21345_.m_25352_(10, new BreedGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// OwnerHurtTargetGoal, gated like the others.
		this.f_21346_.m_25352_(11, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Two OpenDoorGoal instances with the flag false go in at priorities 12 and 13, each
		// behind the gate.
		this.f_21345_.m_25352_(12, new OpenDoorGoal(this, false) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new OpenDoorGoal(this, false) {
			@Override
			public boolean m_8036_() {
				double x = MaloEntity.this.m_20185_();
				double y = MaloEntity.this.m_20186_();
				double z = MaloEntity.this.m_20189_();
				Entity entity = MaloEntity.this;
				Level world = MaloEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Extra goals added through reflection; failures are ignored
		try {
			// Each block finds OpenDoorGoal's (Mob, boolean) constructor by name, builds one with
			// the flag true and adds it at priority 13 through m_25352_ looked up on the
			// selector's runtime class; a failure at any step skips only the rest of that block.
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			// Every successful block adds a new instance, so up to eight door goals with the flag
			// true are added this way, besides the two gated ones, and none of them carry the
			// WalkcheckProcedure gate.
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			// Builds two LookAtPlayerGoal instances with range 8, one for Player and one for Mob,
			// through the (Mob, Class, float) constructor; this block and the next add them at
			// priorities 4 and 5.
			Constructor<?> watchGoalConstructorBase = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object watchPlayerGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object watchMobGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 4, watchPlayerGoal);
			addGoalMethod.invoke(this.f_21345_, 5, watchMobGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> watchGoalConstructorBase = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object watchPlayerGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object watchMobGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 4, watchPlayerGoal);
			addGoalMethod.invoke(this.f_21345_, 5, watchMobGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			// The same pair again at priorities 10 and 11; with three such blocks here and two at
			// 4 and 5, up to ten look goals are added, none gated.
			Constructor<?> watchGoalConstructorBase = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object watchPlayerGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object watchMobGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 10, watchPlayerGoal);
			addGoalMethod.invoke(this.f_21345_, 11, watchMobGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> watchGoalConstructorBase = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object watchPlayerGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object watchMobGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 10, watchPlayerGoal);
			addGoalMethod.invoke(this.f_21345_, 11, watchMobGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> openDoorGoalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class);
			Object openDoorGoal = openDoorGoalConstructor.newInstance(this, true);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 13, openDoorGoal);
		} catch (Exception e1) {
		}
		try {
			Constructor<?> watchGoalConstructorBase = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object watchPlayerGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object watchMobGoal = watchGoalConstructorBase.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoalMethod = this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoalMethod.invoke(this.f_21345_, 10, watchPlayerGoal);
			addGoalMethod.invoke(this.f_21345_, 11, watchMobGoal);
		} catch (Exception e1) {
		}
	}

	/**
	 * Returns the constant MobType.f_21640_ for every instance.
	 */
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for any distance, so this override gives the same answer whether or not a
	 * player is near.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Runs the superclass drop logic first, then adds one MALO_SPAWN_EGG stack through m_19983_ on
	 * top of whatever that logic produced.
	 */
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(MaloScpModItems.MALO_SPAWN_EGG.get()));
	}

	/**
	 * The ResourceLocation has no namespace, so it resolves to the minecraft namespace; the damage
	 * source is not consulted, so every hit returns the same sound.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	/**
	 * Same registry lookup, for the death sound.
	 */
	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Check order: spawn eggs go straight to the superclass; on the client the result is
	 * predicted; on the server, when m_21824_ is true and m_21830_ accepts the player,
	 * Items.f_42677_ heals; when m_21824_ is false, an item m_6898_ accepts may tame; anything
	 * else falls back to the superclass.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result is m_19078_ of the level's m_5776_ value; it survives only where a branch
		// leaves it alone, namely when m_21824_ is true but m_21830_ rejects the player.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs are tested before the side check, so on both sides they get the superclass
		// result.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.m_9236_().m_5776_()) {
			// Client prediction: (m_21824_ and m_21830_ for this player) or m_6898_ for the stack
			// gives the default result, anything else PASS; since m_6898_ itself requires m_21824_
			// to be false, the two halves never overlap.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.m_9236_().m_5776_()) : InteractionResult.PASS;
		} else {
			// Server side from here on.
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Applies only while m_21223_ is below m_21233_; with the item matching and
					// m_41472_ true, m_142075_ gets the player, hand and stack, then m_5634_
					// receives m_38744_ of the item's m_41473_ value.
					if (item.m_41472_() && item == Items.f_42677_ && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_((float) item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
					} else if (item == Items.f_42677_ && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// Both must hold: m_188503_(3) on f_19796_ must return 0, and
				// ForgeEventFactory.onAnimalTame must return false, which it does when no handler
				// cancels the taming event; because of &&, the event fires only after a successful
				// roll, and only then is m_21828_ called.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					// Byte 7 is passed to m_7605_ on the success path, byte 6 on the other path.
					this.m_9236_().m_7605_(this, (byte) 7);
				} else {
					this.m_9236_().m_7605_(this, (byte) 6);
				}
				// m_21530_ runs on both outcomes of the roll.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
			} else {
				// Fallback for every other server-side case; m_21530_ follows only when the result
				// is SUCCESS or CONSUME, so PASS or FAIL skip that call.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// Runs on both sides and after every branch, spawn eggs included, once retval is settled;
		// its outcome does not change the returned value.
		RightclickedmaloProcedure.execute(entity, sourceentity);
		return retval;
	}

	/**
	 * Eight passes run before super.m_8119_(); each re-reads SIT, owner and target rather than
	 * reusing earlier values. Passes one and two use a 34-block range and chase targets by path;
	 * passes three and four use 20 blocks with only chance-based jumps to the target; passes five
	 * and six drop target chasing; passes seven and eight only fill an empty target. A cookie drop
	 * sits between passes seven and eight.
	 */
	@Override
	public void m_8119_() {
		// Sitting state comes from the SIT attribute (value 1.0 means sitting)
		Object sitting = null;
		// The attribute is found by class and field name, then the holder's get() gives the
		// Attribute passed to m_21051_; if the class, field or attribute instance is missing,
		// sitting stays null and the pass treats the mob as not sitting.
		try { try {
			Method _getAttributeMethod = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Object _sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
			Object _sitAttr = _sitHolder.getClass().getMethod("get").invoke(_sitHolder);
			Object _inst = _getAttributeMethod.invoke(this, _sitAttr);
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				// Only an exact 1.0 counts: 1.0 sets sitting, while 0.0, 0.5 or 2.0 all leave it
				// null. invoke boxes a double return as Double, which the instanceof test relies
				// on.
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {} }
		catch (Exception ignored) {}
		// A null or non-LivingEntity result from m_269323_ leaves owner null, which skips the
		// whole chase, retarget and follow block below even when not sitting.
		LivingEntity owner = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		// While sitting, m_6710_ receives null and m_26573_ is called on the navigation object;
		// each of the eight passes repeats this.
		if (sitting instanceof Boolean && (Boolean) sitting) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, (Object) null);
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		// Runs only when this pass found the mob not sitting and found an owner.
		if (!(sitting instanceof Boolean && (Boolean) sitting) && owner != null) {
			try {
				Object _self = this;
				LivingEntity _target = null;
				Method _getTarget = Mob.class.getMethod("m_5448_");
				Object _t = _getTarget.invoke(_self);
				if (_t instanceof LivingEntity) _target = (LivingEntity) _t;
				Method _isAliveMethod = Entity.class.getMethod("m_6084_");
				// The owner is never chased here, even if m_5448_ returns it.
				if (_target != null && _target != owner) {
					if ((boolean) _isAliveMethod.invoke(_target)) {
						Object _nav = Mob.class.getMethod("m_21573_").invoke(_self);
						boolean _navDone = (boolean) _nav.getClass().getMethod("m_26571_").invoke(_nav);
						// Paths are requested when m_26571_ returns true or on every 20th tick.
						// Example: at f_19797_ = 340 a path is requested regardless; at 345 only
						// if m_26571_ is true, and a false m_5624_ result there leads nowhere.
						if (_navDone || this.f_19797_ % 20 == 0) {
							boolean _ok = (boolean) _nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(_nav, _target, new Double(1.2));
							// When m_5624_ returns false on a multiple-of-20 tick, the mob is
							// moved straight to the target's coordinates instead.
							if (!_ok && this.f_19797_ % 20 == 0) {
								try {
									Method _getX = Entity.class.getMethod("m_20185_");
									Method _getY = Entity.class.getMethod("m_20186_");
									Method _getZ = Entity.class.getMethod("m_20189_");
									double _tx = (double) _getX.invoke(_target);
									double _ty = (double) _getY.invoke(_target);
									double _tz = (double) _getZ.invoke(_target);
									Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
									_tp.invoke(_self, new Double(_tx), new Double(_ty), new Double(_tz));
								} catch (Exception ignored) {}
							}
						}
	
						// Independent of the path logic: on ticks divisible by 100, Math.random()
						// < 0.45 calls m_6021_ with the target's coordinates, so about 45 of every
						// 100 such ticks trigger it while a live target persists.
						if (this.f_19797_ % 100 == 0 && Math.random() < 0.45) {
							try {
								Method _getX = Entity.class.getMethod("m_20185_");
								Method _getY = Entity.class.getMethod("m_20186_");
								Method _getZ = Entity.class.getMethod("m_20189_");
								double _tx = (double) _getX.invoke(_target);
								double _ty = (double) _getY.invoke(_target);
								double _tz = (double) _getZ.invoke(_target);
								Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
								_tp.invoke(_self, new Double(_tx), new Double(_ty), new Double(_tz));
							} catch (Exception ignored) {}
						}
					} else {
						// A target failing m_6084_ is cleared and _target set to null, so the
						// retarget step below compares candidates against null.
						Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTargetMethod.invoke(_self, (Object) null);
						_target = null;
					}
				}
				// Proximity retarget: switch to owner's attacker when within 34 blocks
				if (((Entity) _self).m_20270_(owner) <= 34) {
					// m_21188_ (the owner's attacker) and m_21214_ (the mob the owner last hurt)
					// both return a LivingEntity or null. The m_21188_ result wins.
					// m_21214_ is used only when the first result is null, is this mob, or fails
					// m_6084_.
					LivingEntity _lastHurtByMob = (LivingEntity) owner.getClass().getMethod("m_21188_").invoke(owner);
					LivingEntity _lastHurtMob = (LivingEntity) owner.getClass().getMethod("m_21214_").invoke(owner);
					LivingEntity _ownerAttacker = null;
					if (_lastHurtByMob != null && _lastHurtByMob != _self && (boolean) _isAliveMethod.invoke(_lastHurtByMob)) {
						_ownerAttacker = _lastHurtByMob;
					} else if (_lastHurtMob != null && _lastHurtMob != _self && (boolean) _isAliveMethod.invoke(_lastHurtMob)) {
						_ownerAttacker = _lastHurtMob;
					}
					// m_6710_ is called only when the chosen candidate differs from the current
					// target; with no candidate the existing target stays. Example: if m_21188_
					// returns a mob failing m_6084_ and m_21214_ a live one, the live one is
					// picked.
					if (_ownerAttacker != null && _ownerAttacker != _target) {
						Method _setTarget = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTarget.invoke(_self, _ownerAttacker);
					}
				}
			} catch (Exception ignored) {}
			// Teleport to the owner when too far away, otherwise walk toward them
			double _distOwner = this.m_20270_(owner);
			// Bands for this pass: over 34 calls m_6021_ with the owner's coordinates; over 7 up
			// to 34 may walk; 7 or less does nothing. At 40 blocks the move fires; at 25 only the
			// walk branch runs here, though the later 20-block passes will move the mob.
			if (_distOwner > 34) {
				try {
					Method _getX = Entity.class.getMethod("m_20185_");
					Method _getY = Entity.class.getMethod("m_20186_");
					Method _getZ = Entity.class.getMethod("m_20189_");
					double _ox = (double) _getX.invoke(owner);
					double _oy = (double) _getY.invoke(owner);
					double _oz = (double) _getZ.invoke(owner);
					Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tp.invoke(this, new Double(_ox), new Double(_oy), new Double(_oz));
					// m_26573_ is called right after the move so no path from before it stays
					// active.
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			} else if (_distOwner > 7) {
				try {
					Object _self2 = this;
					Object _targetNow = Mob.class.getMethod("m_5448_").invoke(_self2);
					// A walk is requested only with no target and f_19797_ a multiple of 10, at
					// speed factor 1.0; ticks 10, 20 and 30 qualify, 15 does not.
					if (_targetNow == null && this.f_19797_ % 10 == 0) {
						Object _nav2 = Mob.class.getMethod("m_21573_").invoke(_self2);
						_nav2.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(_nav2, owner, new Double(1.0));
					}
				} catch (Exception ignored) {}
			}
		}
		// Second pass: re-reads SIT and owner and repeats the first pass's structure, with the
		// same 34-block thresholds and 0.45 chance.
		Object sitting1 = null;
		try { try {
			Method _getAttributeMethod = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Object _sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
			Object _sitAttr = _sitHolder.getClass().getMethod("get").invoke(_sitHolder);
			Object _inst = _getAttributeMethod.invoke(this, _sitAttr);
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting1 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {} }
		catch (Exception ignored) {}
		LivingEntity owner1 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner1 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (sitting1 instanceof Boolean && (Boolean) sitting1) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					// new Object[] { null } gives invoke one null argument, like the (Object) null
					// cast in the first pass; a bare null would mean no arguments and make the
					// one-parameter call fail.
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		if (!(sitting1 instanceof Boolean && (Boolean) sitting1) && owner1 != null) {
			try {
				Object _self = this;
				LivingEntity _target = null;
				Method _getTarget = Mob.class.getMethod("m_5448_");
				Object _t = _getTarget.invoke(_self);
				if (_t instanceof LivingEntity) _target = (LivingEntity) _t;
				Method _isAliveMethod = Entity.class.getMethod("m_6084_");
				if (_target != null && _target != owner1) {
					if ((boolean) _isAliveMethod.invoke(_target)) {
						Object _nav = Mob.class.getMethod("m_21573_").invoke(_self);
						boolean _navDone = (boolean) _nav.getClass().getMethod("m_26571_").invoke(_nav);
						// Same pursuit as the first pass, but without the teleport fallback when
						// m_5624_ fails.
						if (_navDone || this.f_19797_ % 20 == 0) {
							// recompute path toward target
							_nav.getClass().getMethod("m_5624_", Entity.class, double.class)
									.invoke(_nav, _target, new Double(1.2));
						}
						// A second, independent 0.45 draw; with the first pass's draw, a live
						// target on a multiple-of-100 tick already has two chances this tick.
						if (this.f_19797_ % 100 == 0 && Math.random() < 0.45) {
							try {
								Method _getX = Entity.class.getMethod("m_20185_");
								Method _getY = Entity.class.getMethod("m_20186_");
								Method _getZ = Entity.class.getMethod("m_20189_");
								double _tx = (double) _getX.invoke(_target);
								double _ty = (double) _getY.invoke(_target);
								double _tz = (double) _getZ.invoke(_target);
								Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
								_tp.invoke(_self,new Double(_tx), new Double(_ty), new Double(_tz));
							} catch (Exception ignored) {}
						}
					} else {
						Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTargetMethod.invoke(_self, new Object[] { null });
						_target = null;
					}
				}
				// Proximity retarget: switch to owner's attacker when within 34 blocks
				if (((Entity) _self).m_20270_(owner1) <= 34) {
					// Same candidate rule as the first pass, inside 34 blocks.
					LivingEntity _lastHurtByMob = (LivingEntity) owner1.getClass().getMethod("m_21188_").invoke(owner1);
					LivingEntity _lastHurtMob = (LivingEntity) owner1.getClass().getMethod("m_21214_").invoke(owner1);
					LivingEntity _ownerAttacker = null;
					if (_lastHurtByMob != null && _lastHurtByMob != _self && (boolean) _isAliveMethod.invoke(_lastHurtByMob)) {
						_ownerAttacker = _lastHurtByMob;
					} else if (_lastHurtMob != null && _lastHurtMob != _self && (boolean) _isAliveMethod.invoke(_lastHurtMob)) {
						_ownerAttacker = _lastHurtMob;
					}
					if (_ownerAttacker != null && _ownerAttacker != _target) {
						Method _setTarget = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTarget.invoke(_self, _ownerAttacker);
					}
				}
			} catch (Exception ignored) {}
			// Teleport to the owner when too far away, otherwise walk toward them
			double _distOwner = this.m_20270_(owner1);
			// Same 34 and 7 bands as the first pass.
			if (_distOwner > 34) {
				try {
					Method _getX = Entity.class.getMethod("m_20185_");
					Method _getY = Entity.class.getMethod("m_20186_");
					Method _getZ = Entity.class.getMethod("m_20189_");
					double _ox = (double) _getX.invoke(owner1);
					double _oy = (double) _getY.invoke(owner1);
					double _oz = (double) _getZ.invoke(owner1);
					Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tp.invoke(this,new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			} else if (_distOwner > 7) {
				try {
					Object _self2 = this;
					Object _targetNow = Mob.class.getMethod("m_5448_").invoke(_self2);
					if (_targetNow == null && this.f_19797_ % 10 == 0) {
						Object _nav2 = Mob.class.getMethod("m_21573_").invoke(_self2);
						_nav2.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(_nav2, owner1, new Double(1.0));
					}
				} catch (Exception ignored) {}
			}
		}
		// Third pass: thresholds drop to 20 blocks, and the target branch keeps only the
		// chance-based jump, without path requests or an m_6084_ check on the current target.
		Object sitting2 = null;
		try { try {
			Method _getAttributeMethod = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Object _sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
			Object _sitAttr = _sitHolder.getClass().getMethod("get").invoke(_sitHolder);
			Object _inst = _getAttributeMethod.invoke(this, _sitAttr);
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting2 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {} }
		catch (Exception ignored) {}
		LivingEntity owner2 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner2 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (sitting2 instanceof Boolean && (Boolean) sitting2) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		if (!(sitting2 instanceof Boolean && (Boolean) sitting2) && owner2 != null) {
			try {
				Object _self = this;
				LivingEntity _target = null;
				Method _getTarget = Mob.class.getMethod("m_5448_");
				Object _t = _getTarget.invoke(_self);
				if (_t instanceof LivingEntity) _target = (LivingEntity) _t;
				// With no liveness check here, any target the earlier passes left set is a jump
				// destination, whatever its m_6084_ result.
				if (_target != null && _target != owner2) {
					if (this.f_19797_ % 100 == 0 && Math.random() < 0.45) {
						try {
							Method _getX = Entity.class.getMethod("m_20185_");
							Method _getY = Entity.class.getMethod("m_20186_");
							Method _getZ = Entity.class.getMethod("m_20189_");
							double _tx = (double) _getX.invoke(_target);
							double _ty = (double) _getY.invoke(_target);
							double _tz = (double) _getZ.invoke(_target);
							Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
							_tp.invoke(_self,new Double(_tx), new Double(_ty), new Double(_tz));
						} catch (Exception ignored) {}
					}
				}
				// Proximity retarget: switch to owner's attacker when within 20 blocks
				if (((Entity) _self).m_20270_(owner2) <= 20) {
					// Candidates are still checked with m_6084_, through a fresh lookup each time
					// instead of a shared Method.
					LivingEntity _lastHurtByMob = (LivingEntity) owner2.getClass().getMethod("m_21188_").invoke(owner2);
					LivingEntity _lastHurtMob = (LivingEntity) owner2.getClass().getMethod("m_21214_").invoke(owner2);
					LivingEntity _ownerAttacker = null;
					if (_lastHurtByMob != null && _lastHurtByMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtByMob)) {
						_ownerAttacker = _lastHurtByMob;
					} else if (_lastHurtMob != null && _lastHurtMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtMob)) {
						_ownerAttacker = _lastHurtMob;
					}
					if (_ownerAttacker != null && _ownerAttacker != _target) {
						Method _setTarget = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTarget.invoke(_self, _ownerAttacker);
					}
				}
			} catch (Exception ignored) {}
			// Teleport to the owner when too far away, otherwise walk toward them
			double _distOwner = this.m_20270_(owner2);
			// Example: at 25 blocks the 34-block passes only walked, but this pass calls m_6021_
			// with the owner's coordinates; at 15 blocks it walks when untargeted on a
			// multiple-of-10 tick.
			if (_distOwner > 20) {
				try {
					Method _getX = Entity.class.getMethod("m_20185_");
					Method _getY = Entity.class.getMethod("m_20186_");
					Method _getZ = Entity.class.getMethod("m_20189_");
					double _ox = (double) _getX.invoke(owner2);
					double _oy = (double) _getY.invoke(owner2);
					double _oz = (double) _getZ.invoke(owner2);
					Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tp.invoke(this,new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			} else if (_distOwner > 7) {
				try {
					Object _self2 = this;
					Object _targetNow = Mob.class.getMethod("m_5448_").invoke(_self2);
					if (_targetNow == null && this.f_19797_ % 10 == 0) {
						Object _nav2 = Mob.class.getMethod("m_21573_").invoke(_self2);
						_nav2.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(_nav2, owner2, new Double(1.0));
					}
				} catch (Exception ignored) {}
			}
		}
	
		// Fourth pass: the same as the third apart from the jump chance, 0.42.
		Object sitting3 = null;
		try { try {
			Method _getAttributeMethod = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Object _sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
			Object _sitAttr = _sitHolder.getClass().getMethod("get").invoke(_sitHolder);
			Object _inst = _getAttributeMethod.invoke(this, _sitAttr);
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting3 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {} }
		catch (Exception ignored) {}
		LivingEntity owner3 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner3 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (sitting3 instanceof Boolean && (Boolean) sitting3) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		if (!(sitting3 instanceof Boolean && (Boolean) sitting3) && owner3 != null) {
			try {
				Object _self = this;
				LivingEntity _target = null;
				Method _getTarget = Mob.class.getMethod("m_5448_");
				Object _t = _getTarget.invoke(_self);
				if (_t instanceof LivingEntity) _target = (LivingEntity) _t;
				if (_target != null && _target != owner3) {
					// On a multiple-of-100 tick with a live target that stays set, the four draws
					// (0.45, 0.45, 0.45, 0.42) all miss with probability 0.55 × 0.55 × 0.55 × 0.58
					// ≈ 0.0965, so at least one jump happens about 90% of the time.
					if (this.f_19797_ % 100 == 0 && Math.random() < 0.42) {
						try {
							Method _getX = Entity.class.getMethod("m_20185_");
							Method _getY = Entity.class.getMethod("m_20186_");
							Method _getZ = Entity.class.getMethod("m_20189_");
							double _tx = (double) _getX.invoke(_target);
							double _ty = (double) _getY.invoke(_target);
							double _tz = (double) _getZ.invoke(_target);
							Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
							_tp.invoke(_self,new Double(_tx), new Double(_ty), new Double(_tz));
						} catch (Exception ignored) {}
					}
				}
				// Proximity retarget: switch to owner's attacker when within 20 blocks
				if (((Entity) _self).m_20270_(owner3) <= 20) {
					LivingEntity _lastHurtByMob = (LivingEntity) owner3.getClass().getMethod("m_21188_").invoke(owner3);
					LivingEntity _lastHurtMob = (LivingEntity) owner3.getClass().getMethod("m_21214_").invoke(owner3);
					LivingEntity _ownerAttacker = null;
					if (_lastHurtByMob != null && _lastHurtByMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtByMob)) {
						_ownerAttacker = _lastHurtByMob;
					} else if (_lastHurtMob != null && _lastHurtMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtMob)) {
						_ownerAttacker = _lastHurtMob;
					}
					if (_ownerAttacker != null && _ownerAttacker != _target) {
						Method _setTarget = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTarget.invoke(_self, _ownerAttacker);
					}
				}
			} catch (Exception ignored) {}
			// Teleport to the owner when too far away, otherwise walk toward them
			double _distOwner = this.m_20270_(owner3);
			if (_distOwner > 20) {
				try {
					Method _getX = Entity.class.getMethod("m_20185_");
					Method _getY = Entity.class.getMethod("m_20186_");
					Method _getZ = Entity.class.getMethod("m_20189_");
					double _ox = (double) _getX.invoke(owner3);
					double _oy = (double) _getY.invoke(owner3);
					double _oz = (double) _getZ.invoke(owner3);
					Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tp.invoke(this,new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			} else if (_distOwner > 7) {
				try {
					Object _self2 = this;
					Object _targetNow = Mob.class.getMethod("m_5448_").invoke(_self2);
					if (_targetNow == null && this.f_19797_ % 10 == 0) {
						Object _nav2 = Mob.class.getMethod("m_21573_").invoke(_self2);
						_nav2.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(_nav2, owner3, new Double(1.0));
					}
				} catch (Exception ignored) {}
			}
		}
	
		// Fifth pass: no target chasing and no walking; only retargeting within 20 blocks and the
		// over-20 move to the owner remain.
		Object sitting4 = null;
		try { try {
			Method _getAttributeMethod = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Object _sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
			Object _sitAttr = _sitHolder.getClass().getMethod("get").invoke(_sitHolder);
			Object _inst = _getAttributeMethod.invoke(this, _sitAttr);
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting4 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {} }
		catch (Exception ignored) {}
		LivingEntity owner4 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner4 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (sitting4 instanceof Boolean && (Boolean) sitting4) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		if (!(sitting4 instanceof Boolean && (Boolean) sitting4) && owner4 != null) {
			try {
				Object _self = this;
				LivingEntity _target = null;
				Method _getTarget = Mob.class.getMethod("m_5448_");
				Object _t = _getTarget.invoke(_self);
				// _target is read only so the retarget step can skip re-setting the same mob.
				if (_t instanceof LivingEntity) _target = (LivingEntity) _t;
				// Proximity retarget: switch to owner's attacker when within 20 blocks
				if (((Entity) _self).m_20270_(owner4) <= 20) {
					LivingEntity _lastHurtByMob = (LivingEntity) owner4.getClass().getMethod("m_21188_").invoke(owner4);
					LivingEntity _lastHurtMob = (LivingEntity) owner4.getClass().getMethod("m_21214_").invoke(owner4);
					LivingEntity _ownerAttacker = null;
					if (_lastHurtByMob != null && _lastHurtByMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtByMob)) {
						_ownerAttacker = _lastHurtByMob;
					} else if (_lastHurtMob != null && _lastHurtMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtMob)) {
						_ownerAttacker = _lastHurtMob;
					}
					if (_ownerAttacker != null && _ownerAttacker != _target) {
						Method _setTarget = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTarget.invoke(_self, _ownerAttacker);
					}
				}
			} catch (Exception ignored) {}
			// Teleport to the owner when too far away
			double _distOwner = this.m_20270_(owner4);
			// Beyond 20 blocks the mob moves to the owner's coordinates; from 7 to 20 this pass
			// does nothing, unlike the passes before it.
			if (_distOwner > 20) {
				try {
					Method _getX = Entity.class.getMethod("m_20185_");
					Method _getY = Entity.class.getMethod("m_20186_");
					Method _getZ = Entity.class.getMethod("m_20189_");
					double _ox = (double) _getX.invoke(owner4);
					double _oy = (double) _getY.invoke(owner4);
					double _oz = (double) _getZ.invoke(owner4);
					Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tp.invoke(this,new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			}
		}
	
		// Sixth pass: behaves like the fifth, but reads SIT through MaloScpModAttributes.SIT.get()
		// directly instead of by name, and handles sitting before looking up the owner.
		Object sitting5 = null;
		try {
			// If this chain throws or m_21051_ returns null, sitting5 stays null and the mob
			// counts as not sitting.
			Object _inst = LivingEntity.class.getMethod("m_21051_", Attribute.class).invoke(this, MaloScpModAttributes.SIT.get());
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting5 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {}
		// The sitting step does not depend on the owner, so it clears target and navigation for an
		// ownerless mob as well, as the earlier passes do.
		if (sitting5 instanceof Boolean && (Boolean) sitting5) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		LivingEntity owner5 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner5 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (!(sitting5 instanceof Boolean && (Boolean) sitting5) && owner5 != null) {
			try {
				Object _self = this;
				LivingEntity _target = null;
				Method _getTarget = Mob.class.getMethod("m_5448_");
				Object _t = _getTarget.invoke(_self);
				if (_t instanceof LivingEntity) _target = (LivingEntity) _t;
				// Proximity retarget: switch to owner's attacker when within 20 blocks
				if (((Entity) _self).m_20270_(owner5) <= 20) {
					LivingEntity _lastHurtByMob = (LivingEntity) owner5.getClass().getMethod("m_21188_").invoke(owner5);
					LivingEntity _lastHurtMob = (LivingEntity) owner5.getClass().getMethod("m_21214_").invoke(owner5);
					LivingEntity _ownerAttacker = null;
					if (_lastHurtByMob != null && _lastHurtByMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtByMob)) {
						_ownerAttacker = _lastHurtByMob;
					} else if (_lastHurtMob != null && _lastHurtMob != _self && (boolean) Entity.class.getMethod("m_6084_").invoke(_lastHurtMob)) {
						_ownerAttacker = _lastHurtMob;
					}
					if (_ownerAttacker != null && _ownerAttacker != _target) {
						Method _setTarget = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTarget.invoke(_self, _ownerAttacker);
					}
				}
			} catch (Exception ignored) {}
			// Teleport to the owner when too far away
			double _distOwner = this.m_20270_(owner5);
			if (_distOwner > 20) {
				try {
					Method _getX = Entity.class.getMethod("m_20185_");
					Method _getY = Entity.class.getMethod("m_20186_");
					Method _getZ = Entity.class.getMethod("m_20189_");
					double _ox = (double) _getX.invoke(owner5);
					double _oy = (double) _getY.invoke(owner5);
					double _oz = (double) _getZ.invoke(owner5);
					Method _tp = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tp.invoke(this,new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			}
		}
	
		// Seventh pass: targeting becomes fill-only, and the over-20 move calls the reflective
		// methods inline.
		Object sitting6 = null;
		try {
			Object _inst = LivingEntity.class.getMethod("m_21051_", Attribute.class).invoke(this, MaloScpModAttributes.SIT.get());
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting6 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {}
		if (sitting6 instanceof Boolean && (Boolean) sitting6) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		LivingEntity owner6 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner6 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (!(sitting6 instanceof Boolean && (Boolean) sitting6) && owner6 != null) {
			// Without a target, pick up whoever last hurt the owner when within 20 blocks
			try {
				Object _self = this;
				LivingEntity _target2 = null;
				Method _getTarget2 = Mob.class.getMethod("m_5448_");
				Object _t2 = _getTarget2.invoke(_self);
				if (_t2 instanceof LivingEntity) _target2 = (LivingEntity) _t2;
				// Fills the target only when there is none, so an existing target is kept here
				// whatever its state. There is no m_6084_ check, so a dead attacker can be picked
				// as well. The m_21214_ result is used only when m_21188_ returns null.
				if (_target2 == null && ((Entity) _self).m_20270_(owner6) <= 20) {
					LivingEntity _newTarget = (LivingEntity) owner6.getClass().getMethod("m_21188_").invoke(owner6);
					if (_newTarget == null) {
						_newTarget = (LivingEntity) owner6.getClass().getMethod("m_21214_").invoke(owner6);
					}
					// A candidate equal to this mob is dropped and nothing is set; m_21214_ is not
					// tried in that case, since the fallback only covers null.
					if (_newTarget != null && _newTarget != _self) {
						Method _setTargetMethod2 = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTargetMethod2.invoke(_self, _newTarget);
					}
				}
			} catch (Exception ignored) {}
			// Teleport if far
			if (this.m_20270_(owner6) > 20) {
				// Same over-20 move to the owner's coordinates, followed by m_26573_ on the
				// navigation object.
				try {
					double _ox = (double) Entity.class.getMethod("m_20185_").invoke(owner6);
					double _oy = (double) Entity.class.getMethod("m_20186_").invoke(owner6);
					double _oz = (double) Entity.class.getMethod("m_20189_").invoke(owner6);
					Method _tpMethod2 = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tpMethod2.invoke(this, new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			}
		}
	
		// Occasionally drop five cookies
		if (this.f_19797_ > 0 && this.f_19797_ % 8400 == 0 && Math.random() < 0.5) {
			// Needs f_19797_ positive, a multiple of 8400, and Math.random() < 0.5: ticks 8400 and
			// 16800 each get a coin flip, tick 0 is excluded. It runs whether or not the mob sits
			// or has an owner.
			try {
				// The item is looked up by name in the Forge item registry; a null result skips
				// the drop.
				Object _item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:cookie"));
				if (_item != null) {
					Object _newStack = ItemStack.class.getConstructor(ItemLike.class, int.class)
							.newInstance(_item, 5);
					// The five-item stack comes from ItemStack's (ItemLike, int) constructor and
					// goes to m_5552_ with 0.0f; any reflection failure drops nothing.
					Method _drop = Entity.class.getMethod("m_5552_", ItemStack.class, float.class);
					_drop.invoke(this, _newStack, 0.0f);
				}
			} catch (Exception ignored) {}
		}
	
		// Eighth pass: same fill-only targeting and over-20 move as the seventh.
		Object sitting7 = null;
		try {
			Object _inst = LivingEntity.class.getMethod("m_21051_", Attribute.class).invoke(this, MaloScpModAttributes.SIT.get());
			if (_inst != null) {
				Method _getValue = _inst.getClass().getMethod("m_22135_");
				Object _v = _getValue.invoke(_inst);
				if (_v instanceof Double && ((Double) _v).doubleValue() == 1.0) {
					sitting7 = Boolean.valueOf(true);
				}
			}
		} catch (Exception ignored) {}
		if (sitting7 instanceof Boolean && (Boolean) sitting7) {
			try {
				Object _self = this;
				if (_self instanceof Mob) {
					Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
					_setTargetMethod.invoke(_self, new Object[] { null });
					Method _getNavMethod = Mob.class.getMethod("m_21573_");
					Object _nav = _getNavMethod.invoke(_self);
					Method _stopMethod = _nav.getClass().getMethod("m_26573_");
					_stopMethod.invoke(_nav);
				}
			} catch (Exception ignored) {}
		}
		LivingEntity owner7 = null;
		try {
			Object _self = this;
			if (_self instanceof TamableAnimal) {
				Method _ownerMethod = TamableAnimal.class.getMethod("m_269323_");
				Object _ownerObj = _ownerMethod.invoke(_self);
				if (_ownerObj instanceof LivingEntity)
					owner7 = (LivingEntity) _ownerObj;
			}
		} catch (Exception ignored) {}
		if (!(sitting7 instanceof Boolean && (Boolean) sitting7) && owner7 != null) {
			try {
				Object _self = this;
				LivingEntity _target2 = null;
				Method _getTarget2 = Mob.class.getMethod("m_5448_");
				Object _t2 = _getTarget2.invoke(_self);
				if (_t2 instanceof LivingEntity) _target2 = (LivingEntity) _t2;
				// An existing target is kept whatever its state; an empty one is filled from
				// m_21188_, then m_21214_, and only within 20 blocks.
				if (_target2 == null && ((Entity) _self).m_20270_(owner7) <= 20) {
					LivingEntity _newTarget = (LivingEntity) owner7.getClass().getMethod("m_21188_").invoke(owner7);
					if (_newTarget == null) {
						_newTarget = (LivingEntity) owner7.getClass().getMethod("m_21214_").invoke(owner7);
					}
					if (_newTarget != null && _newTarget != _self) {
						Method _setTargetMethod = Mob.class.getMethod("m_6710_", LivingEntity.class);
						_setTargetMethod.invoke(_self, _newTarget);
					}
				}
			} catch (Exception ignored) {}
			// Teleport if far
			if (this.m_20270_(owner7) > 20) {
				try {
					double _ox = (double) Entity.class.getMethod("m_20185_").invoke(owner7);
					double _oy = (double) Entity.class.getMethod("m_20186_").invoke(owner7);
					double _oz = (double) Entity.class.getMethod("m_20189_").invoke(owner7);
					Method _tpMethod = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					_tpMethod.invoke(this,new Double(_ox), new Double(_oy), new Double(_oz));
					Object _nav = Mob.class.getMethod("m_21573_").invoke(this);
					_nav.getClass().getMethod("m_26573_").invoke(_nav);
				} catch (Exception ignored) {}
			}
		}
		// The superclass m_8119_ runs only after all eight passes, so it sees whatever target and
		// navigation state they left.
		super.m_8119_();
		// Animation states update only where the level's m_5776_ is true; both procedures are
		// re-evaluated on each such tick with f_19797_ as the time argument.
		if (this.m_9236_().m_5776_()) {
			this.animationState1.m_246184_(WalkcheckProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(SittingProcedure.execute(this), this.f_19797_);
		}
	}
	/**
	 * Builds the child from the registered MALO type in the given level, ignoring the partner,
	 * then calls m_6518_ with the m_6436_ value at the child's position, MobSpawnType.BREEDING and
	 * null for the last two arguments.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		MaloEntity retval = MaloScpModEntities.MALO.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	/**
	 * Accepts only Items.f_42677_ and only while m_21824_ is false, which is what sends that item
	 * to the taming branch instead of healing.
	 */
	@Override
	public boolean m_6898_(ItemStack stack) {
		return !this.m_21824_() && stack.m_41720_() == Items.f_42677_;
	}

	/**
	 * Scales the superclass dimensions for every pose by 0.924; a 1.0 by 2.0 box becomes 0.924 by
	 * 1.848.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.924f);
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and adds six values: 0.38, 120, 20, 10, 64 and 0.1. Each m_22268_
	 * result is reassigned to builder, and the builder is returned unbuilt, so the caller decides
	 * when to build it.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder=Mob.m_21552_();
		builder=builder.m_22268_(Attributes.f_22279_, 0.38);
		builder=builder.m_22268_(Attributes.f_22276_, 120);
		builder=builder.m_22268_(Attributes.f_22284_, 20);
		builder=builder.m_22268_(Attributes.f_22281_, 10);
		builder=builder.m_22268_(Attributes.f_22277_, 64);
		builder=builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
	/**
	 * Returns false for every source and amount without calling the superclass, so the superclass
	 * handling is never reached through this method.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
