// Stand-in (stubs/) for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

import java.io.PrintStream;

/**
 * A concrete class here; Bukkit's ConsoleCommandSender is an interface.
 */
public class ConsoleCommandSender implements CommandSender {

	private final PrintStream out;

	public ConsoleCommandSender(PrintStream out) {
		this.out = out;
	}

	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		out.println(message);
	}
}
