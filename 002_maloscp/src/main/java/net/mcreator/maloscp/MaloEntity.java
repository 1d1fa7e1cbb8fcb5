/*
 * Defines a tameable melee mob whose behaviour branches on the registered type it was built as.
 * INVISIBLE runs no AI and ignores interaction, and WATCHER gets only the default interaction. The
 * other types react to cookies and to an owner's empty main hand. Each tick first calls
 * MaloCompanion helpers, then the normal tick, then either drives the client animations or, on the
 * server, adds slow regeneration and occasional teleports onto the attack target, which
 * hasRecentCombatTeleport reports for a short window.
 */
package net.mcreator.maloscp;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class MaloEntity extends TamableAnimal {
	public final AnimationState resting = new AnimationState();
	public final AnimationState idle = new AnimationState();
	/**
	 * Game time of the last combat teleport; -1 means none yet, which keeps
	 * hasRecentCombatTeleport false.
	 */
	private long lastCombatTeleport = -1L;

	MaloEntity(EntityType<? extends MaloEntity> type, Level level) {
		super(type, level);
		// INVISIBLE instances get no AI from construction, so the goals below never run for them.
		if (type == MaloScpMod.INVISIBLE.get()) setNoAi(true);
	}

	static AttributeSupplier.Builder attributes() {
		return TamableAnimal.createMobAttributes().add(Attributes.MAX_HEALTH, 120.0).add(Attributes.ARMOR, 20.0)
				.add(Attributes.MOVEMENT_SPEED, 0.38).add(Attributes.ATTACK_DAMAGE, 10.0)
				.add(Attributes.FOLLOW_RANGE, 64.0).add(MaloScpMod.SIT, 0.0);
	}

	@Override protected void registerGoals() {
		goalSelector.addGoal(0, new FloatGoal(this));
		goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
		// Sitting at priority 1 outranks this attack goal; the true flag keeps chasing a target
		// after losing sight of it.
		goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
		goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 9.0F));
		goalSelector.addGoal(8, new RandomLookAroundGoal(this));
		// Targets come first from whatever hurts the owner, then from whatever the owner attacks,
		// then from whatever hurts this mob.
		targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
		targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
		targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}

	@Override public InteractionResult mobInteract(Player player, InteractionHand hand) {
		if (getType() == MaloScpMod.INVISIBLE.get()) return InteractionResult.PASS;
		if (getType() == MaloScpMod.WATCHER.get()) return super.mobInteract(player, hand);
		ItemStack stack = player.getItemInHand(hand);
		// The checks run in order. An owner with a cookie heals the mob only below full health; at
		// full health the cookie falls through to the untamed check, which does nothing for a tame
		// mob.
		if (isOwnedBy(player) && stack.is(Items.COOKIE) && getHealth() < getMaxHealth()) {
			// 4 health per cookie, so going from 0 to the 120 maximum takes 30 cookies.
			if (!level().isClientSide) { stack.consume(1, player); heal(4.0F); }
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		if (!isTame() && stack.is(Items.COOKIE)) {
			// The cookie is used only when tameFromCookie returns true. Byte 7 is the vanilla
			// tame-success event that shows hearts on clients. The client reports success either
			// way.
			if (!level().isClientSide && MaloCompanion.tameFromCookie(this, player)) {
				stack.consume(1, player); setPersistenceRequired(); level().broadcastEntityEvent(this, (byte) 7);
			}
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		// Only the owner with an empty main hand reaches MaloCompanion.toggleSeat; offhand clicks
		// fall through to the default handling.
		if (isOwnedBy(player) && hand == InteractionHand.MAIN_HAND && stack.isEmpty()) {
			if (!level().isClientSide) MaloCompanion.toggleSeat(this, player);
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		return super.mobInteract(player, hand);
	}

	@Override public void tick() {
		// A true result ends the tick before super.tick, so nothing else runs for this mob that
		// tick.
		if (MaloCompanion.recoverFromVoid(this)) return;
		MaloCompanion.releaseTransport(this);
		MaloCompanion.usesVanillaTick(this);
		super.tick();
		if (level().isClientSide) {
			resting.animateWhen(isInSittingPose(), tickCount);
			idle.animateWhen(!isInSittingPose(), tickCount);
		} else if (isTame() && getType() != MaloScpMod.INVISIBLE.get()) {
			// At 20 ticks per second, this heals 1 health every 4 seconds. A teleport is rolled
			// every 5 seconds at 45%, which averages about one attempt every 11 seconds.
			if (tickCount % 80 == 0) heal(1.0F);
			if (tickCount % 100 == 0 && random.nextFloat() < 0.45F) teleportInCombat();
		}
	}

	// Jumps straight onto the current target unless it is the owner, an ally or a summon
	private void teleportInCombat() {
		LivingEntity target = getTarget();
		LivingEntity owner = getOwner();
		// It also needs a living owner reference, a living target in the same level, and the mob
		// neither ordered to sit nor sleeping; any failed check returns before anything moves.
		if (target == null || owner == null || target == owner || !target.isAlive() || target.level() != level() || isAlliedTo(target) || MaloActivities.isSummon(target) || isOrderedToSit() || isSleeping()) return;
		// Stopping navigation and zeroing velocity keep the old path and momentum from carrying
		// the mob off the target after the jump.
		getNavigation().stop();
		teleportTo(target.getX(), target.getY(), target.getZ());
		setDeltaMovement(Vec3.ZERO);
		lastCombatTeleport = level().getGameTime();
	}

	boolean hasRecentCombatTeleport() {
		LivingEntity target = getTarget();
		// True for five game ticks after a jump, and only while the target is still alive in this
		// level. A teleport at time 1000 counts through time 1005.
		return lastCombatTeleport >= 0 && level().getGameTime() - lastCombatTeleport <= 5 && target != null && target.isAlive() && target.level() == level();
	}

	/**
	 * Returning false for every source means this override never applies damage.
	 */
	@Override public boolean hurt(DamageSource source, float amount) { return false; }
	@Override public boolean isInvisible() { return getType() == MaloScpMod.INVISIBLE.get() || super.isInvisible(); }
	/**
	 * No item counts as food, so the vanilla feeding and breeding paths never trigger; cookies are
	 * handled only in mobInteract.
	 */
	@Override public boolean isFood(ItemStack stack) { return false; }
	@Override public boolean canBeLeashed() { return false; }
	@Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
}
