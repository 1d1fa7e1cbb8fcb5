// Stand-in for Minecraft (not the game): integer coordinates.
package net.minecraft.core;

public class Vec3i {
	private int x;
	private int y;
	private int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	protected void setX(int x) {
		this.x = x;
	}

	protected void setY(int y) {
		this.y = y;
	}

	protected void setZ(int z) {
		this.z = z;
	}

	public double distSqr(Vec3i other) {
		double dx = x - other.getX(), dy = y - other.getY(), dz = z - other.getZ();
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Vec3i v && x == v.getX() && y == v.getY() && z == v.getZ();
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		// Gives "x y z", such as "1 2 3", where the game's Vec3i prints named fields.
		return x + " " + y + " " + z;
	}
}
