// Stand-in for Forge (not the loader): the spawn message a client builds entities from. It stands with the
// game's classes because Forge's patch of EntityType.Builder (setCustomClientFactory) names it.
package net.minecraftforge.network;

public final class PlayMessages {
	private PlayMessages() {
	}

	public static final class SpawnEntity {
	}
}
