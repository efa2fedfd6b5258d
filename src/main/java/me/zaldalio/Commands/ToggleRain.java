/*
 * Handles the togglerain command by writing true or false to the "Rain-Auto-Toggle" config key and
 * saving it. The weather listener reads that key on each weather change to decide whether to
 * cancel rain. Players need testpl.togglerain and get colored replies, while the console needs no
 * permission. Other sender types return false without a message.
 */
package me.zaldalio.Commands;

import me.zaldalio.PluginMainClass;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ToggleRain implements CommandExecutor {
	
	/**
	 * Owning plugin, kept to reach the config object that the weather listener also reads.
	 */
	private PluginMainClass plugin;
	public ToggleRain(PluginMainClass pmc) //used for CONFIG-------
	{
		this.plugin = pmc;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) { //if sender is instance of player
			Player player = (Player) sender;
			if(label.equalsIgnoreCase("togglerain")) {
				if(player.hasPermission("testpl.togglerain")) { //if player has permission
					// Only exactly one argument is accepted, and the checks below split the rest
					// into too few and too many.
					if(args.length == 1) { //if there is only 1 argument
						// Ignores case, so "TRUE" and "True" both enable it, while anything else,
						// such as "yes", gets Invalid Usage.
						if(args[0].equalsIgnoreCase("true")) { //if argument is true
							plugin.getConfig().set("Rain-Auto-Toggle", true);
							player.sendMessage(ChatColor.DARK_PURPLE + "Rain Toggle set to " + ChatColor.GOLD + ChatColor.BOLD + "TRUE");
							// The value is set in memory first, and the listener reads that same
							// object, so it takes effect at once; saving keeps it after a restart.
							plugin.saveConfig();
							return true;
						} if(args[0].equalsIgnoreCase("false")) { //if argument is false
							plugin.getConfig().set("Rain-Auto-Toggle", false);
							player.sendMessage(ChatColor.DARK_PURPLE + "Rain Toggle set to " + ChatColor.GOLD + ChatColor.BOLD + "FALSE");
							plugin.saveConfig();
							return true;
						}
						else {player.sendMessage(ChatColor.RED + "Invalid Usage!");
							return false;}
					} if(args.length < 1) {
						player.sendMessage(ChatColor.RED + "Not enough arguements!");
						return false;
					} else {player.sendMessage(ChatColor.RED + "Too many arguements!");
						return false;}
				} else {player.sendMessage(ChatColor.RED + "No Permission!");
					return false;}
			} else {player.sendMessage(ChatColor.RED + "Not enough arguements!");
				return false;}
		}
		
		// Repeats the player logic without a permission check or colors.
		if(sender instanceof ConsoleCommandSender) { //If sender is instance of Console Sender
			
			if(label.equalsIgnoreCase("togglerain")) {
				if(args.length == 1) {
						if(args[0].equalsIgnoreCase("true")) {
							plugin.getConfig().set("Rain-Auto-Toggle", true);
							sender.sendMessage("Rain Toggle set to TRUE");
							plugin.saveConfig();
							return true;
						} if(args[0].equalsIgnoreCase("false")) {
							plugin.getConfig().set("Rain-Auto-Toggle", false);
							sender.sendMessage("Rain Toggle set to FALSE");
							plugin.saveConfig();
							return true;
						} else {sender.sendMessage("Invalid Usage!");
							return false;}
				} if(args.length < 1) {
					sender.sendMessage("Not enough arguements!");
					return false;
				} else {sender.sendMessage("Too many arguements!");
					return false;}
			}
			
			return false;
		}
		
		
		// Senders that are neither a player nor the console end here.
		return false;
	}

}
