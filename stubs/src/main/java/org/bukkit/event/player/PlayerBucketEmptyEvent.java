// Stand-in (stubs/) for Bukkit's PlayerBucketEmptyEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent extends PlayerEvent {

	private final Material bucket;

	/**
	 * Bukkit's constructor also takes the clicked block, face and item.
	 */
	public PlayerBucketEmptyEvent(Player player, Material bucket) {
		super(player);
		this.bucket = bucket;
	}

	public Material getBucket() {
		return bucket;
	}
}
