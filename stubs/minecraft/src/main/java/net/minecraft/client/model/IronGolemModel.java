// Stand-in for Minecraft (not the game): the iron golem model, plain boxes for head, body, arms and legs.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemModel<T extends IronGolem> extends HierarchicalModel<T> {
	private final ModelPart root;

	public IronGolemModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("head", CubeListBuilder.create().addBox(-4, -12, -5.5F, 8, 10, 8), PartPose.offset(0, -7, -2));
		root.addOrReplaceChild("body", CubeListBuilder.create().addBox(-9, -2, -6, 18, 12, 11), PartPose.offset(0, -7, 0));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().addBox(-13, -2.5F, -3, 4, 30, 6), PartPose.offset(0, -7, 0));
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().addBox(9, -2.5F, -3, 4, 30, 6), PartPose.offset(0, -7, 0));
		root.addOrReplaceChild("right_leg", CubeListBuilder.create().addBox(-3.5F, -3, -3, 6, 16, 5), PartPose.offset(-4, 11, 0));
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().addBox(-3.5F, -3, -3, 6, 16, 5), PartPose.offset(5, 11, 0));
		return LayerDefinition.create(mesh, 128, 128);
	}

	@Override
	public ModelPart root() {
		return root;
	}

	/**
	 * Empty here, whereas the game's model turns the head to look and swings the arms and legs as
	 * the golem walks or attacks.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
