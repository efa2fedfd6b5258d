// Stand-in (stubs/) for Bukkit's Player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, Set<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Prefixes the player's name in this stub; Bukkit sends only the message.
	 */
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}
}
