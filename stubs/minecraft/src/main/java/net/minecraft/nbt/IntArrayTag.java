// Stand-in for Minecraft (not the game): an int array tag, the form UUIDs are stored in.
package net.minecraft.nbt;

import java.util.Arrays;

public final class IntArrayTag implements Tag {
	private final int[] values;

	public IntArrayTag(int[] values) {
		this.values = values.clone();
	}

	public int[] getAsIntArray() {
		return values.clone();
	}

	@Override
	public byte getId() {
		return TAG_INT_ARRAY;
	}

	@Override
	public Tag copy() {
		return new IntArrayTag(values);
	}

	@Override
	public String getAsString() {
		return Arrays.toString(values);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntArrayTag tag && Arrays.equals(tag.values, values);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}

	@Override
	public String toString() {
		return getAsString();
	}
}
