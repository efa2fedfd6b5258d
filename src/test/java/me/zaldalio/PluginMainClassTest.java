/*
 * Exercises the plug-in end to end through the stub server: each test gets a temporary folder as
 * server root, where the plug-in writes plugins/TestPlugin/config.yml. Joins, commands and events
 * are all typed as console lines, and one captured stream holds the chat replies and event
 * verdicts that the assertions compare.
 */
package me.zaldalio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

//The plug-in, driven through the stand-in server's console (stubs/)
class PluginMainClassTest {
	
	/**
	 * JUnit gives each test a fresh folder, but start() called inside a test reuses it, so the
	 * second server sees the first one's saved config.
	 */
	@TempDir
	File root;
	/**
	 * Expected config.yml after enabling: FileConfiguration.save dumps defaults first, then set
	 * values, in insertion order.
	 */
	private static final String DEFAULTS = "Server Owner: '%ServerOwner%'\nRain-Auto-Toggle: true\n";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	
	//(re)starts the server; Steve joins with no permission
	@BeforeEach
	void start() throws Exception {
		server = new Server(new PrintStream(out, true));
		// Reads plugin.yml from the test class path, registers its commands and enables the
		// plug-in with root/plugins/<name> as data folder, so onEnable runs on every start.
		server.load(getClass().getClassLoader(), root);
		server.console("join Steve");
	}
	
	//runs console lines and gives what the last one printed, without colour codes
	private String run(String... lines) throws Exception {
		for(String line : lines) {
			// Resetting before each line throws away the output of setup lines such as a join.
			out.reset();
			server.console(line);
		}
		// Drops each section sign with its code character, so "[Steve] §aHi §6§lSteve§a!" becomes
		// "[Steve] Hi Steve!"; trim removes the line ending.
		return out.toString().replaceAll("\u00A7.", "").trim();
	}
	
	private String config() throws Exception {
		return Files.readString(new File(root, "plugins/TestPlugin/config.yml").toPath());
	}
	
	@Test
	void enablingWritesConfigDefaults() throws Exception {
		assertEquals(DEFAULTS, config());
	}
	
	@Test
	void hiGreetsConsoleAndPlayerByName() throws Exception {
		assertEquals("Hi CONSOLE!", run("hi"));
		// HI still matches because the server lowercases the command word; the [Steve] prefix
		// comes from the stub Player.
		assertEquals("[Steve] Hi Steve!", run("as Steve HI"));
	}
	
	@Test
	void serverOwnerIsTheDefaultUntilSetAndSurvivesARestart() throws Exception {
		assertEquals("The Owner is %ServerOwner%", run("serverowner"));
		assertEquals("The new Owner is now Steve", run("setowner steve"));
		// A new server on the same folder, so the owner shown next must come from config.yml on
		// disk.
		start();
		assertEquals("[Steve] The Owner is Steve", run("as Steve serverowner"));
	}
	
	@Test
	void setOwnerFromAPlayerWithPermissionRefusesOfflineNamesWrongArgumentCountsAndNoPermission() throws Exception {
		assertEquals("[Ann] The new Owner is now Steve", run("join Ann testpl.setowner", "as Ann setowner Steve"));
		assertEquals("This is either not a player or they are offline!", run("setowner Bob"));
		assertEquals("Too many arguements!", run("setowner Steve Ann"));
		assertEquals("[Ann] Too many arguements!", run("as Ann setowner"));
		assertEquals("[Steve] No permission!", run("as Steve setowner Steve"));
	}
	
	@Test
	void toggleRainIsSavedFromConsoleAndPlayer() throws Exception {
		assertEquals("Rain Toggle set to FALSE", run("togglerain false"));
		// DEFAULTS holds one "true", so the replace gives the file with Rain-Auto-Toggle: false
		// and the owner untouched.
		assertEquals(DEFAULTS.replace("true", "false"), config());
		assertEquals("[Ann] Rain Toggle set to TRUE", run("join Ann testpl.togglerain", "as Ann togglerain TRUE"));
		assertEquals(DEFAULTS, config());
	}
	
