/*
 * Loads the BackPack plugin once through the stub server, then checks its config file, its two
 * crafting recipes, the bag a right click opens, the clear and back commands, and ItemClass. All
 * stub output lands in one shared buffer. Commands call onCommand directly, while clicks go
 * through the stub plugin manager's reflective dispatch.
 */
package de.sydaRen.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;

class BackPackTest {

	static Path config = BackPack.file.toPath();
	static BackPack plugin;
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player al = new Player("Al"), bo = new Player("Bo");

	@BeforeAll
	static void start() throws Exception {
		new File("plugins").mkdir();
		// Deleting any earlier file means the config the first test reads is the one written by
		// the onEnable that load calls.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, UTF_8));
		plugin = (BackPack) Bukkit.load(new File("../classes"));
	}

	String run(Player player, String... args) {
		out.reset();
		plugin.onCommand(player, new Command("backpack"), "backpack", args);
		// The stub prints name, then is sent: and the text, so cutting the plugin prefix leaves,
		// for example, Al, a space, the message and a newline.
		return out.toString(UTF_8).replace("is sent: §f[§aBackPack§f] §7", "");
	}

	@Test
	void configIsWrittenOnceAndItsHelpLineSent() throws Exception {
		String edited = Files.readString(config).replace("Bitte benutze", "Hi &a%Player%,");
		Files.writeString(config, edited);
		BackPack.cfg = YamlConfiguration.loadConfiguration(BackPack.file); // a restart
		plugin.onEnable();
		// The second enable must leave the edited file untouched.
		assertEquals(edited, Files.readString(config));
		// The & code becomes § and %Player% becomes the sender's name, so Hi &a%Player%, reads Hi
		// §aAl,.
		assertEquals("Al Hi §aAl, /backpack <clear> <back>!\n", run(al));
	}

	@Test
	void enableAddsBothChestRecipes() {
		Material L = Material.LEATHER;
		assertEquals("1 CHEST §cSmall Chest, 1 ENDER_CHEST §bBig Chest",
				Bukkit.craft(L, L, L, L, Material.CHEST, L, L, L, L) + ", " + Bukkit.craft(L, L, L, L, Material.ENDER_CHEST, L, L, L, L));
	}

	@Test
	void rightClickOpensOneBackPackPerPlayer() throws Exception {
		click(al, Action.LEFT_CLICK_AIR, Material.CHEST);
		click(al, Action.RIGHT_CLICK_AIR, Material.AIR);
		assertNull(al.open);
		click(al, Action.RIGHT_CLICK_AIR, Material.CHEST);
		Inventory bag = al.open;
		// Clearing open lets the next assertion prove that the block click reopened the same bag.
		al.open = null;
		click(al, Action.RIGHT_CLICK_BLOCK, Material.CHEST);
		click(bo, Action.RIGHT_CLICK_AIR, Material.CHEST);
		assertSame(bag, al.open);
		assertNotSame(bag, bo.open);
		assertEquals("§cSmall BackPack (27 slots) []", bag.toString());
	}

	void click(Player p, Action a, Material m) throws Exception {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, a, m));
	}

	@Test
	void clearKeepsItemsAndBackRestoresThem() {
		Player cy = new Player("Cy");
		cy.getInventory().addItem(new ItemStack(Material.LEATHER));
		// Java evaluates the concatenation left to right, so back runs before clear, and back with
		// nothing saved still prints the restored message.
		assertEquals("Cy Dein Inventory wurde wiederhergestellt!\nCy sees ENDER_SIGNAL\nCy Dein Inventory wurde gespeichert!\nCy sees ENDER_SIGNAL\n",
				run(cy, "back") + run(cy, "clear"));
		assertEquals("Inventory (36 slots) []", cy.getInventory().toString());
		run(cy, "back");
		cy.getInventory().addItem(new ItemStack(Material.DIAMOND));
		run(cy, "back");
		// Cy still holds the diamond, so this second back did not go back to the leather-only copy
		// that clear saved.
		assertEquals("Inventory (36 slots) [1 LEATHER, 1 DIAMOND]", cy.getInventory().toString());
	}

	@Test
	void itemClassEnchantsOnlyCreateItem() {
		// Only createItem adds DURABILITY at level 10, and both give subid 3 and the name x.
		assertEquals("1 CHEST:3 x {DURABILITY=10}, 1 CHEST:3 x", ItemClass.createItem(Material.CHEST, 3, "x") + ", " + ItemClass.create(Material.CHEST, 3, "x"));
	}
}
