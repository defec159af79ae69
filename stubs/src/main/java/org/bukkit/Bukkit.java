// Game server stand-in (README.md).
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static PluginManager manager = new PluginManager();
	static List<ShapedRecipe> recipes = new ArrayList<>();
	static Map<String, JavaPlugin> commands = new HashMap<>();

	public static PluginManager getPluginManager() { return manager; }
	public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
	/**
	 * The holder is ignored here, whereas Bukkit makes it the inventory's holder.
	 */
	public static Inventory createInventory(Object holder, InventoryType type, String title) { return new Inventory(title, type.size); }

	public static ItemStack craft(Material... grid) {
		return recipes.stream().map(r -> r.craft(grid)).filter(Objects::nonNull).findFirst().orElseThrow();
	}

	public static JavaPlugin load(File jar) throws Exception {
		var loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Bukkit.class.getClassLoader());
		Map<String, ?> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) command, plugin);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar")))
			load(jar);
		Map<String, Player> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split(" +");
			try {
				Player p = players.computeIfAbsent(w[0], Player::new);
				switch (w[1]) {
				case "click" -> manager.callEvent(new PlayerInteractEvent(p, Action.valueOf(w[2]), Material.valueOf(w[3])));
				case "store" -> p.open.addItem(new ItemStack(Material.valueOf(w[2])));
				case "craft" -> p.getInventory().addItem(craft(Arrays.stream(w, 2, 11).map(Material::valueOf).toArray(Material[]::new)));
				default -> { String label = w[1].substring(1); commands.get(label).onCommand(p, new Command(label), label, Arrays.copyOfRange(w, 2, w.length)); }
				}
				System.out.println(w[0] + " has " + p.getInventory());
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
		Set.copyOf(commands.values()).forEach(JavaPlugin::onDisable);
	}
}
