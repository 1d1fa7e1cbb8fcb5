// Stand-in for Minecraft (not the game): a baked model part: its boxes and child parts.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** Draws the eight corners of each box, then the children. */
	public void render(PoseStack pose, VertexConsumer consumer, int light, int overlay, int color) {
		for (float[] cube : cubes)
			for (int corner = 0; corner < 8; corner++)
				consumer.addVertex(pose.last(), cube[0] + ((corner & 1) == 0 ? 0 : cube[3]), cube[1] + ((corner & 2) == 0 ? 0 : cube[4]), cube[2] + ((corner & 4) == 0 ? 0 : cube[5]));
		for (ModelPart child : children.values())
			child.render(pose, consumer, light, overlay, color);
	}
}
