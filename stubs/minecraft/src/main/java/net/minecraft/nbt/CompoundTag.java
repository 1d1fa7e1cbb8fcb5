// Stand-in for Minecraft (not the game): a compound tag, string keys to tags; missing values read as 0, "" or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	/**
	 * Keeps insertion order, which the game's HashMap-backed compound does not, so the key order
	 * seen in getAllKeys and in printing can differ.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag put(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void putByte(String key, byte value) {
		put(key, ByteTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		put(key, IntTag.valueOf(value));
	}

	public void putLong(String key, long value) {
		put(key, LongTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		put(key, FloatTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		put(key, DoubleTag.valueOf(value));
	}

	public void putString(String key, String value) {
		put(key, StringTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value) {
		putByte(key, (byte) (value ? 1 : 0));
	}

	public void putUUID(String key, UUID value) {
		long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
		put(key, new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key, int type) {
		Tag tag = tags.get(key);
		return tag != null && (tag.getId() == type || type == TAG_ANY_NUMERIC && tag instanceof NumericTag);
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof IntArrayTag tag && tag.getAsIntArray().length == 4;
	}

	public UUID getUUID(String key) {
		if (!hasUUID(key))
			throw new IllegalArgumentException("No UUID under " + key);
		int[] ints = ((IntArrayTag) tags.get(key)).getAsIntArray();
		return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag tag ? tag.getAsNumber() : 0;
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag tag ? tag.getAsString() : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public ListTag getList(String key, int elementType) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == elementType))
			return list;
		return new ListTag();
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.put(key, tag.copy()));
		return copy;
	}

	@Override
	public String getAsString() {
		// Java map text such as {count=3}, not the SNBT the game prints.
		return tags.toString();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return getAsString();
	}
}
