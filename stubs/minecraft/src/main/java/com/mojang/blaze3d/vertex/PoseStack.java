// Stand-in for Mojang's renderer (part of the game, not served): a stack of transforms, kept as a translation
// and a scale per axis.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(0, 0, 0, 1, 1, 1));
	}

	public void pushPose() {
		poses.push(poses.peek());
	}

	public void popPose() {
		poses.pop();
	}

	public Pose last() {
		return poses.peek();
	}

	public void translate(double x, double y, double z) {
		Pose pose = poses.pop();
		poses.push(new Pose(pose.translateX + x * pose.scaleX, pose.translateY + y * pose.scaleY, pose.translateZ + z * pose.scaleZ, pose.scaleX, pose.scaleY, pose.scaleZ));
	}

	public void scale(float x, float y, float z) {
		Pose pose = poses.pop();
		poses.push(new Pose(pose.translateX, pose.translateY, pose.translateZ, pose.scaleX * x, pose.scaleY * y, pose.scaleZ * z));
	}

	public record Pose(double translateX, double translateY, double translateZ, double scaleX, double scaleY, double scaleZ) {
	}
}
