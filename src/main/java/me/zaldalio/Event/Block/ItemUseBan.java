package me.zaldalio.Event.Block;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class ItemUseBan implements Listener{
	
	@EventHandler(ignoreCancelled = true)
	public void itemPlaceBan(PlayerInteractEvent event) { //Accepts the event(Event is used/placed)
		// getMaterial gives AIR for an empty hand, so hasItem guards the check.
		boolean hasItem = event.hasItem();
		Material item = event.getMaterial(); //Assigned variable "item" to material type
		Player player = event.getPlayer();
		String itemName = item.toString();
		
		if(hasItem) { //If the player has the item in their hand
			// Every click with flint and steel is cancelled for non-exempt players, left clicks
			// included, and each attempt sends the message again.
			if (item == Material.FLINT_AND_STEEL) //If the item player used is flint and steel
			{
			
				if (player.hasPermission("testpl.placeableban.exempt")) //Player can place and use placeable items
					{
						event.setCancelled(false); //Doesnt cancel the event
					}
				 else
					{
						player.sendMessage(ChatColor.RED + "You don't have permission to use " + ChatColor.GOLD + ChatColor.BOLD + itemName);
						event.setCancelled(true); //Cancels event
					}
			}
			 else
				{ 
					event.setCancelled(false);
				}
		
		} else {
			event.setCancelled(false);
		}
	}
}
