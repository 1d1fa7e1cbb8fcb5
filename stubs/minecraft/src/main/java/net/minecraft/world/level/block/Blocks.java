// Stand-in for Minecraft (not the game): the blocks of the flat world and those the console sets.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
	public static final Block AIR = register("air", new Block(Block.Properties.of().noCollission()));
	public static final Block STONE = register("stone", new Block(Block.Properties.of()));
	public static final Block NETHERRACK = register("netherrack", new Block(Block.Properties.of()));
	/**
	 * Plain blocks with no level property, unlike vanilla's liquid blocks, so states carry no
	 * fluid level.
	 */
	public static final Block WATER = register("water", new Block(Block.Properties.of().liquid(Fluids.WATER)));
	public static final Block LAVA = register("lava", new Block(Block.Properties.of().liquid(Fluids.LAVA)));
	public static final Block RED_BED = register("red_bed", new BedBlock(Block.Properties.of()));

	private Blocks() {
	}

	private static Block register(String name, Block block) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
	}
}
