// Stand-in for Minecraft (not the game): a bed half; its collision box is 9/16 high.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BedBlock extends Block {
	public static final EnumProperty<BedPart> PART = EnumProperty.create("part", BedPart.class, List.of(BedPart.FOOT, BedPart.HEAD));
	public static final BooleanProperty OCCUPIED = BooleanProperty.create("occupied");
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class, List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

	/**
	 * Solid from the floor; vanilla leaves open space under the base between the legs.
	 */
	public BedBlock(Properties properties) {
		super(properties.collisionHeight(0.5625), FACING, PART, OCCUPIED);
	}
}
