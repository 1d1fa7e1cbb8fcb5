// Stand-in for Minecraft (not the game): the item data components the mod and the host use.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.alchemy.PotionContents;

public final class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("max_stack_size");
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("food");
	public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>("potion_contents");

	private DataComponents() {
	}
}
