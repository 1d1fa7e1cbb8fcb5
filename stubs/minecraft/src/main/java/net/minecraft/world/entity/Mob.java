// Stand-in for Minecraft (not the game): a mob: goals, target, navigation, leash, equipment drops, despawning.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.server.standin.Output;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected int xpReward;
	protected PathNavigation navigation;
	protected MoveControl moveControl;
	protected LookControl lookControl;
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;
	private boolean aggressive;
	private boolean canPickUpLoot;
	private Entity leashHolder;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = createNavigation(level);
		moveControl = new MoveControl(this);
		lookControl = new LookControl(this);
		if (level != null && !level.isClientSide)
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		// Minecraft also adds attack knockback here; this stub adds only follow range.
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public MoveControl getMoveControl() {
		return moveControl;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public LivingEntity getTarget() {
		return target;
	}

	/** The loader's change-target event may refuse the new target, which leaves the old one. */
	public void setTarget(LivingEntity target) {
		this.target = LoaderHooks.get().onChangeTarget(this, this.target, target);
	}

	public boolean isAggressive() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean isNoAi() {
		return noAi;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	@Override
	public boolean isEffectiveAi() {
		return super.isEffectiveAi() && !noAi;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return true;
	}

	protected boolean shouldDespawnInPeaceful() {
		return false;
	}

	/**
	 * Monsters go on peaceful; a monster that is not persistent goes when no player is within 128 blocks
	 * (the stand-in keeps creatures and other categories, as their spawn category is persistent).
	 */
	public void checkDespawn() {
		if (level().getDifficulty() == Difficulty.PEACEFUL && shouldDespawnInPeaceful()) {
			discard();
			return;
		}
		if (persistenceRequired || isPassenger() || getType().getCategory() != MobCategory.MONSTER)
			return;
		// Unlike Minecraft, there is no random despawn of an idle mob between 32 and 128 blocks
		// from players.
		double nearest = level().players().stream().mapToDouble(this::distanceToSqr).min().orElse(-1);
		if (nearest > 128 * 128 && removeWhenFarAway(nearest))
			discard();
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	public void setCanPickUpLoot(boolean canPickUpLoot) {
		this.canPickUpLoot = canPickUpLoot;
	}

	public boolean canPickUpLoot() {
		return canPickUpLoot;
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	@Override
	public int getExperienceReward() {
		return xpReward;
	}

	/** Drops each piece of equipment by its chance, when a player hit recently or the chance is above 1. */
	@Override
	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = getItemBySlot(slot);
			// Unlike Minecraft, looting does not raise the chance, vanishing-cursed items still
			// drop, and gear keeps its damage.
			float chance = dropChances.getOrDefault(slot, 0.085F);
			if (!stack.isEmpty() && (recentlyHit || chance > 1) && random.nextFloat() < chance)
				spawnAtLocation(stack);
		}
	}

	public boolean doHurtTarget(Entity target) {
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		// Minecraft takes weapon damage from attribute modifiers and adds enchantments and
		// knockback; this stub adds the sword bonus directly and skips those.
		if (getMainHandItem().getItem() instanceof SwordItem sword)
			damage += sword.getAttackDamageBonus();
		boolean hit = target.hurt(damageSources().mobAttack(this), damage);
		if (hit)
			setLastHurtMob(target);
		return hit;
	}

	public boolean canBeLeashed() {
		return !(this instanceof net.minecraft.world.entity.monster.Enemy);
	}

	public boolean isLeashed() {
		return leashHolder != null;
	}

	public Entity getLeashHolder() {
		return leashHolder;
	}

	public void setLeashedTo(Entity holder, boolean broadcast) {
		// Broadcast is ignored here and in dropLeash; Minecraft then sends the leash change to
		// clients.
		leashHolder = holder;
		Output.print("leashed " + this + " to " + holder);
	}

	public void dropLeash(boolean broadcast, boolean dropItem) {
		if (leashHolder == null)
			return;
		leashHolder = null;
		Output.print("unleashed " + this);
		if (dropItem)
			spawnAtLocation(new ItemStack(Items.LEAD));
	}

	/** A lead in hand leashes the mob if it can be leashed; otherwise the mob's own interaction runs. */
	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		if (!isAlive())
			return InteractionResult.PASS;
		if (leashHolder == player) {
			dropLeash(true, !player.getAbilities().instabuild);
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		ItemStack stack = player.getItemInHand(hand);
		if (stack.is(Items.LEAD) && canBeLeashed() && !isLeashed()) {
			setLeashedTo(player, true);
			stack.shrink(1);
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		InteractionResult result = mobInteract(player, hand);
		return result.consumesAction() ? result : super.interact(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	protected void serverAiStep() {
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		moveControl.tick();
		lookControl.tick();
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Unlike Minecraft, loot pickup, drop chances, equipment and the leash are not saved or
		// read back.
		tag.putBoolean("PersistenceRequired", persistenceRequired);
		tag.putBoolean("NoAI", noAi);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		persistenceRequired = tag.getBoolean("PersistenceRequired");
		noAi = tag.getBoolean("NoAI");
	}
}
