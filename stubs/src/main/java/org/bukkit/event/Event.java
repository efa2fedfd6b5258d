// Stand-in (stubs/) for Bukkit's Event and Cancellable.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
