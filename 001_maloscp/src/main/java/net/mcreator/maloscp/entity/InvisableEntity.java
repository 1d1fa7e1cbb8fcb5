/*
 * Defines a tamable mob that combines vanilla goals, custom interaction handling and a long
 * per-tick owner-guard routine, and calls mod procedures at fixed hooks. Most goals registered in
 * m_8099_ are gated by WalkcheckProcedure, and further goals are added by reflection, where any
 * failure is swallowed. m_6071_ handles taming and healing with Items.f_42677_, then always passes
 * the player to RightclickedmaloProcedure. m_8119_ runs eight similar guard blocks, each
 * re-reading the SIT attribute and the owner to adjust the target and position, then runs the base
 * tick and updates two animation states on the client. Other overrides call spawn, base-tick and
 * collision procedures or return fixed values.
 */
package net.mcreator.maloscp.entity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.mcreator.maloscp.init.MaloScpModEntities;
import net.mcreator.maloscp.procedures.InvisableOnInitialEntitySpawnProcedure;
import net.mcreator.maloscp.procedures.InvisablePlayerCollidesWithThisEntityProcedure;
import net.mcreator.maloscp.procedures.PlaysongsProcedure;
import net.mcreator.maloscp.procedures.RightclickedmaloProcedure;
import net.mcreator.maloscp.procedures.SittingProcedure;
import net.mcreator.maloscp.procedures.WalkcheckProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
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
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shared state between the methods below is only what the base class holds (target, owner,
 * navigation, tick count f_19797_) plus the two animation states, so the guard blocks in m_8119_
 * coordinate purely through those base-class values.
 */
public class InvisableEntity extends TamableAnimal {
	/**
	 * Started or stopped once per tick at the end of m_8119_ from WalkcheckProcedure's result and
	 * f_19797_, and only when the level's m_5776_ is true.
	 */
	public final AnimationState animationState1 = new AnimationState();
	/**
	 * Driven like animationState1, but from SittingProcedure's result, in the same client-only
	 * step.
	 */
	public final AnimationState animationState2 = new AnimationState();

