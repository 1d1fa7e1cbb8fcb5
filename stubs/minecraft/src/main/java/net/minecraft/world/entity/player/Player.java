// Stand-in for Minecraft (not the game): a player: inventory, abilities, hunger, attacking, using and
// dropping items, touching entities. It moves only where the console puts it, falling unless it flies.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.standin.LoaderHooks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	protected final FoodData foodData = new FoodData();
	private final String name;
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		// The UUID always comes from the name as for an offline player, while Minecraft takes it
		// from the game profile.
		setUUID(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public boolean hasInfiniteMaterials() {
		return abilities.instabuild;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.ordinal() - 2);
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.ordinal() - 2, stack);
		}
	}

	public void displayClientMessage(Component message, boolean actionBar) {
	}

	@Override
	public void tick() {
		LoaderHooks.get().onPlayerTick(this, false);
		super.tick();
		if (!level().isClientSide && isAlive())
			foodData.tick(this);
		LoaderHooks.get().onPlayerTick(this, true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (isAlive())
			for (Entity touched : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(1.0, 0.5, 1.0), other -> other != this && !other.isRemoved()))
				touched.playerTouch(this);
	}

	/** A flying player hangs where it is. */
	@Override
	protected void travel() {
		if (abilities.flying) {
			setDeltaMovement(Vec3.ZERO);
			onGround = false;
		} else {
			super.travel();
		}
	}

	/**
	 * Deals the attack attribute plus any sword bonus, with no cooldown, critical hits, knockback
	 * or sweep, all of which Minecraft's attack applies.
	 */
	public void attack(Entity target) {
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		if (getMainHandItem().getItem() instanceof SwordItem sword)
			damage += sword.getAttackDamageBonus();
		if (target.hurt(damageSources().playerAttack(this), damage))
			setLastHurtMob(target);
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		InteractionResult result = entity.interact(this, hand);
		if (result.consumesAction())
			return result;
		ItemStack stack = getItemInHand(hand);
		if (entity instanceof LivingEntity living && !stack.isEmpty())
			return stack.getItem().interactLivingEntity(stack, this, living, hand);
		return InteractionResult.PASS;
	}

	/** Throws a stack: ahead of the player, or at random on death; the thrower is kept when ownership is retained. */
	public ItemEntity drop(ItemStack stack, boolean throwRandomly, boolean retainOwnership) {
		if (stack.isEmpty())
			return null;
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		item.setPickUpDelay(40);
		if (retainOwnership)
			item.setThrower(this);
		if (!throwRandomly) {
			double yaw = Math.toRadians(getYRot());
			item.setDeltaMovement(-Math.sin(yaw) * 0.3, 0.1, Math.cos(yaw) * 0.3);
		}
		if (captureDrops != null)
			captureDrops.add(item);
		else
			level().addFreshEntity(item);
		return item;
	}

	@Override
	protected void dropEquipment() {
		inventory.dropAll();
	}

	/**
	 * Saves only the inventory, selected slot, food level and two ability flags, with the flags at
	 * the top level; Minecraft keeps abilities in their own compound and saves much more, such as
	 * experience and saturation.
	 */
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.put("Inventory", inventory.save());
		tag.putInt("SelectedItemSlot", inventory.selected);
		tag.putInt("foodLevel", foodData.getFoodLevel());
		tag.putBoolean("flying", abilities.flying);
		tag.putBoolean("invulnerable", abilities.invulnerable);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		inventory.load(tag.getList("Inventory", Tag.TAG_COMPOUND));
		inventory.selected = tag.getInt("SelectedItemSlot");
		foodData.setFoodLevel(tag.getInt("foodLevel"));
		abilities.flying = tag.getBoolean("flying");
		abilities.invulnerable = tag.getBoolean("invulnerable");
	}
}
