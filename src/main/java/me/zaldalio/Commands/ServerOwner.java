/*
 * Reports the owner name stored under the "Server Owner" key of the plug-in's configuration,
 * coloured for players and plain for any other sender.
 */
package me.zaldalio.Commands;

import me.zaldalio.PluginMainClass;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerOwner implements CommandExecutor {
	
	private PluginMainClass plugin;
	public ServerOwner(PluginMainClass pmc) //used for CONFIG-------
	{
		this.plugin = pmc;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Read on every call, not once in the constructor, so a name set and saved later shows at
		// once; a missing key gives null, which prints as "null".
		String owner = plugin.getConfig().getString("Server Owner"); //used for CONFIG-------
		if(sender instanceof Player) { //tells the player in colour
			sender.sendMessage(ChatColor.GREEN + "The Owner is " + ChatColor.GOLD + ChatColor.BOLD + owner);
		} else { //tells the console
			sender.sendMessage("The Owner is " + owner);
		}
		return true;
	}

}
