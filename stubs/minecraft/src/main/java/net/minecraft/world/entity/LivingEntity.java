// Stand-in for Minecraft (not the game): a living entity: attributes, health, damage and death with drops,
// effects, equipment, sleeping, line of sight, walking and gravity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.server.standin.Output;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps health, effects, equipment and drops in plain maps and fields, and prints each event
 * through Output.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	protected Player lastHurtByPlayer;
	protected int lastHurtByPlayerTime;
	private BlockPos sleepingPos;
	private boolean dead;
	/** The horizontal motion a move control asks for this tick; the stand-in's form of the walking input. */
	private Vec3 walk;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute.value());
	}

	/** The 1.20 form of the call. */
	public AttributeInstance getAttribute(Attribute attribute) {
		return getAttribute((Holder<Attribute>) attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getAttribute(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value() + " on " + this);
		return instance.getValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		if (health > 0)
			setHealth(health + amount);
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	public MobType getMobType() {
		return MobType.UNDEFINED;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || isRemoved() || isDeadOrDying())
			return false;
		if (source.is(DamageTypeTags.IS_FIRE) && hasEffect(MobEffects.FIRE_RESISTANCE))
			return false;
		amount = LoaderHooks.get().onIncomingDamage(this, source, amount);
		if (Float.isNaN(amount))
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		if (source.getEntity() instanceof Player player) {
			lastHurtByPlayer = player;
			lastHurtByPlayerTime = 100;
		}
		// Raw damage is subtracted here with no armor, resistance or invulnerability window,
		// unlike Minecraft, which reduces the amount and ignores hits shortly after a previous
		// one.
		setHealth(health - amount);
		Output.print("hurt " + this + " " + amount + " (" + source + "), health " + health + "/" + getMaxHealth());
		SoundEvent sound = isDeadOrDying() ? getDeathSound() : getHurtSound(source);
		if (sound != null)
			level().playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.GENERIC_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.GENERIC_DEATH;
	}

	public void die(DamageSource source) {
		if (isRemoved() || dead)
			return;
		dead = true;
		Output.print("death " + this + " (" + source + ")");
		if (level() instanceof ServerLevel)
			dropAllDeathLoot(source);
		// Non-player entities are removed at once. Minecraft keeps them in a dying state for
		// twenty ticks before removing them.
		if (!(this instanceof Player))
			remove(RemovalReason.KILLED);
	}

	/** Collects the drops, hands them to the loader's drops event, then drops the experience. */
	protected void dropAllDeathLoot(DamageSource source) {
		boolean recentlyHit = lastHurtByPlayerTime > 0;
		captureDrops = new ArrayList<>();
		dropFromLootTable(source, recentlyHit);
		// The looting level is always 0 in this stub. Forge computes it from the attacker's weapon
		// and the looting event.
		dropCustomDeathLoot(source, 0, recentlyHit);
		dropEquipment();
		Collection<ItemEntity> drops = captureDrops;
		captureDrops = null;
		if (LoaderHooks.get().onLivingDrops(this, source, drops, recentlyHit))
			drops.forEach(level()::addFreshEntity);
		if (recentlyHit) {
			int experience = LoaderHooks.get().onExperienceDrop(this, lastHurtByPlayer, getExperienceReward());
			if (experience > 0)
				Output.print("experience " + experience + " dropped by " + this);
		}
	}

	protected void dropFromLootTable(DamageSource source, boolean recentlyHit) {
	}

	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void dropEquipment() {
	}

	public int getExperienceReward() {
		return 0;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = tickCount;
	}

	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	public void setLastHurtMob(Entity entity) {
		lastHurtMob = entity instanceof LivingEntity living ? living : null;
		lastHurtMobTimestamp = tickCount;
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffect type = effect.getEffect().value();
		if (type.isInstantenous()) {
			type.applyInstantenousEffect(this, effect.getAmplifier(), 1.0);
			return true;
		}
		MobEffectInstance old = activeEffects.get(type);
		if (old != null && old.getAmplifier() >= effect.getAmplifier() && old.getDuration() >= effect.getDuration())
			return false;
		// A weaker but longer effect replaces a stronger one here, and attribute modifiers are not
		// applied. Minecraft keeps the stronger effect, stores the longer one as hidden, and
		// applies the effect's modifiers.
		activeEffects.put(type, effect);
		Output.print("effect " + effect + " on " + this);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	@Override
	public boolean isInvisible() {
		return hasEffect(MobEffects.INVISIBILITY) || super.isInvisible();
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public boolean isFallFlying() {
		return false;
	}

	public Optional<BlockPos> getSleepingPos() {
		return Optional.ofNullable(sleepingPos);
	}

	public boolean isSleeping() {
		return sleepingPos != null;
	}

	public void startSleeping(BlockPos pos) {
		stopRiding();
		BlockState state = level().getBlockState(pos);
		if (state.getBlock() instanceof BedBlock)
			level().setBlock(pos, state.setValue(BedBlock.OCCUPIED, true), 3);
		setPose(Pose.SLEEPING);
		setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
		setDeltaMovement(Vec3.ZERO);
		sleepingPos = pos;
		Output.print("sleeping " + this + " in the bed at " + pos);
	}

	public void stopSleeping() {
		getSleepingPos().filter(level()::isLoaded).ifPresent(pos -> {
			BlockState state = level().getBlockState(pos);
			if (state.getBlock() instanceof BedBlock)
				level().setBlock(pos, state.setValue(BedBlock.OCCUPIED, false), 3);
			// The entity always stands in the bed block's own column. Minecraft searches for a
			// free stand-up spot beside the bed.
			setPos(pos.getX() + 0.5, pos.getY() + 0.5625, pos.getZ() + 0.5);
		});
		setPose(Pose.STANDING);
		sleepingPos = null;
		Output.print("woke " + this);
	}

	public boolean hasLineOfSight(Entity other) {
		if (other.level() != level() || other.getEyePosition().distanceTo(getEyePosition()) > 128)
			return false;
		return !level().isBlockedBetween(getEyePosition(), other.getEyePosition());
	}

	@Override
	public boolean isPushable() {
		return isAlive() && !isSpectator();
	}

	protected void pushEntities() {
		for (Entity other : level().getEntitiesOfClass(Entity.class, getBoundingBox(), other -> other != this && other.isPushable()))
			doPush(other);
	}

	protected void doPush(Entity other) {
		other.push(this);
	}

	public boolean isEffectiveAi() {
		return !level().isClientSide;
	}

	/** Asks to walk by this horizontal motion on the next travel. */
	public void setWalk(Vec3 walk) {
		this.walk = walk;
	}

	@Override
	protected void onBelowWorld() {
		hurt(damageSources().fellOutOfWorld(), 4.0F);
	}

	public net.minecraft.world.damagesource.DamageSources damageSources() {
		return level().damageSources();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100))
			lastHurtByMob = null;
		if (lastHurtByPlayerTime > 0)
			lastHurtByPlayerTime--;
		activeEffects.values().removeIf(effect -> !effect.tick());
	}

	@Override
	public void tick() {
		super.tick();
		if (!isRemoved())
			aiStep();
	}

	public void aiStep() {
		if (isEffectiveAi() && !isSleeping())
			serverAiStep();
		travel();
		pushEntities();
	}

	protected void serverAiStep() {
	}

	/** Gravity, drag and ground friction; a walking entity jumps when it ran into a block on the ground. */
	protected void travel() {
		if (!isEffectiveAi())
			return;
		Vec3 motion = getDeltaMovement();
		if (walk != null)
			motion = new Vec3(walk.x, horizontalCollision && onGround ? 0.42 : motion.y, walk.z);
		walk = null;
		move(motion);
		motion = getDeltaMovement();
		double friction = onGround ? 0.546 : 0.91;
		setDeltaMovement(motion.x * friction, isNoGravity() ? motion.y * 0.98 : (motion.y - 0.08) * 0.98, motion.z * friction);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", health);
		tag.put("Attributes", attributes.save());
		ListTag effects = new ListTag();
		activeEffects.forEach((type, effect) -> {
			CompoundTag saved = new CompoundTag();
			saved.putString("id", String.valueOf(BuiltInRegistries.MOB_EFFECT.getKey(type)));
			saved.putInt("duration", effect.getDuration());
			saved.putInt("amplifier", effect.getAmplifier());
			saved.putBoolean("show_particles", effect.isVisible());
			effects.add(saved);
		});
		tag.put("active_effects", effects);
		CompoundTag items = new CompoundTag();
		equipment.forEach((slot, stack) -> {
			if (!stack.isEmpty())
				items.put(slot.name(), stack.save(null));
		});
		tag.put("Equipment", items);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		attributes.load(tag.getCompound("Attributes"));
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
		for (Tag saved : tag.getList("active_effects", Tag.TAG_COMPOUND)) {
			CompoundTag effect = (CompoundTag) saved;
			MobEffect type = BuiltInRegistries.MOB_EFFECT.get(new ResourceLocation(effect.getString("id")));
			if (type != null)
				activeEffects.put(type, new MobEffectInstance(type, effect.getInt("duration"), effect.getInt("amplifier"), false, effect.getBoolean("show_particles")));
		}
		CompoundTag items = tag.getCompound("Equipment");
		for (String slot : items.getAllKeys())
			ItemStack.parse(null, items.get(slot)).ifPresent(stack -> equipment.put(EquipmentSlot.valueOf(slot), stack));
	}
}
