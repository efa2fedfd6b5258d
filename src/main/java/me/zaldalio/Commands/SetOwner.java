/*
 * Handles the setowner command by storing the name of an online player under the "Server Owner"
 * config key and saving the config file. Console senders skip the permission check and get plain
 * replies, while players need testpl.setowner and get colored ones. Both paths match the single
 * argument against online player names, ignoring case.
 */
package me.zaldalio.Commands;

import me.zaldalio.PluginMainClass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class SetOwner implements CommandExecutor {
	
	/**
	 * Owning plugin, kept only to reach its shared config.
	 */
	private PluginMainClass plugin;
	public SetOwner(PluginMainClass pmc) //used for CONFIG-------
	{
		this.plugin = pmc;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof ConsoleCommandSender) {
			// A label other than setowner returns false with no message.
			if(label.equalsIgnoreCase("setowner")){
				
				// Any count other than exactly one, including zero, takes the else branch.
				if(args.length == 1) {
					for(Player target : Bukkit.getServer().getOnlinePlayers()) {
						if(target.getName().equalsIgnoreCase(args[0])){ 
							// Saves the player's own spelling, so "steve" matching "Steve" stores
							// "Steve".
							String newOwner = target.getName();
							plugin.getConfig().set("Server Owner", newOwner); //used for CONFIG-------
							// Writes the change to disk at once so it survives a restart.
							plugin.saveConfig();
							sender.sendMessage("The new Owner is now " + newOwner);
							return true;
						}
					}
					sender.sendMessage("This is either not a player or they are offline!");
					// Returning false also makes Bukkit print the command's usage text.
					return false;
				} else { //args length is not 1
					sender.sendMessage("Too many arguements!");
					return false;
				}
			}
			return false;
		} else if (sender instanceof Player) {
			
		Player player = (Player) sender; //Sender is class is identified as the "Player"
		if(label.equalsIgnoreCase("setowner")){
			
			if(player.hasPermission("testpl.setowner")) {
				if(args.length == 1) {
					for(Player target : Bukkit.getServer().getOnlinePlayers()) {
						if(target.getName().equalsIgnoreCase(args[0])){ 
							String newOwner = target.getName();
							plugin.getConfig().set("Server Owner", newOwner); //used for CONFIG-------
							plugin.saveConfig();
							sender.sendMessage(ChatColor.GREEN + "The new Owner is now " + ChatColor.GOLD + ChatColor.BOLD + newOwner);
							return true;
						}
					}
					sender.sendMessage(ChatColor.RED + "This is either not a player or they are offline!");
					return false;
				} else { //args length is not 1
					player.sendMessage(ChatColor.RED + "Too many arguements!");
					return false;
				}
				
			} else { //else statements for "if" if player has permission testpl.setowner
				player.sendMessage(ChatColor.RED + "No permission!");
				return false;
			}
				
		}
		return false;
		
		} //if sender is NOT a player of instance
		// Reached by senders that are neither a console nor a player, such as command blocks.
		sender.sendMessage("Weird...you're not a player or a console. Hmm well I dont know what to tell you...");
		return false;
		
	}

}
