// Stand-in (stubs/) for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit, no config.yml bundled in the jar is loaded as defaults here.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
