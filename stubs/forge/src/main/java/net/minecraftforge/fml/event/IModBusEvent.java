// Stand-in for Forge (not the loader): marks the events posted on a mod's own bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
