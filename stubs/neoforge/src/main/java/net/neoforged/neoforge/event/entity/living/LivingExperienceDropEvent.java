// Stand-in for NeoForge (not the loader): the experience a dying entity is about to drop.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingExperienceDropEvent extends LivingEvent implements ICancellableEvent {
	private final Player attackingPlayer;
	/**
	 * NeoForge also keeps the starting amount for getOriginalExperience; this stub does not.
	 */
	private int droppedExperience;

	public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int droppedExperience) {
		super(entity);
		this.attackingPlayer = attackingPlayer;
		this.droppedExperience = droppedExperience;
	}

	public int getDroppedExperience() {
		return droppedExperience;
	}

	public void setDroppedExperience(int droppedExperience) {
		this.droppedExperience = droppedExperience;
	}

	public Player getAttackingPlayer() {
		return attackingPlayer;
	}
}
