// Stand-in for Minecraft (not the game): a double tag.
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
	private final double value;

	private DoubleTag(double value) {
		this.value = value;
	}

	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	@Override
	public Number getAsNumber() {
		return value;
	}

	@Override
	public byte getId() {
		return 6;
	}
}
