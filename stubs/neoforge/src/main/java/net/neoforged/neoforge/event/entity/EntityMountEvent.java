// Stand-in for NeoForge (not the loader): an entity mounts or dismounts another; cancelling refuses it.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityMountEvent extends EntityEvent implements ICancellableEvent {
	private final Entity entityMounting;
	private final Entity entityBeingMounted;
	private final boolean isMounting;

	/**
	 * NeoForge's constructor also takes the level, read by getLevel; this stub keeps none.
	 */
	public EntityMountEvent(Entity entityMounting, Entity entityBeingMounted, boolean isMounting) {
		super(entityMounting);
		this.entityMounting = entityMounting;
		this.entityBeingMounted = entityBeingMounted;
		this.isMounting = isMounting;
	}

	public boolean isMounting() {
		return isMounting;
	}

	public boolean isDismounting() {
		return !isMounting;
	}

	public Entity getEntityMounting() {
		return entityMounting;
	}

	public Entity getEntityBeingMounted() {
		return entityBeingMounted;
	}
}
