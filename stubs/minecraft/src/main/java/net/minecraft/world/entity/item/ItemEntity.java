// Stand-in for Minecraft (not the game): an item lying in the world: it falls, and a player touching it picks it
// up once its delay is over (only the target player, when it has one).
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.standin.Output;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int age;
	private int pickupDelay;
	private UUID thrower;
	private UUID target;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
		setDeltaMovement(level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1);
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		item = stack;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void setDefaultPickUpDelay() {
		pickupDelay = 10;
	}

	public void setTarget(UUID target) {
		this.target = target;
	}

	public void setThrower(Entity thrower) {
		this.thrower = thrower == null ? null : thrower.getUUID();
	}

	public Entity getOwner() {
		return thrower != null && level() instanceof ServerLevel level ? level.getEntity(thrower) : null;
	}

	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		// No merging with nearby equal stacks and no floating in water is done here, unlike
		// Minecraft.
		move(getDeltaMovement());
		Vec3 motion = getDeltaMovement();
		// Ground friction is fixed at 0.6 here; Minecraft uses the friction of the block
		// underneath.
		double friction = onGround ? 0.98 * 0.6 : 0.98;
		setDeltaMovement(motion.x * friction, (motion.y - 0.04) * 0.98, motion.z * friction);
		// Age always counts up here, unlike Minecraft, where an age of -32768 keeps an item from
		// ever despawning.
		if (++age >= 6000)
			discard();
	}

	@Override
	public void playerTouch(Player player) {
		if (level().isClientSide)
			return;
		int count = item.getCount();
		Object type = item.getItem();
		if (pickupDelay == 0 && (target == null || target.equals(player.getUUID())) && player.getInventory().add(item)) {
			Output.print("picked up " + (count - item.getCount()) + " " + type + " by " + player.getName().getString());
			if (item.isEmpty())
				discard();
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		if (!item.isEmpty())
			tag.put("Item", item.save(null));
		tag.putInt("PickupDelay", pickupDelay);
		tag.putInt("Age", age);
		if (thrower != null)
			tag.putUUID("Thrower", thrower);
		if (target != null)
			tag.putUUID("Owner", target);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		item = ItemStack.parse(null, tag.getCompound("Item")).orElse(ItemStack.EMPTY);
		pickupDelay = tag.getInt("PickupDelay");
		age = tag.getInt("Age");
		thrower = tag.hasUUID("Thrower") ? tag.getUUID("Thrower") : null;
		target = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
	}

	@Override
	public String toString() {
		return super.toString() + " (" + item + ")";
	}
}
