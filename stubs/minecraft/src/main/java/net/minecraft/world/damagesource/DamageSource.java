// Stand-in for Minecraft (not the game): a cause of damage: its type, the entity that dealt it and the one responsible.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}

	public Entity getDirectEntity() {
		return directEntity;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type == key;
	}

	public boolean is(TagKey<DamageType> tag) {
		return tag.members().contains(type);
	}

	@Override
	public String toString() {
		return type.location().getPath() + (causingEntity != null ? " by " + causingEntity : "");
	}
}
