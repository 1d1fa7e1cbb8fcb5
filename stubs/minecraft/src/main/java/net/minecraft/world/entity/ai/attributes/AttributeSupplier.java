// Stand-in for Minecraft (not the game): the attributes an entity type has, with their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	private AttributeSupplier(Map<Attribute, Double> values) {
		this.values = Map.copyOf(values);
	}

	public static Builder builder() {
		return new Builder();
	}

	public Map<Attribute, Double> values() {
		return values;
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder() {
		}

		public Builder(AttributeSupplier base) {
			values.putAll(base.values);
		}

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			values.put(attribute.value(), value);
			return this;
		}

		/** The 1.20 form of the call. */
		public Builder add(Attribute attribute, double value) {
			return add((Holder<Attribute>) attribute, value);
		}

		public AttributeSupplier build() {
			// Unlike Minecraft, whose builder throws on any add after build, this builder stays
			// usable after build, and each build copies the values added so far.
			return new AttributeSupplier(values);
		}
	}
}
