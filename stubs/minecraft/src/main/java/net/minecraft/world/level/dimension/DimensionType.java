// Stand-in for Minecraft (not the game): the rules of a dimension: build heights, beds, fixed time.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height, boolean bedWorks, boolean hasFixedTime) {
	public static final DimensionType OVERWORLD = new DimensionType(-64, 384, true, false);
	public static final DimensionType NETHER = new DimensionType(0, 256, false, true);
}
