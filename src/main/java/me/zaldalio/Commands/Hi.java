/*
 * Answers a command by greeting the sender by name, with colour codes for players and plain text
 * for any other sender.
 */
package me.zaldalio.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hi implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) { //greets the player in colour
			sender.sendMessage(ChatColor.GREEN + "Hi " + ChatColor.GOLD + ChatColor.BOLD + sender.getName() + ChatColor.GREEN + "!");
		} else { //greets the console
			sender.sendMessage("Hi " + sender.getName() + "!");
		}
		// Returning true marks every call as handled, so Bukkit never shows the command's usage
		// text.
		return true;
	}

}
