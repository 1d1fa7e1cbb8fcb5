// Stand-in for Minecraft (not the game): the position of a block.
package net.minecraft.core;

import java.util.Iterator;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
	}

	public BlockPos above() {
		return above(1);
	}

	public BlockPos above(int n) {
		return offset(0, n, 0);
	}

	public BlockPos below() {
		return offset(0, -1, 0);
	}

	public BlockPos relative(Direction direction) {
		return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
	}

	public BlockPos immutable() {
		return this;
	}

	/** Every position in the box, x fastest; one mutable position is reused for all of them. */
	public static Iterable<BlockPos> betweenClosed(BlockPos first, BlockPos second) {
		int minX = Math.min(first.getX(), second.getX()), minY = Math.min(first.getY(), second.getY()), minZ = Math.min(first.getZ(), second.getZ());
		int maxX = Math.max(first.getX(), second.getX()), maxY = Math.max(first.getY(), second.getY()), maxZ = Math.max(first.getZ(), second.getZ());
		return () -> new Iterator<>() {
			private final MutableBlockPos cursor = new MutableBlockPos();
			private int index;
			private final int sizeX = maxX - minX + 1, sizeY = maxY - minY + 1, total = sizeX * sizeY * (maxZ - minZ + 1);

			@Override
			public boolean hasNext() {
				return index < total;
			}

			@Override
			public BlockPos next() {
				int i = index++;
				return cursor.set(minX + i % sizeX, minY + i / sizeX % sizeY, minZ + i / (sizeX * sizeY));
			}
		};
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos set(int x, int y, int z) {
			setX(x);
			setY(y);
			setZ(z);
			return this;
		}

		@Override
		public BlockPos immutable() {
			return new BlockPos(getX(), getY(), getZ());
		}
	}
}
