// Stand-in for Minecraft (not the game): reads and writes tags for the data fixer.
package net.minecraft.nbt;

import java.util.Optional;

import com.mojang.serialization.DynamicOps;

public final class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();

	private NbtOps() {
	}

	@Override
	public Tag createInt(int value) {
		return IntTag.valueOf(value);
	}

	/**
	 * get and getNumberValue give Optional, where DataFixerUpper's DynamicOps gives a DataResult
	 * with an error.
	 */
	@Override
	public Optional<Number> getNumberValue(Tag input) {
		return input instanceof NumericTag tag ? Optional.of(tag.getAsNumber()) : Optional.empty();
	}

	@Override
	public Optional<Tag> get(Tag input, String key) {
		return input instanceof CompoundTag tag ? Optional.ofNullable(tag.get(key)) : Optional.empty();
	}

	@Override
	public Tag set(Tag input, String key, Tag value) {
		CompoundTag copy = input instanceof CompoundTag tag ? tag.copy() : new CompoundTag();
		copy.put(key, value);
		return copy;
	}

	@Override
	public Tag remove(Tag input, String key) {
		if (!(input instanceof CompoundTag tag))
			return input;
		CompoundTag copy = tag.copy();
		copy.remove(key);
		return copy;
	}
}
