/*
 * Defines a tamable mob whose m_6469_ returns false for every source, whose goals are mostly gated
 * by WalkcheckProcedure, and whose m_8119_ override does most of its behaviour itself. m_8119_
 * runs eight passes in a row. Each pass re-reads the SIT attribute and the owner. It then either
 * halts the mob (SIT exactly 1.0) or picks a target from the owner's fights and teleports or walks
 * toward the owner or the target, so each pass sees what the earlier ones changed. A timed cookie
 * drop sits between the seventh and eighth pass, and super.m_8119_ and the client-side animation
 * updates come last; m_6071_ handles feeding and taming with the item m_6898_ accepts, and m_6075_
 * hands every call to PlaysongsProcedure.
 */
package net.mcreator.maloscp.entity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.mcreator.maloscp.init.MaloScpModEntities;
import net.mcreator.maloscp.procedures.PlaysongsProcedure;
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
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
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
 * Extends TamableAnimal, so m_21824_, m_21830_, m_21828_ and m_269323_ come from the parent; this
 * class adds goals, feeding, taming and a guard routine on top of them. The two public animation
 * states are advanced only on the side where m_5776_ is true, at the end of m_8119_.
 */
public class MorevissibleEntity extends TamableAnimal {

	/**
	 * Started or stopped at the end of each m_8119_ call on the m_5776_ side, from the result of
	 * WalkcheckProcedure.execute(this), with f_19797_ passed along.
	 */
	public final AnimationState animationState1 = new AnimationState();
	/**
	 * Works like animationState1 but is driven by SittingProcedure.execute(this).
	 */
	public final AnimationState animationState2 = new AnimationState();

