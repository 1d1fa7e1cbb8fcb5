// Stand-in for Minecraft (not the game): the two halves of a bed.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum BedPart implements StringRepresentable {
	HEAD, FOOT;

	@Override
	public String getSerializedName() {
		return name().toLowerCase();
	}
}
