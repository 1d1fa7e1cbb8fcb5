// Stand-in for Forge (not the loader): the game event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public final class MinecraftForge {
	public static final IEventBus EVENT_BUS = IEventBus.create();

	private MinecraftForge() {
	}
}
