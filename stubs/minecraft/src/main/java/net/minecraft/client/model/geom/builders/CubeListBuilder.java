// Stand-in for Minecraft (not the game): the boxes of a model part, each from a texture offset.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<float[]> cubes = new ArrayList<>();

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	/**
	 * Ignores u and v, which the game keeps as the texture corner of later boxes.
	 */
	public CubeListBuilder texOffs(int u, int v) {
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		return addBox(x, y, z, width, height, depth, CubeDeformation.NONE);
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
		cubes.add(new float[] {x - grow.grow(), y - grow.grow(), z - grow.grow(), width + 2 * grow.grow(), height + 2 * grow.grow(), depth + 2 * grow.grow()});
		return this;
	}

	List<float[]> cubes() {
		return cubes;
	}
}
