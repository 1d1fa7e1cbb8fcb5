// Stand-in for Forge (not the loader): an event; the cancellable ones are those that implement ICancellableEvent.
package net.minecraftforge.eventbus.api;

import net.neoforged.bus.api.ICancellableEvent;

public class Event extends net.neoforged.bus.api.Event {
	private boolean canceled;

	public boolean isCancelable() {
		return this instanceof ICancellableEvent;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		this.canceled = canceled;
	}
}
