// Stand-in for Mojang's renderer (part of the game, not served): takes the vertices of what is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);
}
