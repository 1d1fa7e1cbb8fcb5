// Stand-in for Minecraft (not the game): the attribute instances of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values().forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
	}

	public AttributeInstance getInstance(Attribute attribute) {
		return instances.get(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public Map<Attribute, AttributeInstance> instances() {
		return instances;
	}

	/**
	 * Minecraft saves a list with modifiers; this stub saves a compound of base values keyed by
	 * name.
	 */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		instances.forEach((attribute, instance) -> tag.putDouble(attribute.toString(), instance.getBaseValue()));
		return tag;
	}

	public void load(CompoundTag tag) {
		instances.forEach((attribute, instance) -> {
			if (tag.contains(attribute.toString()))
				instance.setBaseValue(tag.getDouble(attribute.toString()));
		});
	}
}