	/**
	 * Used for the spawn packet built by m_5654_. The packet's contents are not read: the type
	 * always comes from MaloScpModEntities.MOREVISSIBLE, and all setup then runs through the main
	 * constructor.
	 */
	public MorevissibleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MaloScpModEntities.MOREVISSIBLE.get(), world);
	}

	/**
	 * Both construction paths end here, so the five calls below apply to every instance, whether
	 * it is made on the server or rebuilt from a spawn packet.
	 */
	public MorevissibleEntity(EntityType<MorevissibleEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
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
		// super.m_8099_ runs first, so anything the parent adds is in place before these goals.
		// The typed additions below use the numbers 1 to 7. The reflective blocks that follow add
		// more goals with 4, 5, 10, 11 and 13.
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new FloatGoal(this));
		// Each anonymous subclass in this method keeps the goal's own m_8036_ and adds
		// WalkcheckProcedure.execute as a second condition. Because && short-circuits,
		// WalkcheckProcedure runs only when the parent check has already passed, and a false from
		// it keeps the goal from starting.
		this.f_21345_.m_25352_(3, new MoveBackToVillageGoal(this, 0.6, true) {
			@Override
			public boolean m_8036_() {
				double x = MorevissibleEntity.this.m_20185_();
				double y = MorevissibleEntity.this.m_20186_();
				double z = MorevissibleEntity.this.m_20189_();
				Entity entity = MorevissibleEntity.this;
				Level world = MorevissibleEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Unlike the goals added with 3, 5, 6 and 7, this one is added as it is, so
		// WalkcheckProcedure does not gate it.
		this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1e-5, 10F, 2F, false));
		this.f_21345_.m_25352_(5, new FollowParentGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = MorevissibleEntity.this.m_20185_();
				double y = MorevissibleEntity.this.m_20186_();
				double z = MorevissibleEntity.this.m_20189_();
				Entity entity = MorevissibleEntity.this;
				Level world = MorevissibleEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// OpenDoorGoal is built here with false, while the reflective blocks below build it with
		// true, so the mob holds door goals of both kinds.
		this.f_21345_.m_25352_(6, new OpenDoorGoal(this, false) {
			@Override
			public boolean m_8036_() {
				double x = MorevissibleEntity.this.m_20185_();
				double y = MorevissibleEntity.this.m_20186_();
				double z = MorevissibleEntity.this.m_20189_();
				Entity entity = MorevissibleEntity.this;
				Level world = MorevissibleEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Has the same arguments and the same WalkcheckProcedure gate as the door goal above, but
		// is added with 7.
		this.f_21345_.m_25352_(7, new OpenDoorGoal(this, false) {
			@Override
			public boolean m_8036_() {
				double x = MorevissibleEntity.this.m_20185_();
				double y = MorevissibleEntity.this.m_20186_();
				double z = MorevissibleEntity.this.m_20189_();
				Entity entity = MorevissibleEntity.this;
				Level world = MorevissibleEntity.this.m_9236_();
				return super.m_8036_() && WalkcheckProcedure.execute(entity);
			}
		});
		// Each try block from here on finds the goal class and the m_25352_ method by name at
		// runtime, builds the goal through its public constructor and invokes m_25352_. Every
		// block has its own empty catch. A failed lookup or construction therefore drops only that
		// block's goals, and the next block still runs.
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		// One constructor handle builds two goals, one with the Player class and one with the Mob
		// class, both with 8F. Both are created before either is added, so if the Class.forName
		// for Mob throws, neither goal is added.
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal");
			Constructor<?> ctor = goalClass.getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method selectorAdd = this.f_21345_.getClass().getMethod("m_25352_", int.class,
					Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			selectorAdd.invoke(this.f_21345_, 4, lookAtPlayer);
			selectorAdd.invoke(this.f_21345_, 5, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal");
			Constructor<?> ctor = goalClass.getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method selectorAdd = this.f_21345_.getClass().getMethod("m_25352_", int.class,
					Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			selectorAdd.invoke(this.f_21345_, 4, lookAtPlayer);
			selectorAdd.invoke(this.f_21345_, 5, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		// Builds the same pair of goals as the earlier LookAtPlayerGoal blocks, but adds them with
		// 10 and 11 instead of 4 and 5.
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal");
			Constructor<?> ctor = goalClass.getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method selectorAdd = this.f_21345_.getClass().getMethod("m_25352_", int.class,
					Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			selectorAdd.invoke(this.f_21345_, 10, lookAtPlayer);
			selectorAdd.invoke(this.f_21345_, 11, lookAtMob);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.OpenDoorGoal");
			Object doorGoal = goalClass.getConstructor(Mob.class, boolean.class).newInstance(this, true);
			this.f_21345_.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"))
					.invoke(this.f_21345_, 13, doorGoal);
		} catch (Exception e) {
		}
		try {
			Class<?> goalClass = Class.forName("net.minecraft.world.entity.ai.goal.LookAtPlayerGoal");
			Constructor<?> ctor = goalClass.getConstructor(Mob.class, Class.class, float.class);
			Object lookAtPlayer = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.player.Player"), 8F);
			Object lookAtMob = ctor.newInstance(this, Class.forName("net.minecraft.world.entity.Mob"), 8F);
			Method selectorAdd = this.f_21345_.getClass().getMethod("m_25352_", int.class,
					Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
			selectorAdd.invoke(this.f_21345_, 10, lookAtPlayer);
			selectorAdd.invoke(this.f_21345_, 11, lookAtMob);
		} catch (Exception e) {
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The key has no namespace, so ResourceLocation puts it in the minecraft namespace. The
		// sound is looked up in Forge's registry on each call rather than kept in a field; the
		// death sound below uses the same lookup.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * The result starts as m_19078_ of the m_5776_ flag and stays so whenever no branch replaces
	 * it. Spawn eggs go straight to super. The m_5776_ side only predicts a result, while the
	 * other side does the feeding and taming.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.m_9236_().m_5776_()) {
			// Since && binds tighter than ||, this reads as (m_21824_ and m_21830_ for this
			// player) or m_6898_ for the stack. Either gives the m_19078_ result, and anything
			// else gives PASS.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.m_9236_().m_5776_()) : InteractionResult.PASS;
		} else {
			// On this side there are three cases: m_21824_ true, m_6898_ true (possible only while
			// m_21824_ is false), or anything else. When m_21824_ is true but m_21830_ is false
			// for this player, nothing runs and the starting result is returned.
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Both feeding branches need the item to be Items.f_42677_ and m_21223_ to be
					// below m_21233_. If m_41472_ is true, the amount given to m_5634_ comes from
					// m_38744_ of the item's m_41473_; otherwise it is the fixed 4. If either
					// condition fails, the call goes to super.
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
				// m_188503_(3) yields 0, 1 or 2, so taming is tried about one time in three.
				// Because && short-circuits, ForgeEventFactory.onAnimalTame fires only on a 0. A
				// listener that cancels the event makes it return true, which leads to the byte 6
				// broadcast, as does a roll of 1 or 2. m_142075_ has already run in every case.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.m_9236_().m_7605_(this, (byte) 7);
				} else {
					this.m_9236_().m_7605_(this, (byte) 6);
				}
				// m_21530_ runs after every taming attempt, whether it succeeded or not.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
			} else {
				// Any other item goes to super. m_21530_ then runs only when super returned
				// SUCCESS or CONSUME, so PASS or FAIL leaves it alone.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	/**
	 * Runs eight passes, held in sitting to sitting7, before super.m_8119_. Each pass reads SIT
	 * and the owner again, so a target set or a teleport made by one pass is what the next pass
	 * sees. The first two passes use 34 as their range and the rest use 20. Only the first two
	 * chase the current target with m_5624_, and the first four may teleport onto it. The first
	 * four walk toward the owner in mid range, and the last two pick a threat only when no target
	 * is held.
	 */
	@Override
	public void m_8119_() {
		// Guard the owner unless the SIT attribute is set: follow, pick up the owner's fights, teleport when far away
		int sitting = 0;
		// SIT counts only when m_22135_ returns exactly 1.0D, so 0.0, 0.5 or 2.0 all leave sitting
		// at 0. A null instance from m_21051_, or any exception during the lookup, also leaves it
		// at 0, and the guard logic then runs.
		try {
			Method getAttribute = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Class<?> attributesClass = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes");
			Field sitField = attributesClass.getDeclaredField("SIT");
			Object sitHolder = sitField.get(null);
			Method holderGet = sitHolder.getClass().getMethod("get");
			Object sitAttribute = holderGet.invoke(sitHolder);
			Object sitInstance = getAttribute.invoke(this, sitAttribute);
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting = 1;
		} catch (Exception e) {
		}
		// If m_269323_ returns null or throws, owner stays null and the guard block is skipped for
		// this pass; the SIT reaction below still applies.
		LivingEntity owner = null;
		try {
			owner = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		// This reaction depends only on SIT, so it runs whether or not there is an owner, and the
		// guard block below is skipped whenever it has run.
		if (sitting != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		if (sitting == 0 && owner != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				Method aliveM = Entity.class.getMethod("m_6084_");
				// A target that is the owner is neither chased nor cleared, but the threat choice
				// below can still replace it.
				if (targetObj != null && targetObj != owner) {
					boolean targetAlive = (boolean) aliveM.invoke(targetObj);
					if (targetAlive) {
						Object nav = Mob.class.getMethod("m_21573_").invoke(this);
						boolean doneM = (boolean) nav.getClass().getMethod("m_26571_").invoke(nav);
						// m_5624_ is called when m_26571_ is true or f_19797_ is a multiple of 20.
						// The teleport onto the target needs both a false result and a multiple of
						// 20. Example: at f_19797_ 40 both hold, so a failed m_5624_ teleports; at
						// 41 with m_26571_ true, a failed m_5624_ does nothing more.
						if (doneM || this.f_19797_ % 20 == 0) {
							boolean successfulNavigation = (boolean) nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, targetObj, 1.2D);
							if (!successfulNavigation && this.f_19797_ % 20 == 0) {
								try {
									Method getXm = Entity.class.getMethod("m_20185_");
									Method getYm = Entity.class.getMethod("m_20186_");
									Method getZm = Entity.class.getMethod("m_20189_");
									double tx = (double) getXm.invoke(targetObj);
									double ty = (double) getYm.invoke(targetObj);
									double tz = (double) getZm.invoke(targetObj);
									Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
									teleportM.invoke(this, tx, ty, tz);
								} catch (Exception e) {
								}
							}
						}
						// This teleport is independent of the chase: at each multiple of 100 it
						// has a 45% chance of moving the mob onto the target. At f_19797_ 100,
						// both this teleport and the multiple-of-20 teleport above can happen in
						// the same pass.
						if (this.f_19797_ % 100 == 0 && Math.random() < 0.45) {
							try {
								Method getXm = Entity.class.getMethod("m_20185_");
								Method getYm = Entity.class.getMethod("m_20186_");
								Method getZm = Entity.class.getMethod("m_20189_");
								double tx = (double) getXm.invoke(targetObj);
								double ty = (double) getYm.invoke(targetObj);
								double tz = (double) getZm.invoke(targetObj);
								Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
								teleportM.invoke(this, tx, ty, tz);
							} catch (Exception e) {
							}
						}
					} else {
						// Clearing the local as well lets any live candidate pass the newThreat !=
						// targetObj check below, so a target failing m_6084_ is replaced in the
						// same pass.
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
						targetObj = null;
					}
				}
				// Within 34 of the owner, the entity that last hit the owner (m_21188_) wins over
				// the one the owner last hit (m_21214_). This entity itself and candidates failing
				// m_6084_ are never chosen.
				if (this.m_20270_(owner) <= 34) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner);
					LivingEntity newThreat = null;
					if (attacker != null && attacker != this) {
						boolean attackerAlive = (boolean) aliveM.invoke(attacker);
						if (attackerAlive)
							newThreat = attacker;
					}
					if (newThreat == null && attacking != null && attacking != this) {
						boolean attackingAlive = (boolean) aliveM.invoke(attacking);
						if (attackingAlive)
							newThreat = attacking;
					}
					// Skipping a candidate equal to the current target avoids calling m_6710_
					// again for a target already held.
					if (newThreat != null && newThreat != targetObj)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			// m_20270_ to the owner is evaluated again after the try, so a teleport onto the
			// target earlier in this pass counts. Above 34 the mob moves to the owner's
			// coordinates and m_26573_ runs on its navigation. Above 7 and up to 34, with no
			// target, m_5624_ toward the owner at 1.0D runs on multiples of 10. Example: at 12 and
			// f_19797_ 30 it walks, at 35 it waits, and at exactly 7 nothing happens.
			if (this.m_20270_(owner) > 34) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner);
					double oy = (double) getYm.invoke(owner);
					double oz = (double) getZm.invoke(owner);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			} else if (this.m_20270_(owner) > 7) {
				try {
					Object targetObj = Mob.class.getMethod("m_5448_").invoke(this);
					if (targetObj == null && this.f_19797_ % 10 == 0) {
						Object nav = Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, owner, 1.0D);
					}
				} catch (Exception e) {
				}
			}
		}
		// The second pass matches the first, except that a false result from m_5624_ never leads
		// to a teleport; only the 45% chance at multiples of 100 moves the mob onto the target.
		int sitting1 = 0;
		try {
			Method getAttribute = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Class<?> attributesClass = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes");
			Field sitField = attributesClass.getDeclaredField("SIT");
			Object sitHolder = sitField.get(null);
			Method holderGet = sitHolder.getClass().getMethod("get");
			Object sitAttribute = holderGet.invoke(sitHolder);
			Object sitInstance = getAttribute.invoke(this, sitAttribute);
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting1 = 1;
		} catch (Exception e) {
		}
		LivingEntity owner1 = null;
		try {
			owner1 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting1 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		if (sitting1 == 0 && owner1 != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				Method aliveM = Entity.class.getMethod("m_6084_");
				if (targetObj != null && targetObj != owner1) {
					boolean targetAlive = (boolean) aliveM.invoke(targetObj);
					if (targetAlive) {
						Object nav = Mob.class.getMethod("m_21573_").invoke(this);
						boolean doneM = (boolean) nav.getClass().getMethod("m_26571_").invoke(nav);
						if (doneM || this.f_19797_ % 20 == 0)
							nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, targetObj, 1.2D);
						if (this.f_19797_ % 100 == 0 && Math.random() < 0.45) {
							try {
								Method getXm = Entity.class.getMethod("m_20185_");
								Method getYm = Entity.class.getMethod("m_20186_");
								Method getZm = Entity.class.getMethod("m_20189_");
								double tx = (double) getXm.invoke(targetObj);
								double ty = (double) getYm.invoke(targetObj);
								double tz = (double) getZm.invoke(targetObj);
								Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
								teleportM.invoke(this, tx, ty, tz);
							} catch (Exception e) {
							}
						}
					} else {
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
						targetObj = null;
					}
				}
				// Uses the same threat choice as the first pass, within the same 34 range.
				if (this.m_20270_(owner1) <= 34) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner1);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner1);
					LivingEntity newThreat = null;
					if (attacker != null && attacker != this) {
						boolean attackerAlive = (boolean) aliveM.invoke(attacker);
						if (attackerAlive)
							newThreat = attacker;
					}
					if (newThreat == null && attacking != null && attacking != this) {
						boolean attackingAlive = (boolean) aliveM.invoke(attacking);
						if (attackingAlive)
							newThreat = attacking;
					}
					if (newThreat != null && newThreat != targetObj)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			if (this.m_20270_(owner1) > 34) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner1);
					double oy = (double) getYm.invoke(owner1);
					double oz = (double) getZm.invoke(owner1);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			} else if (this.m_20270_(owner1) > 7) {
				try {
					Object targetObj = Mob.class.getMethod("m_5448_").invoke(this);
					if (targetObj == null && this.f_19797_ % 10 == 0) {
						Object nav = Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, owner1, 1.0D);
					}
				} catch (Exception e) {
				}
			}
		}
		// This pass uses 20 instead of 34 for both threat pickup and the owner teleport. It does
		// not clear a target failing m_6084_, but a candidate must pass it.
		int sitting2 = 0;
		try {
			Method getAttribute = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Class<?> attributesClass = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes");
			Field sitField = attributesClass.getDeclaredField("SIT");
			Object sitHolder = sitField.get(null);
			Method holderGet = sitHolder.getClass().getMethod("get");
			Object sitAttribute = holderGet.invoke(sitHolder);
			Object sitInstance = getAttribute.invoke(this, sitAttribute);
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting2 = 1;
		} catch (Exception e) {
		}
		LivingEntity owner2 = null;
		try {
			owner2 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting2 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		if (sitting2 == 0 && owner2 != null) {
			try {
				// In this pass the current target is never chased with m_5624_. The only move
				// toward it is the 45% teleport at multiples of 100, and here that teleport also
				// applies to a target failing m_6084_.
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				if (targetObj != null && targetObj != owner2) {
					if (this.f_19797_ % 100 == 0 && Math.random() < 0.45) {
						try {
							Method getXm = Entity.class.getMethod("m_20185_");
							Method getYm = Entity.class.getMethod("m_20186_");
							Method getZm = Entity.class.getMethod("m_20189_");
							double tx = (double) getXm.invoke(targetObj);
							double ty = (double) getYm.invoke(targetObj);
							double tz = (double) getZm.invoke(targetObj);
							Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
							teleportM.invoke(this, tx, ty, tz);
						} catch (Exception e) {
						}
					}
				}
				if (this.m_20270_(owner2) <= 20) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner2);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner2);
					LivingEntity newThreat = null;
					// The else-if keeps the first pass's order of preference: the m_21214_ entity
					// is tried only when the m_21188_ entity is null, is this mob, or fails
					// m_6084_.
					if (attacker != null && attacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacker)) {
						newThreat = attacker;
					} else if (attacking != null && attacking != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacking)) {
						newThreat = attacking;
					}
					if (newThreat != null && newThreat != targetObj)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			// With the range at 20, an owner at m_20270_ 25 gets no threat pickup and triggers the
			// teleport to the owner. In the first two passes the same 25 would allow threat pickup
			// and the mid-range walk instead.
			if (this.m_20270_(owner2) > 20) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner2);
					double oy = (double) getYm.invoke(owner2);
					double oz = (double) getZm.invoke(owner2);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			} else if (this.m_20270_(owner2) > 7) {
				try {
					Object targetObj = Mob.class.getMethod("m_5448_").invoke(this);
					if (targetObj == null && this.f_19797_ % 10 == 0) {
						Object nav = Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, owner2, 1.0D);
					}
				} catch (Exception e) {
				}
			}
		}
		// The fourth pass matches the third, except that the teleport onto the target uses a 42%
		// chance instead of 45%. Each pass draws its own Math.random, so at a multiple of 100
		// several passes can teleport in the same call.
		int sitting3 = 0;
		try {
			Method getAttribute = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Class<?> attributesClass = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes");
			Field sitField = attributesClass.getDeclaredField("SIT");
			Object sitHolder = sitField.get(null);
			Method holderGet = sitHolder.getClass().getMethod("get");
			Object sitAttribute = holderGet.invoke(sitHolder);
			Object sitInstance = getAttribute.invoke(this, sitAttribute);
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting3 = 1;
		} catch (Exception e) {
		}
		LivingEntity owner3 = null;
		try {
			owner3 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting3 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		if (sitting3 == 0 && owner3 != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				if (targetObj != null && targetObj != owner3) {
					if (this.f_19797_ % 100 == 0 && Math.random() < 0.42) {
						try {
							Method getXm = Entity.class.getMethod("m_20185_");
							Method getYm = Entity.class.getMethod("m_20186_");
							Method getZm = Entity.class.getMethod("m_20189_");
							double tx = (double) getXm.invoke(targetObj);
							double ty = (double) getYm.invoke(targetObj);
							double tz = (double) getZm.invoke(targetObj);
							Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
							teleportM.invoke(this, tx, ty, tz);
						} catch (Exception e) {
						}
					}
				}
				if (this.m_20270_(owner3) <= 20) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner3);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner3);
					LivingEntity newThreat = null;
					if (attacker != null && attacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacker)) {
						newThreat = attacker;
					} else if (attacking != null && attacking != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacking)) {
						newThreat = attacking;
					}
					if (newThreat != null && newThreat != targetObj)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			if (this.m_20270_(owner3) > 20) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner3);
					double oy = (double) getYm.invoke(owner3);
					double oz = (double) getZm.invoke(owner3);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			} else if (this.m_20270_(owner3) > 7) {
				try {
					Object targetObj = Mob.class.getMethod("m_5448_").invoke(this);
					if (targetObj == null && this.f_19797_ % 10 == 0) {
						Object nav = Mob.class.getMethod("m_21573_").invoke(this);
						nav.getClass().getMethod("m_5624_", Entity.class, double.class).invoke(nav, owner3, 1.0D);
					}
				} catch (Exception e) {
				}
			}
		}
		// The fifth pass has no chase, no teleport onto the target and no walk toward the owner in
		// mid range. It only picks threats within 20 and teleports to the owner beyond 20.
		int sitting4 = 0;
		try {
			Method getAttribute = LivingEntity.class.getMethod("m_21051_", Attribute.class);
			Class<?> attributesClass = Class.forName("net.mcreator.maloscp.init.MaloScpModAttributes");
			Field sitField = attributesClass.getDeclaredField("SIT");
			Object sitHolder = sitField.get(null);
			Method holderGet = sitHolder.getClass().getMethod("get");
			Object sitAttribute = holderGet.invoke(sitHolder);
			Object sitInstance = getAttribute.invoke(this, sitAttribute);
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting4 = 1;
		} catch (Exception e) {
		}
		LivingEntity owner4 = null;
		try {
			owner4 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting4 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		if (sitting4 == 0 && owner4 != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				// targetObj is read here only for the final newThreat comparison.
				if (this.m_20270_(owner4) <= 20) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner4);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner4);
					LivingEntity newThreat = null;
					if (attacker != null && attacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacker)) {
						newThreat = attacker;
					} else if (attacking != null && attacking != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacking)) {
						newThreat = attacking;
					}
					if (newThreat != null && newThreat != targetObj)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			if (this.m_20270_(owner4) > 20) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner4);
					double oy = (double) getYm.invoke(owner4);
					double oz = (double) getZm.invoke(owner4);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
		}
		// From this pass on, SIT is read through MaloScpModAttributes.SIT.get() directly instead
		// of by class and field name. The call is inside the try, so a failure still leaves the
		// flag at 0. The SIT reaction now runs before the owner lookup, and apart from these two
		// points this pass matches the fifth.
		int sitting5 = 0;
		try {
			Object sitInstance = LivingEntity.class.getMethod("m_21051_", Attribute.class).invoke(this, MaloScpModAttributes.SIT.get());
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting5 = 1;
		} catch (Exception e) {
		}
		if (sitting5 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		LivingEntity owner5 = null;
		try {
			owner5 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting5 == 0 && owner5 != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				if (this.m_20270_(owner5) <= 20) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner5);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner5);
					LivingEntity newThreat = null;
					if (attacker != null && attacker != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacker)) {
						newThreat = attacker;
					} else if (attacking != null && attacking != this && (boolean) Entity.class.getMethod("m_6084_").invoke(attacking)) {
						newThreat = attacking;
					}
					if (newThreat != null && newThreat != targetObj)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			if (this.m_20270_(owner5) > 20) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner5);
					double oy = (double) getYm.invoke(owner5);
					double oz = (double) getZm.invoke(owner5);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
		}
		int sitting6 = 0;
		try {
			Object sitInstance = LivingEntity.class.getMethod("m_21051_", Attribute.class).invoke(this, MaloScpModAttributes.SIT.get());
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting6 = 1;
		} catch (Exception e) {
		}
		if (sitting6 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		LivingEntity owner6 = null;
		try {
			owner6 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting6 == 0 && owner6 != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				// Any held target blocks a new pick in this pass, and neither candidate is checked
				// with m_6084_. Example: with no target, m_21188_ null and m_21214_ a mob, that
				// mob is set as the target.
				if (targetObj == null && this.m_20270_(owner6) <= 20) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner6);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner6);
					// If the attacker is this entity, newThreat is this and is rejected below. The
					// m_21214_ entity is then not tried, even when it is someone else.
					LivingEntity newThreat = attacker != null ? attacker : attacking;
					if (newThreat != null && newThreat != this)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			if (this.m_20270_(owner6) > 20) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner6);
					double oy = (double) getYm.invoke(owner6);
					double oz = (double) getZm.invoke(owner6);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
		}
		// Now and then drop a few cookies
		if (this.f_19797_ > 0 && this.f_19797_ % 8400 == 0) {
			// The f_19797_ > 0 check rules out 0, which is a multiple of every number, so the drop
			// is tried at 8400, 16800 and so on, each time with a 50% chance. A success gives a
			// stack of 5 through m_5552_ with 0F. If the registry returns no item, findItem is
			// null and nothing drops.
			if (Math.random() < 0.5) {
				try {
					Object findItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:cookie"));
					if (findItem != null) {
						Constructor<?> findClazz = ItemStack.class.getConstructor(ItemLike.class, int.class);
						Object findItemstack = findClazz.newInstance(findItem, (int) (5));
						Method spawnAtLoc = Entity.class.getMethod("m_5552_", ItemStack.class, float.class);
						spawnAtLoc.invoke(this, findItemstack, (float) (0));
					}
				} catch (Exception e) {
				}
			}
		}
		// The eighth pass is identical to the seventh, run after the cookie drop.
		int sitting7 = 0;
		try {
			Object sitInstance = LivingEntity.class.getMethod("m_21051_", Attribute.class).invoke(this, MaloScpModAttributes.SIT.get());
			if (sitInstance != null && ((Double) sitInstance.getClass().getMethod("m_22135_").invoke(sitInstance)) == 1.0D)
				sitting7 = 1;
		} catch (Exception e) {
		}
		if (sitting7 != 0) {
			try {
				Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, (Object) null);
				Object nav = Mob.class.getMethod("m_21573_").invoke(this);
				nav.getClass().getMethod("m_26573_").invoke(nav);
			} catch (Exception e) {
			}
		}
		LivingEntity owner7 = null;
		try {
			owner7 = (LivingEntity) TamableAnimal.class.getMethod("m_269323_").invoke(this);
		} catch (Exception e) {
		}
		if (sitting7 == 0 && owner7 != null) {
			try {
				LivingEntity targetObj = (LivingEntity) Mob.class.getMethod("m_5448_").invoke(this);
				if (targetObj == null && this.m_20270_(owner7) <= 20) {
					LivingEntity attacker = (LivingEntity) LivingEntity.class.getMethod("m_21188_").invoke(owner7);
					LivingEntity attacking = (LivingEntity) LivingEntity.class.getMethod("m_21214_").invoke(owner7);
					LivingEntity newThreat = attacker != null ? attacker : attacking;
					if (newThreat != null && newThreat != this)
						Mob.class.getMethod("m_6710_", LivingEntity.class).invoke(this, newThreat);
				}
			} catch (Exception e) {
			}
			if (this.m_20270_(owner7) > 20) {
				try {
					Method getXm = Entity.class.getMethod("m_20185_");
					Method getYm = Entity.class.getMethod("m_20186_");
					Method getZm = Entity.class.getMethod("m_20189_");
					double ox = (double) getXm.invoke(owner7);
					double oy = (double) getYm.invoke(owner7);
					double oz = (double) getZm.invoke(owner7);
					Method teleportM = Entity.class.getMethod("m_6021_", double.class, double.class, double.class);
					teleportM.invoke(this, ox, oy, oz);
					Object nav = Mob.class.getMethod("m_21573_").invoke(this);
					nav.getClass().getMethod("m_26573_").invoke(nav);
				} catch (Exception e) {
				}
			}
		}
		// super.m_8119_ is called only after all eight passes have finished. The animation states
		// are then updated only where m_5776_ is true, and both procedures are called again on
		// each such call.
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// WalkcheckProcedure also gates four of the typed goals, so this animation state
			// follows the same check that lets those goals start.
			this.animationState1.m_246184_(WalkcheckProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(SittingProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		PlaysongsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		MorevissibleEntity retval = MaloScpModEntities.MOREVISSIBLE.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return !this.m_21824_() && stack.m_41720_() == Items.f_42677_;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * This override and the next one are both empty and skip super, so none of the inherited code
	 * for these calls runs.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.924f);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and sets five Attributes values: 0.38, 120, 0, 0 and 64, with each
	 * m_22268_ result reassigned to builder. SIT is not added on this builder. The passes in
	 * m_8119_ treat a null instance from m_21051_ as not sitting.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.38);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

}
