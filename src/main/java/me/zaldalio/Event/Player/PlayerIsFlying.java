package me.zaldalio.Event.Player;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class PlayerIsFlying implements Listener{
	
	@EventHandler(ignoreCancelled = true)
	public void playerFlying(PlayerToggleFlightEvent event) { 
		Player player = event.getPlayer(); //Event track player
		GameMode playersGm = player.getGameMode(); //Gets the player's gamemode
		boolean isFlying = event.isFlying(); //Getting if player is flying
		
		// Only starting to fly is checked; stopping is always allowed.
		if(isFlying) { //determines if player is flying when "PlayerToggleFlightEvent" occurs
			// The exemption is checked before game mode; anyone in creative may fly, and others
			// without the node stay grounded.
			if(player.hasPermission("testpl.nofly.exempt")) {
				event.setCancelled(false);
			} else
				if(playersGm == GameMode.CREATIVE) {	//Checks if Player is in creative mode
				event.setCancelled(false);
			} else {
				player.sendMessage(ChatColor.RED + "You are not permitted to fly!");
				event.setCancelled(true);
			} 
		} else if(!isFlying) { 	//player stops flying
				event.setCancelled(false);
			}
		
		
	}

}
