package me.zaldalio.Event.Weather;

import me.zaldalio.PluginMainClass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class RainAutoToggle implements Listener{
	
	//CONFIG------
	private PluginMainClass plugin;
	public RainAutoToggle(PluginMainClass pmc) 
	{
		this.plugin = pmc;
	}
	
	@EventHandler(ignoreCancelled = true)
	public void whenRaining(WeatherChangeEvent event) { //Make a weatherchange event that is accepted
		// A missing key reads as false, but registerConfig adds true as the default.
		if(plugin.getConfig().getBoolean("Rain-Auto-Toggle")) { //if weather toggle is true
		
			boolean isRaining = event.toWeatherState(); //Get the new weatherstate
			Server server = Bukkit.getServer();
		
			// True means rain is starting; cancelling keeps the weather clear and broadcasts to
			// the server each time.
			if (isRaining) { //if raining true
				server.broadcastMessage(ChatColor.GREEN + "The weather has been auto cleared!"); 
				event.setCancelled(true);
			} else {
				event.setCancelled(false);
			}
			
		} else { //else TOGGLE rain is false
			event.setCancelled(false);
		}
		
		
		
	}

}
