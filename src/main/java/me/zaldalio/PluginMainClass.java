package me.zaldalio;

import java.util.logging.Logger;

import me.zaldalio.Commands.Hi;
import me.zaldalio.Commands.ServerOwner;
import me.zaldalio.Commands.SetOwner;
import me.zaldalio.Commands.ToggleRain;
import me.zaldalio.Event.Block.BlockBan;
import me.zaldalio.Event.Block.BucketPlaceBan;
import me.zaldalio.Event.Block.ItemUseBan;
import me.zaldalio.Event.Player.PlayerIsFlying;
import me.zaldalio.Event.Weather.RainAutoToggle;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMainClass extends JavaPlugin { //extends JavaPlugin lets craft bukkit know it is a plugin and that we are a plugin
	
	/**
	 * Writes to the shared "Minecraft" logger rather than the plugin's own getLogger().
	 */
	Logger logger = Logger.getLogger("Minecraft"); //logs info in server console
	
	//Plugin Startup
	public void onEnable() {
		logger.info("TestPlugin Enabled!");
		// This order is fine because commands and listeners read the config only when they run,
		// after registerConfig has finished.
		registerCommands();
		registerEvents();
		registerConfig();
	}
	
	//Plugin Shutdown
	public void onDisable() {
		logger.info("TestPlugin Disabled");
	}
	
	//sets commands to be used with plugin
	public void registerCommands() {
		// Each name must be declared in plugin.yml, or getCommand returns null and this line
		// throws.
		getCommand("hi").setExecutor(new Hi());
		getCommand("serverowner").setExecutor(new ServerOwner(this)); //used for CONFIG-------
		getCommand("setowner").setExecutor(new SetOwner(this)); //used for CONFIG-------
		getCommand("togglerain").setExecutor(new ToggleRain(this)); //used for CONFIG-------
	}
	//sets event
	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockBan(), this);						//block place event
		pm.registerEvents(new BucketPlaceBan(), this);					//bucket empty event
		pm.registerEvents(new ItemUseBan(), this);						//item event
		pm.registerEvents(new PlayerIsFlying(), this);					//player event
		pm.registerEvents(new RainAutoToggle(this), this);				//weather change event
	}
	private void registerConfig() {
		// This default stays in place until setowner stores a name.
		getConfig().addDefault("Server Owner", "%ServerOwner%");
		getConfig().addDefault("Rain-Auto-Toggle", true);
		// copyDefaults writes only missing keys into the saved file and keeps values already set,
		// so a stored owner survives restarts.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}
