// Stand-in for Minecraft (not the game): an entity with an owner, who is a player in its level.
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
	UUID getOwnerUUID();

	default LivingEntity getOwner() {
		UUID owner = getOwnerUUID();
		return owner == null || !(this instanceof Entity self) ? null : self.level().getPlayerByUUID(owner);
	}
}
