// Stand-in for Minecraft (not the game): the model layer definitions, vanilla and registered by loaders;
// baking an unknown layer fails, as in the game.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	/** Layer definitions a loader's registration event adds. */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> ADDED = new LinkedHashMap<>();
	private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();

	public EntityModelSet() {
		roots.put(ModelLayers.IRON_GOLEM, IronGolemModel.createBodyLayer());
		ADDED.forEach((location, definition) -> roots.put(location, definition.get()));
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}
}
