// Stand-in for Minecraft (not the game): a value with a lower-case name, as block properties use.
package net.minecraft.util;

public interface StringRepresentable {
	String getSerializedName();
}
