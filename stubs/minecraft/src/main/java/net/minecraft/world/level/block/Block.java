// Stand-in for Minecraft (not the game): a block: how high its collision box is, its fluid and its properties.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class Block implements ItemLike {
	private final double collisionHeight;
	private final Fluid fluid;
	private final List<Property<?>> stateProperties;
	private final BlockState defaultState;

	public Block(Properties properties, Property<?>... stateProperties) {
		collisionHeight = properties.collisionHeight;
		fluid = properties.fluid;
		this.stateProperties = List.of(stateProperties);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : stateProperties)
			values.put(property, property.getPossibleValues().get(0));
		defaultState = new BlockState(this, values);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public List<Property<?>> getProperties() {
		return stateProperties;
	}

	public double collisionHeight() {
		return collisionHeight;
	}

	public Fluid fluid() {
		return fluid;
	}

	/**
	 * Always air, where vanilla gives the item registered for the block, so blocks here never turn
	 * into their items.
	 */
	@Override
	public Item asItem() {
		return Items.AIR;
	}

	public static class Properties {
		private double collisionHeight = 1.0;
		private Fluid fluid = Fluids.EMPTY;

		public static Properties of() {
			return new Properties();
		}

		public Properties noCollission() {
			collisionHeight = 0;
			return this;
		}

		/** Stand-in for a block shape: the top of its collision box. */
		public Properties collisionHeight(double height) {
			collisionHeight = height;
			return this;
		}

		public Properties liquid(Fluid fluid) {
			this.fluid = fluid;
			return noCollission();
		}
	}
}
