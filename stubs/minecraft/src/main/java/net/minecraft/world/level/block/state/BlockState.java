// Stand-in for Minecraft (not the game): a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Map.copyOf(values);
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + this);
		return (T) values.get(property);
	}

	/**
	 * Builds a new state on each call, while vanilla returns the one shared instance, so states
	 * must be compared with equals, not ==.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + this);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public boolean hasCollision() {
		return block.collisionHeight() > 0;
	}

	/** The collision box at a position, or null for blocks one walks through. */
	public AABB getCollisionBox(BlockPos pos) {
		return hasCollision() ? new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + block.collisionHeight(), pos.getZ() + 1) : null;
	}

	/** Only a full solid block holds something on a face. */
	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
		return block.collisionHeight() >= 1.0;
	}

	public FluidState getFluidState() {
		return block.fluid().defaultFluidState();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockState state && state.block == block && state.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public String toString() {
		String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(block));
		if (values.isEmpty())
			return id;
		return id + values.entrySet().stream().map(entry -> entry.getKey().getName() + "=" + ((Property) entry.getKey()).getName((Comparable) entry.getValue()))
				.collect(Collectors.joining(",", "[", "]"));
	}
}
