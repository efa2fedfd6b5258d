package me.zaldalio.Event.Block;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Stops placing TNT and bedrock unless the player holds the matching exemption permission.
 */
public class BlockBan implements Listener{
	
	@EventHandler(ignoreCancelled = true)
	public void blockPlaceBan(BlockPlaceEvent event) { //accepts blockplaceevent
		Material material = event.getBlock().getType(); //Creates a variable "material" and gets the block type(material) of what was placed
		Player player = event.getPlayer();
		String blockName = material.toString();
		
		if (material == Material.TNT) { //Block player from placing TNT if player doesnt have exempt permission
			// TNT uses testpl.placeableban.exempt, the same node as lava and flint and steel;
			// bedrock uses testpl.blockban.exempt.
			if (player.hasPermission("testpl.placeableban.exempt")) {
				event.setCancelled(false);
			} else {
				player.sendMessage(ChatColor.RED + "You don't have permission to place " + ChatColor.GOLD + ChatColor.BOLD + blockName);
				event.setCancelled(true);
			}
		}else
		if (material == Material.BEDROCK) { //Prevents player from placing bedrock if don't have permission testpl.blockban.exempt
			if (player.hasPermission("testpl.blockban.exempt")) {
				event.setCancelled(false);
			} else {
				player.sendMessage(ChatColor.RED + "You don't have permission to place " + ChatColor.GOLD + ChatColor.BOLD + blockName);
				event.setCancelled(true);
			}
		} else {
			
		// With ignoreCancelled, already-cancelled events never get here, so false keeps an allowed
		// event allowed.
		event.setCancelled(false);
		}
	
	}
}
