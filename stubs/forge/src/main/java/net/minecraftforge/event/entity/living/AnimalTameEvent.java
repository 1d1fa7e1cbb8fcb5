// Stand-in for Forge (not the loader): a player is about to tame an animal; cancelling stops it.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityEvent;
import net.neoforged.bus.api.ICancellableEvent;

public class AnimalTameEvent extends EntityEvent implements ICancellableEvent {
	private final Player tamer;

	public AnimalTameEvent(Animal animal, Player tamer) {
		super(animal);
		this.tamer = tamer;
	}

	public Animal getAnimal() {
		return (Animal) getEntity();
	}

	public Player getTamer() {
		return tamer;
	}
}
