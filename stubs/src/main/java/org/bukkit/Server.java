// Stand-in (stubs/) for Bukkit's Server and a Minecraft server with a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;
	private boolean cancelFirst;

	public Server(PrintStream out) {
		this.out = out;
		this.console = new ConsoleCommandSender(out);
		// Each new Server silently replaces the static one here, whereas Bukkit.setServer refuses
		// to redefine the singleton.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.console(line);
		}
		server.plugin.onDisable();
	}

	public void load(ClassLoader loader, File root) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public void console(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		// "cancelled place Steve STONE": another plug-in has cancelled the event
		cancelFirst = words[0].equals("cancelled");
		if (cancelFirst) {
			words = Arrays.copyOfRange(words, 1, words.length);
		}
		try {
			switch (words[0]) {
				case "join" -> players.put(words[1], new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length)), out));
				case "as" -> dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
				case "place" -> fire(new BlockPlaceEvent(new Block(Material.valueOf(words[2])), player(words[1])));
				case "empty" -> fire(new PlayerBucketEmptyEvent(player(words[1]), Material.valueOf(words[2])));
				case "use" -> fire(new PlayerInteractEvent(player(words[1]), words.length > 2 ? Material.valueOf(words[2]) : Material.AIR));
				case "gamemode" -> player(words[2]).setGameMode(GameMode.valueOf(words[1].toUpperCase()));
				case "fly" -> fire(new PlayerToggleFlightEvent(player(words[1]), words[2].equals("on")));
				case "weather" -> fire(new WeatherChangeEvent(words[1].equals("rain")));
				default -> dispatch(console, words);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println("Cannot read: " + line);
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException(name);
		}
		return players.get(name);
	}

	private void dispatch(CommandSender sender, String[] words) {
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			throw new IllegalArgumentException(words[0]);
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void fire(Event event) throws ReflectiveOperationException {
		event.setCancelled(cancelFirst);
		pluginManager.callEvent(event);
		out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " allowed"));
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Returns nothing in this stub, unlike Bukkit's broadcastMessage, which returns the number of
	 * recipients.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
