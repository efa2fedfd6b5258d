// Stand-in (stubs/) for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {

	private final Material material;

	/**
	 * Bukkit's constructor takes an action, item, block and face instead.
	 */
	public PlayerInteractEvent(Player player, Material material) {
		super(player);
		this.material = material;
	}

	public boolean hasItem() {
		return material != Material.AIR;
	}

	public Material getMaterial() {
		return material;
	}
}
