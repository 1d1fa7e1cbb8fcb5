// Stand-in for Minecraft (not the game): a list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixes element types freely; the game's list rejects a tag of another type.
 */
public final class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag getCompound(int index) {
		return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public double getDouble(int index) {
		return index < size() && get(index) instanceof NumericTag tag ? tag.getAsDouble() : 0;
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		forEach(tag -> copy.add(tag.copy()));
		return copy;
	}

	@Override
	public String getAsString() {
		return super.toString();
	}
}
