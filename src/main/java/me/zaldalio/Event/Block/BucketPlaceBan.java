package me.zaldalio.Event.Block;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;

public class BucketPlaceBan implements Listener{
	@EventHandler(ignoreCancelled = true) //Creating event handler
	public void placedBucket(PlayerBucketEmptyEvent e) {	//called when a player empties a bucket
		// getBucket is the full bucket being emptied, so LAVA_BUCKET means lava is about to be
		// placed.
		String bucketName = e.getBucket().name();
		Player player = e.getPlayer();
		Material bucket = e.getBucket();
		
		// Water and every other bucket pass; only lava needs testpl.placeableban.exempt.
		if(bucket != Material.LAVA_BUCKET) { //allow player to empty any bucket other than lava
			e.setCancelled(false);
		} else 
	
		if(player.hasPermission("testpl.placeableban.exempt")) { //allow player with testpl.placeableban.exempt permission to place lava
			e.setCancelled(false);
		} else {
			player.sendMessage(ChatColor.RED + "You don't have permission to use " + ChatColor.GOLD + ChatColor.BOLD + bucketName);
			e.setCancelled(true);
		}
		
	}
}