	/**
	 * The packet's contents are not read; this delegates with the registered INVISABLE type, so
	 * both constructors run the same setup.
	 */
	public InvisableEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MaloScpModEntities.INVISABLE.get(), world);
	}

	public InvisableEntity(EntityType<InvisableEntity> type, Level world) {
		super(type, world);
		// These setup calls sit in the constructor, so every instance gets them whichever
		// constructor was used. m_21530_ is called again after each taming attempt in m_6071_.
		this.m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		m_6210_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Applied to the navigation before any goal is registered, so it is already in place when
		// the goals first run.
		this.m_21573_().m_26575_().m_77355_(true);
		// m_25352_ stores each goal on f_21345_ under the given number. The reflective blocks
		// below look up the same method by name, so both paths feed one selector.
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new FloatGoal(this));
		// Each anonymous subclass joins the base m_8036_ with WalkcheckProcedure using &&. The
		// procedure is consulted only after the base check passes, and the goal may start only
		// when both are true.
		this.f_21345_.m_25352_(3, new MoveBackToVillageGoal(this, 0.6, true) {
			@Override
			public boolean m_8036_() {
				double x = InvisableEntity.this.m_20185_();
				double y = InvisableEntity.this.m_20186_();
				double z = InvisableEntity.this.m_20189_();
				Entity entity = InvisableEntity.this;
				Level world = InvisableEntity.this.m_9236_();
				return (super.m_8036_() && WalkcheckProcedure.execute(entity));
			}
		});
		// Shares the walk-check gate with the goal above; the numeric arguments go to the vanilla
		// constructor unchanged.
		this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.0, 10F, 2F, false) {
			@Override
			public boolean m_8036_() {
				double x = InvisableEntity.this.m_20185_();
				double y = InvisableEntity.this.m_20186_();
				double z = InvisableEntity.this.m_20189_();
				Entity entity = InvisableEntity.this;
				Level world = InvisableEntity.this.m_9236_();
				return (super.m_8036_() && WalkcheckProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(5, new FollowParentGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = InvisableEntity.this.m_20185_();
				double y = InvisableEntity.this.m_20186_();
				double z = InvisableEntity.this.m_20189_();
				Entity entity = InvisableEntity.this;
				Level world = InvisableEntity.this.m_9236_();
				return (super.m_8036_() && WalkcheckProcedure.execute(entity));
			}
		});
		// Priorities 6 and 7 each hold an OpenDoorGoal built with false, both gated by the same
		// walk check.
		this.f_21345_.m_25352_(6, new OpenDoorGoal(this, false) {
			@Override
			public boolean m_8036_() {
				double x = InvisableEntity.this.m_20185_();
				double y = InvisableEntity.this.m_20186_();
				double z = InvisableEntity.this.m_20189_();
				Entity entity = InvisableEntity.this;
				Level world = InvisableEntity.this.m_9236_();
				return (super.m_8036_() && WalkcheckProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(7, new OpenDoorGoal(this, false) {
			@Override
			public boolean m_8036_() {
				double x = InvisableEntity.this.m_20185_();
				double y = InvisableEntity.this.m_20186_();
				double z = InvisableEntity.this.m_20189_();
				Entity entity = InvisableEntity.this;
				Level world = InvisableEntity.this.m_9236_();
				return (super.m_8036_() && WalkcheckProcedure.execute(entity));
			}
		});
		// Like the priority 1 and 2 goals, this one has no WalkcheckProcedure gate, so it can
		// still start when the walk check returns false.
		this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.8));
		// Extra goals are added through reflection; any failure is ignored
		try {
			// The constructor lookup needs a public OpenDoorGoal(Mob, boolean). If it or the
			// m_25352_ lookup fails, the exception is caught and this goal is simply absent. These
			// goals use true, unlike the false ones above.
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		// Each try block stands alone, so an exception skips only that block's goal. If all
		// succeed, eight OpenDoorGoal(this, true) instances end up at priority 13.
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			// One constructor object builds two goals: one given the Player class, one the Mob
			// class, both with 8F. Because both instances are created before addGoal runs, a
			// failure in either leaves neither goal added.
			Constructor<?> goalConstructor = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = goalConstructor.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = goalConstructor.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			// The method is looked up on f_21345_'s runtime class with the Goal parameter type, so
			// the lookup fails and the block is skipped if that class does not expose m_25352_
			// with exactly that signature.
			Method addGoal = f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoal.invoke(f_21345_, 4, lookAtPlayer);
			addGoal.invoke(f_21345_, 5, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			// Same pair as the block above, again at priorities 4 and 5, which already hold
			// FollowOwnerGoal and FollowParentGoal.
			Constructor<?> goalConstructor2 = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = goalConstructor2.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = goalConstructor2.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoal = f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoal.invoke(f_21345_, 4, lookAtPlayer);
			addGoal.invoke(f_21345_, 5, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			// From this block on, the pair is placed at priorities 10 and 11 instead of 4 and 5.
			Constructor<?> goalConstructor3 = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = goalConstructor3.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = goalConstructor3.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoal = f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoal.invoke(f_21345_, 10, lookAtPlayer);
			addGoal.invoke(f_21345_, 11, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Constructor<?> goalConstructor4 = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = goalConstructor4.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = goalConstructor4.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoal = f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoal.invoke(f_21345_, 10, lookAtPlayer);
			addGoal.invoke(f_21345_, 11, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Object doorGoal = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal").getConstructor(Mob.class, boolean.class).newInstance(this, true);
			f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal")).invoke(f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Constructor<?> goalConstructor5 = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal").getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = goalConstructor5.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = goalConstructor5.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method addGoal = f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			addGoal.invoke(f_21345_, 10, lookAtPlayer);
			addGoal.invoke(f_21345_, 11, lookAtMob);
		} catch (Exception e) {
		}
	}

	@Override
	public MobType m_6336_() {
		// Fixed value; nothing in this class changes it.
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance passed in.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// A ResourceLocation without a namespace falls in the minecraft namespace, so this looks
		// up that vanilla sound in Forge's registry on every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// Looked up the same way as the hurt sound, on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returns false for every source and amount without calling super, so none of the base
		// handling runs.
		return false;
	}

	@Override
	public boolean m_6128_() {
		// Fixed true, independent of state.
		return true;
	}

	@Override
	public boolean m_5825_() {
		// Fixed true, independent of state.
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		InvisableOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result. It stays in place when no branch below replaces it, for example a tamed
		// entity clicked by someone other than its owner.
		InteractionResult retval = InteractionResult.m_19078_(m_9236_().m_5776_());
		Item item = itemstack.m_41720_();
		// A spawn egg goes straight to the base handling, skipping the taming and healing logic.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.m_9236_().m_5776_()) {
			// On the side where m_5776_ is true, no state changes. It only predicts the result
			// from ownership and m_6898_, so both sides agree on whether the click is consumed.
			retval = this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack) ? InteractionResult.m_19078_(this.m_9236_().m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				// Only the owner reaches the healing branches. A non-owner on a tamed entity keeps
				// the default result from the first assignment.
				if (this.m_21830_(sourceentity)) {
					// Heals by the food value of the item's m_41473_ data when the item has it,
					// and only while m_21223_ is below m_21233_. At full health the click falls
					// through to the base handling.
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
				// m_188503_(3) == 0 holds for one of its three results 0, 1 and 2. Taming also
				// requires that Forge's onAnimalTame event was not cancelled. On success byte 7 is
				// sent, otherwise byte 6.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.m_9236_().m_7605_(this, (byte) 7);
				} else {
					this.m_9236_().m_7605_(this, (byte) 6);
				}
				// Called after both outcomes, so a failed attempt has the same follow-up as a
				// successful one.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
			} else {
				// Any other item on an untamed entity uses the base handling. m_21530_ follows
				// only when that returns SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		// Runs after every branch, including the spawn-egg and client paths. The procedure's work
		// does not alter the returned result.
		RightclickedmaloProcedure.execute(entity, sourceentity);
		return retval;

	}

	/**
	 * Eight owner-guard blocks run in sequence before super.m_8119_, with a timed cookie drop
	 * between the seventh and eighth. Each block re-reads sitting and owner, so a target set or a
	 * move made by one block is what the next block sees. For example, a position change from
	 * m_6021_ changes the m_20270_ distances compared afterwards.
	 */
	@Override
	public void m_8119_() {
		// Owner guarding: stop while sitting, defend the owner and keep close to them
		{
			// Sitting means the SIT attribute instance exists and m_22135_ is exactly 1. A value
			// of 0.5, a null instance or any exception leaves sitting false.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				// SIT is read by name as a static field (hence get(null)), then its own get method
				// is invoked, all reflectively. The last three blocks read
				// MaloScpModAttributes.SIT.get() directly instead.
				Object sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, sitHolder.getClass().getMethod("get").invoke(sitHolder));
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			LivingEntity prop_owner = null;
			try {
				// If the lookup or the cast throws, the owner stays null and this block's guarding
				// is skipped entirely.
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			// Clears the target with null and calls m_26573_ on the navigation. The method does
			// not return here; the later branches only stay idle because they require !sitting.
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					// The owner itself is never handled as a target here, even if it is currently
					// set as one.
					if (prop_target != null && prop_target != prop_owner) {
						boolean prop_targetLives = (boolean) Entity.class.getMethod("m_6084_").invoke(prop_target);
						if (prop_targetLives) {
							PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
							boolean notPathfinding = (boolean) nav.getClass().getMethod("m_26571_").invoke(nav);
							// Pathing toward the target is retried when m_26571_ is true or on
							// every 20th count. If that m_5624_ call returns false on a 20th
							// count, the entity is placed at the target's coordinates with
							// m_6021_. When neither condition holds, m_5624_ is not called at
							// all.
							if (notPathfinding || this.f_19797_ % 20 == 0)
								if (!(boolean) nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, prop_target, Double.valueOf(1.20)) && this.f_19797_ % 20 == 0) {
									try {
										double d0 = (double) Entity.class.getMethod("m_20185_").invoke(prop_target);
										double d1 = (double) Entity.class.getMethod("m_20186_").invoke(prop_target);
										double d2 = (double) Entity.class.getMethod("m_20189_").invoke(prop_target);
										Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(d0), Double.valueOf(d1), Double.valueOf(d2));
									} catch (Exception e) {
									}
								}
							// Independent of the 20th-count step above. At f_19797_ = 100 both can
							// fire, and here Math.random() < 0.45 gives roughly a 45% chance of
							// being placed on the target. At 150 this check is skipped.
							if (this.f_19797_ % 100 == 0) {
								if (Math.random() < 0.45) {
									try {
										double d1 = (double) Entity.class.getMethod("m_20185_").invoke(prop_target);
										double d2 = (double) Entity.class.getMethod("m_20186_").invoke(prop_target);
										double d3 = (double) Entity.class.getMethod("m_20189_").invoke(prop_target);
										Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(d1), Double.valueOf(d2), Double.valueOf(d3));
									} catch (Exception e) {
									}
								}
							}
						} else {
							// Clearing prop_target as well as the mob's target lets the comparison
							// below treat any live candidate as new.
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
							prop_target = null;
						}
					}
					// The candidate is the owner's m_21188_ result first, then m_21214_. Each must
					// differ from this entity and pass m_6084_. The target is set only when the
					// candidate differs from the current one, so an unchanged target is not
					// reassigned every call.
					if (this.m_20270_(prop_owner) <= 34F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						if (ownerAttacker != null && ownerAttacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerAttacker))
							newTarget = ownerAttacker;
						else if (ownerHurt != null && ownerHurt != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerHurt))
							newTarget = ownerHurt;
						if (newTarget != null && newTarget != prop_target)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				// Beyond 34 from the owner, the entity is placed at the owner's coordinates and
				// m_26573_ is called on the navigation. Between 7 and 34 the branch below runs
				// instead.
				if (this.m_20270_(prop_owner) > 34F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				} else if (this.m_20270_(prop_owner) > 7F) {
					try {
						LivingEntity t = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
						if (t == null && this.f_19797_ % 10 == 0) {
							PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
							nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, prop_owner, Double.valueOf(1.0));
						}
					} catch (Exception e) {
					}
				}
			}
		}

		{
			// Same structure and thresholds (34 and 7) as the first block. The block runs again on
			// the state the first block may have just changed.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				Object sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, sitHolder.getClass().getMethod("get").invoke(sitHolder));
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					if (prop_target != null && prop_target != prop_owner) {
						boolean prop_targetLives = (boolean) Entity.class.getMethod("m_6084_").invoke(prop_target);
						if (prop_targetLives) {
							PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
							boolean notPathfinding = (boolean) nav.getClass().getMethod("m_26571_").invoke(nav);
							// Unlike the first block, a false result from m_5624_ here never
							// places the entity on the target.
							if (notPathfinding || this.f_19797_ % 20 == 0)
								nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, prop_target, Double.valueOf(1.20));
							// Same 45% chance every 100th count as in the first block.
							if (this.f_19797_ % 100 == 0) {
								if (Math.random() < 0.45) {
									try {
										double d1 = (double) Entity.class.getMethod("m_20185_").invoke(prop_target);
										double d2 = (double) Entity.class.getMethod("m_20186_").invoke(prop_target);
										double d3 = (double) Entity.class.getMethod("m_20189_").invoke(prop_target);
										Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(d1), Double.valueOf(d2), Double.valueOf(d3));
									} catch (Exception e) {
									}
								}
							}
						} else {
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
							prop_target = null;
						}
					}
					// Candidate selection matches the first block: m_21188_ first, then m_21214_,
					// each checked with m_6084_.
					if (this.m_20270_(prop_owner) <= 34F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						if (ownerAttacker != null && ownerAttacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerAttacker))
							newTarget = ownerAttacker;
						else if (ownerHurt != null && ownerHurt != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerHurt))
							newTarget = ownerHurt;
						if (newTarget != null && newTarget != prop_target)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				// Same 34 and 7 owner thresholds as the first block.
				if (this.m_20270_(prop_owner) > 34F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				} else if (this.m_20270_(prop_owner) > 7F) {
					try {
						LivingEntity t = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
						if (t == null && this.f_19797_ % 10 == 0) {
							PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
							nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, prop_owner, Double.valueOf(1.0));
						}
					} catch (Exception e) {
					}
				}
			}
		}

		{
			// Third block: there is no pathing toward the target here, only the 100th-count
			// placement.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				Object sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, sitHolder.getClass().getMethod("get").invoke(sitHolder));
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					if (prop_target != null && prop_target != prop_owner) {
						// From this block on, a target failing m_6084_ is neither cleared nor
						// skipped. The owner thresholds here are 20 instead of 34.
						if (this.f_19797_ % 100 == 0) {
							if (Math.random() < 0.45) {
								try {
									double d1 = (double) Entity.class.getMethod("m_20185_").invoke(prop_target);
									double d2 = (double) Entity.class.getMethod("m_20186_").invoke(prop_target);
									double d3 = (double) Entity.class.getMethod("m_20189_").invoke(prop_target);
									Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(d1), Double.valueOf(d2), Double.valueOf(d3));
								} catch (Exception e) {
								}
							}
						}
					}
					// Candidate selection is unchanged, but only within 20 of the owner.
					if (this.m_20270_(prop_owner) <= 20F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						if (ownerAttacker != null && ownerAttacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerAttacker))
							newTarget = ownerAttacker;
						else if (ownerHurt != null && ownerHurt != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerHurt))
							newTarget = ownerHurt;
						if (newTarget != null && newTarget != prop_target)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				// Owner placement now triggers beyond 20. At distance 25 the first two blocks
				// would only path on the 10th count, while this block places the entity at the
				// owner.
				if (this.m_20270_(prop_owner) > 20F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				} else if (this.m_20270_(prop_owner) > 7F) {
					try {
						LivingEntity t = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
						if (t == null && this.f_19797_ % 10 == 0) {
							PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
							nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, prop_owner, Double.valueOf(1.0));
						}
					} catch (Exception e) {
					}
				}
			}
		}

		{
			// Fourth block: same as the third except the placement chance.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				Object sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, sitHolder.getClass().getMethod("get").invoke(sitHolder));
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					if (prop_target != null && prop_target != prop_owner) {
						if (this.f_19797_ % 100 == 0) {
							// 0.42 instead of 0.45, so at f_19797_ = 100 this block fires with
							// probability 0.42, separately from the roll in the third block.
							if (Math.random() < 0.42) {
								try {
									double d1 = (double) Entity.class.getMethod("m_20185_").invoke(prop_target);
									double d2 = (double) Entity.class.getMethod("m_20186_").invoke(prop_target);
									double d3 = (double) Entity.class.getMethod("m_20189_").invoke(prop_target);
									Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(d1), Double.valueOf(d2), Double.valueOf(d3));
								} catch (Exception e) {
								}
							}
						}
					}
					if (this.m_20270_(prop_owner) <= 20F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						if (ownerAttacker != null && ownerAttacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerAttacker))
							newTarget = ownerAttacker;
						else if (ownerHurt != null && ownerHurt != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerHurt))
							newTarget = ownerHurt;
						if (newTarget != null && newTarget != prop_target)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				if (this.m_20270_(prop_owner) > 20F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				} else if (this.m_20270_(prop_owner) > 7F) {
					try {
						LivingEntity t = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
						if (t == null && this.f_19797_ % 10 == 0) {
							PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
							// Same 1.0 speed as the other blocks, passed through autoboxing
							// instead of Double.valueOf.
							nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, prop_owner, 1.0);
						}
					} catch (Exception e) {
					}
				}
			}
		}

		{
			// Fifth block: no target-follow step and no 7-to-20 pathing, only candidate targeting
			// within 20 and owner placement beyond 20.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				Object sitHolder = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes").getDeclaredField("SIT").get(null);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, sitHolder.getClass().getMethod("get").invoke(sitHolder));
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					// prop_target is read only for the comparison below; nothing here checks
					// whether it is alive.
					if (this.m_20270_(prop_owner) <= 20F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						if (ownerAttacker != null && ownerAttacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerAttacker))
							newTarget = ownerAttacker;
						else if (ownerHurt != null && ownerHurt != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerHurt))
							newTarget = ownerHurt;
						if (newTarget != null && newTarget != prop_target)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				if (this.m_20270_(prop_owner) > 20F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				}
			}
		}

		{
			// Sixth block: reads SIT directly, and checks sitting before the owner is looked up.
			// Otherwise it behaves like the fifth block.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, MaloScpModAttributes.SIT.get());
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}

			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					if (this.m_20270_(prop_owner) <= 20F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						if (ownerAttacker != null && ownerAttacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerAttacker))
							newTarget = ownerAttacker;
						else if (ownerHurt != null && ownerHurt != this && (boolean) Entity.class.getMethod("m_6084_").invoke(ownerHurt))
							newTarget = ownerHurt;
						if (newTarget != null && newTarget != prop_target)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				if (this.m_20270_(prop_owner) > 20F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				}
			}
		}

		{
			// Seventh block: a new target is chosen only when none is set.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, MaloScpModAttributes.SIT.get());
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}

			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					// Unlike the earlier blocks, an existing target, alive or not, is left in
					// place.
					if (prop_target == null && this.m_20270_(prop_owner) <= 20F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						// No m_6084_ check here. With m_21188_ null and m_21214_ returning X, X is
						// chosen; only this entity itself is excluded.
						newTarget = ownerAttacker != null ? ownerAttacker : ownerHurt;
						if (newTarget != null && newTarget != this)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				// Same placement beyond 20 from the owner as the blocks before it.
				if (this.m_20270_(prop_owner) > 20F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				}
			}
		}

		// Fires when f_19797_ is a positive multiple of 8400 (8400, 16800, …) and a 50% roll
		// passes. The f_19797_ > 0 check excludes 0, which would also satisfy the modulus.
		if (this.f_19797_ > 0 && this.f_19797_ % 8400 == 0 && Math.random() < 0.50) {
			try {
				Object item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:cookie"));
				if (item != null) {
					// Builds a stack of 5 through the ItemStack(ItemLike, int) constructor found
					// by name. m_5552_ receives it with 0f, and any reflective failure just skips
					// the drop.
					Object stackObj = Class.forName("net.minecraft.world.item.ItemStack").getConstructor(Class.forName("net.minecraft.world.level.ItemLike"), int.class).newInstance(item, 5);
					Entity.class.getMethod("m_5552_", Class.forName("net.minecraft.world.item.ItemStack"), float.class).invoke(this, stackObj, 0f);
				}
			} catch (Exception e) {
			}
		}

		{
			// Eighth block: the same logic as the seventh, run once more after the cookie step.
			boolean sitting = false;
			try {
				Method m = LivingEntity.class.getMethod("m_21051_", Attribute.class);
				AttributeInstance sit = (AttributeInstance) m.invoke(this, MaloScpModAttributes.SIT.get());
				sitting = sit != null && sit.m_22135_() == 1;
			} catch (Exception e) {
			}
			if (sitting) {
				try {
					Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
					PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}

			LivingEntity prop_owner = null;
			try {
				prop_owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
			} catch (Exception e) {
			}
			if (!sitting && prop_owner != null) {
				try {
					LivingEntity prop_target = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
					if (prop_target == null && this.m_20270_(prop_owner) <= 20F) {
						LivingEntity ownerAttacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(prop_owner);
						LivingEntity ownerHurt = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(prop_owner);
						LivingEntity newTarget = null;
						newTarget = ownerAttacker != null ? ownerAttacker : ownerHurt;
						if (newTarget != null && newTarget != this)
							Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newTarget);
					}
				} catch (Exception e) {
				}
				if (this.m_20270_(prop_owner) > 20F) {
					try {
						double rx = (double) Entity.class.getMethod("m_20185_").invoke(prop_owner);
						double ry = (double) Entity.class.getMethod("m_20186_").invoke(prop_owner);
						double rz = (double) Entity.class.getMethod("m_20189_").invoke(prop_owner);
						Entity.class.getMethod("m_6021_", double.class, double.class, double.class).invoke(this, Double.valueOf(rx), Double.valueOf(ry), Double.valueOf(rz));
						PathNavigation nav = (PathNavigation) Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_26573_").invoke(nav);
					} catch (Exception e) {
					}
				}
			}
		}

		// The base tick runs only after every guard block, so it sees whatever target and position
		// those blocks left.
		super.m_8119_();
		// Animation states are updated only where m_5776_ is true, using the current f_19797_ as
		// the start time.
		if (this.m_9236_().m_5776_()) {
			animationState1.m_246184_(WalkcheckProcedure.execute(this), f_19797_);
			animationState2.m_246184_(SittingProcedure.execute(this), f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		// super runs first, then the procedure gets the level, the current position and this
		// entity.
		super.m_6075_();
		PlaysongsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		// The colliding player is passed to super but not to the procedure, which receives only
		// the level, position and this entity.
		super.m_6123_(sourceentity);
		InvisablePlayerCollidesWithThisEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner argument is not used. The child is a fresh INVISABLE instance initialised
		// with BREEDING and null group data and tag, so the initial-spawn procedure runs for it
		// too.
		InvisableEntity retval = MaloScpModEntities.INVISABLE.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Once tamed, no item counts, so healing in m_6071_ compares the item directly rather than
		// calling this method.
		if (this.m_21824_()) {
			return false;
		} else {
			return stack.m_41720_() == Items.f_42677_;
		}
	}

	@Override
	public boolean m_6094_() {
		// Returns false in every state.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scales whatever the base returns for the pose by 0.924; a base width of 1.0 becomes
		// 0.924.
		return super.m_6972_(pose).m_20388_(0.924f);
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets five attributes. SIT is not among them. If the entity
		// has no SIT instance, m_21051_ gives null and every guard block in m_8119_ treats it as
		// not sitting.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Each m_22268_ result is reassigned to builder, so the values accumulate in order: 0.38,
		// 120, 0, 0, 64.
		builder = builder.m_22268_(Attributes.f_22279_, 0.38);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
