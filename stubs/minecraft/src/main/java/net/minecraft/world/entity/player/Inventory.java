// Stand-in for Minecraft (not the game): a player's inventory: 36 slots (0 to 8 the hotbar), armour and offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
	public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	/** Fills matching stacks first, then empty slots; true when any of the stack went in. */
	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
			ItemStack held = items.get(slot);
			if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++)
			if (items.get(slot).isEmpty())
				items.set(slot, stack.split(stack.getMaxStackSize()));
		return stack.getCount() < before;
	}

	public void dropAll() {
		for (List<ItemStack> list : List.of(items, armor, offhand))
			for (int slot = 0; slot < list.size(); slot++) {
				if (!list.get(slot).isEmpty())
					player.drop(list.get(slot), true, false);
				list.set(slot, ItemStack.EMPTY);
			}
	}

	/**
	 * Writes the 36 main slots and the offhand but no armour, unlike Minecraft, which saves armour
	 * too.
	 */
	public ListTag save() {
		ListTag saved = new ListTag();
		for (int slot = 0; slot < items.size(); slot++)
			if (!items.get(slot).isEmpty()) {
				CompoundTag tag = (CompoundTag) items.get(slot).save(null);
				tag.putByte("Slot", (byte) slot);
				saved.add(tag);
			}
		if (!offhand.get(0).isEmpty()) {
			CompoundTag tag = (CompoundTag) offhand.get(0).save(null);
			tag.putByte("Slot", (byte) -106);
			saved.add(tag);
		}
		return saved;
	}

	/**
	 * Slots absent from the list keep their old stacks, while Minecraft clears the inventory
	 * before loading.
	 */
	public void load(ListTag saved) {
		for (Tag entry : saved) {
			CompoundTag tag = (CompoundTag) entry;
			ItemStack stack = ItemStack.parse(null, tag).orElse(ItemStack.EMPTY);
			if (tag.getByte("Slot") == -106)
				offhand.set(0, stack);
			else
				items.set(tag.getByte("Slot"), stack);
		}
	}
}
