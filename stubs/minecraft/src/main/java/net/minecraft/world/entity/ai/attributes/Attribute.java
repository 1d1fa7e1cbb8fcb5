// Stand-in for Minecraft (not the game): an attribute with its default value. It is its own holder, so the
// 1.21 calls that take a Holder<Attribute> and the 1.20 calls that take an Attribute both accept it.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class Attribute implements Holder<Attribute> {
	private final String descriptionId;
	private final double defaultValue;
	private boolean syncable;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	public double sanitizeValue(double value) {
		return value;
	}

	public Attribute setSyncable(boolean syncable) {
		this.syncable = syncable;
		return this;
	}

	public boolean isClientSyncable() {
		return syncable;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	@Override
	public Attribute value() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ATTRIBUTE.getKey(this));
	}
}