	@Test
	void toggleRainRefusesOtherWordsMissingOrExtraArgumentsAndPlayersWithoutPermission() throws Exception {
		assertEquals("Invalid Usage!", run("togglerain maybe"));
		assertEquals("Not enough arguements!", run("togglerain"));
		assertEquals("Too many arguements!", run("togglerain true false"));
		assertEquals("[Ann] Invalid Usage!", run("join Ann testpl.togglerain", "as Ann togglerain maybe"));
		assertEquals("[Steve] No Permission!", run("as Steve togglerain false"));
	}
	
	@Test
	void blockBanStopsTntAndBedrockWithoutTheirExemptPermissions() throws Exception {
		// Two lines: the refusal sent to Steve, then the server's verdict on the event.
		assertEquals("[Steve] You don't have permission to place TNT\nBlockPlaceEvent cancelled", run("place Steve TNT"));
		// testpl.placeableban.exempt covers TNT but, as the next line shows, not BEDROCK, which
		// needs testpl.blockban.exempt.
		assertEquals("BlockPlaceEvent allowed", run("join Ann testpl.placeableban.exempt", "place Ann TNT"));
		assertEquals("[Ann] You don't have permission to place BEDROCK\nBlockPlaceEvent cancelled", run("place Ann BEDROCK"));
		assertEquals("BlockPlaceEvent allowed", run("join Bob testpl.blockban.exempt", "place Bob BEDROCK"));
		assertEquals("BlockPlaceEvent allowed", run("place Steve STONE"));
		// The cancelled prefix cancels the event before the plug-in sees it; it stays cancelled,
		// with no message.
		assertEquals("BlockPlaceEvent cancelled", run("cancelled place Steve STONE"));
	}
	
	@Test
	void bucketPlaceBanStopsOnlyLavaWithoutExemptPermission() throws Exception {
		assertEquals("[Steve] You don't have permission to use LAVA_BUCKET\nPlayerBucketEmptyEvent cancelled", run("empty Steve LAVA_BUCKET"));
		assertEquals("PlayerBucketEmptyEvent allowed", run("empty Steve WATER_BUCKET"));
		assertEquals("PlayerBucketEmptyEvent cancelled", run("cancelled empty Steve WATER_BUCKET"));
		assertEquals("PlayerBucketEmptyEvent allowed", run("join Ann testpl.placeableban.exempt", "empty Ann LAVA_BUCKET"));
	}
	
	@Test
	void itemUseBanStopsOnlyFlintAndSteelWithoutExemptPermission() throws Exception {
		assertEquals("[Steve] You don't have permission to use FLINT_AND_STEEL\nPlayerInteractEvent cancelled", run("use Steve FLINT_AND_STEEL"));
		assertEquals("PlayerInteractEvent allowed", run("use Steve STONE"));
		// With no item word the event carries AIR, so hasItem is false and nothing is refused.
		assertEquals("PlayerInteractEvent allowed", run("use Steve"));
		assertEquals("PlayerInteractEvent cancelled", run("cancelled use Steve"));
		assertEquals("PlayerInteractEvent allowed", run("join Ann testpl.placeableban.exempt", "use Ann FLINT_AND_STEEL"));
	}
	
	@Test
	void flyingIsStoppedOutsideCreativeWithoutExemptPermission() throws Exception {
		assertEquals("[Steve] You are not permitted to fly!\nPlayerToggleFlightEvent cancelled", run("fly Steve on"));
		assertEquals("PlayerToggleFlightEvent allowed", run("fly Steve off"));
		assertEquals("PlayerToggleFlightEvent cancelled", run("cancelled fly Steve off"));
		assertEquals("PlayerToggleFlightEvent allowed", run("join Ann testpl.nofly.exempt", "fly Ann on"));
		assertEquals("PlayerToggleFlightEvent allowed", run("gamemode creative Steve", "fly Steve on"));
	}
	
	@Test
	void rainIsClearedWhileRainAutoToggleIsTrue() throws Exception {
		// The notice is broadcast, reaching Steve first and then the console, before the verdict
		// line.
		assertEquals("[Steve] The weather has been auto cleared!\nThe weather has been auto cleared!\nWeatherChangeEvent cancelled", run("weather rain"));
		assertEquals("WeatherChangeEvent allowed", run("weather clear"));
		assertEquals("WeatherChangeEvent cancelled", run("cancelled weather clear"));
		assertEquals("WeatherChangeEvent allowed", run("togglerain false", "weather rain"));
	}
	
}
