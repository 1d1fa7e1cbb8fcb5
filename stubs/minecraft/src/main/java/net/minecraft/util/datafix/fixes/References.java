// Stand-in for Minecraft (not the game): the data types the data fixer knows.
package net.minecraft.util.datafix.fixes;

import com.mojang.datafixers.DSL;

public final class References {
	public static final DSL.TypeReference ITEM_STACK = () -> "item_stack";

	private References() {
	}
}
