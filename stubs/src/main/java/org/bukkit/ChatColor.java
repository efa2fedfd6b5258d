// Stand-in (stubs/) for Bukkit's ChatColor.
package org.bukkit;

/**
 * Only five constants here; Bukkit's ChatColor has all colour and format codes.
 */
public enum ChatColor {
	RED('c'), GOLD('6'), BOLD('l'), GREEN('a'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
