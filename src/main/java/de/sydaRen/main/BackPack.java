/*
 * Bukkit plugin that gives each player an in-memory chest backpack and a command to stash and
 * restore their inventory. On enable it writes default messages if the config file is missing,
 * registers two leather-wrapped chest recipes, and registers itself for events. Right-clicking
 * with a chest opens that player's backpack, which is kept in bag by UUID. The /backpack command
 * shows usage with no arguments. "clear" saves a snapshot in inv by player name and empties the
 * inventory, and "back" restores that snapshot once.
 */
package de.sydaRen.main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class BackPack extends JavaPlugin implements Listener   {
	
	static File ordner= new File("plugins//BackPack");
	static File file= new File("plugins//BackPack//config.yml");
	/**
	 * Loaded when the class loads; create() sets defaults on this same object, so onCommand can
	 * read them in the first run without reloading.
	 */
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	 static String msg = cfg.getString("Messages.Prefix");
     static String prefix = msg;
     /**
      * Inventory snapshots keyed by player name: filled by "clear", removed by "back", held only
      * in memory.
      */
     HashMap<String, ItemStack[]> inv = new HashMap<>();
     /**
      * One backpack per player UUID, created on first open and reused afterwards.
      */
     HashMap<UUID, Inventory> bag = new HashMap<>();
     HashMap<UUID, Inventory> bag1 = new HashMap<>();
	
	public void onEnable() {
		// Defaults are written only when no file exists, so edited messages are kept.
		if(!exist()) {
			create();
		}	
		ItemStack item = new ItemStack(Material.CHEST);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§cSmall Chest");
		item.setItemMeta(meta);
		
		ShapedRecipe r = new ShapedRecipe(item);
		// Eight leather around a chest in the centre.
		r.shape("LLL", "LCL", "LLL");
		r.setIngredient('L', Material.LEATHER);
		r.setIngredient('C', Material.CHEST);
		Bukkit.addRecipe(r);
		
		ItemStack item1 = new ItemStack(Material.ENDER_CHEST);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§bBig Chest");
		item1.setItemMeta(meta1);
		
		// Same shape as the first recipe; the two differ only in the centre ingredient and the
		// result.
		ShapedRecipe r1 = new ShapedRecipe(item1);
		r1.shape("LLL", "LCL", "LLL");
		r1.setIngredient('L', Material.LEATHER);
		r1.setIngredient('C', Material.ENDER_CHEST);
		Bukkit.addRecipe(r1);
		
	    // Without this registration onInteract is never called.
	    Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Only the held material is tested, so any chest opens the backpack, not just the
			// crafted one with the display name.
			if (e.getMaterial() != Material.CHEST) {
				return;
			}
			// Reuse the player's existing backpack, otherwise create one
			if (bag.get(p.getUniqueId()) != null) {
				p.openInventory(bag.get(p.getUniqueId()));
				return;
			}
			// A CHEST type inventory has 27 slots; it has no holder, so the map is its only
			// reference.
			Inventory inv = Bukkit.createInventory(null,InventoryType.CHEST,"§cSmall BackPack");
			bag.put(p.getUniqueId(), inv);
			p.openInventory(inv);
		}
	}
	

	public void onDisable() {
		
	}
	
	
	@Override
	 public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	// Returning false makes Bukkit reply with the command's usage text.
	if (!(sender instanceof Player)) return false;
	Player p = (Player) sender;
	 // The clear and back branches below test only the arguments, not the command name.
	 if(command.getName().equalsIgnoreCase("backpack") && args.length == 0) {
		String msg = cfg.getString("Messages.BackPack");
        msg = msg.replace("%Player%", p.getName());
        // The prefix is read from the loaded config on each call, while the static prefix field is
        // not used here.
        msg = msg.replace("%Prefix%", cfg.getString("Messages.Prefix"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	    }
	   
	 if(args.length == 1 && args[0].equalsIgnoreCase("clear")) {
		String msg = cfg.getString("Messages.Clear");
         msg = msg.replace("%Player%", p.getName());
         msg = msg.replace("%Prefix%", cfg.getString("Messages.Prefix"));		
		 p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		 // The snapshot is stored before clearing; a second clear before back replaces it, so the
		 // earlier items are lost.
		 inv.put(p.getName(), p.getInventory().getContents());
		 p.getInventory().clear();
		 p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 3);
	     }
	 if(args.length == 1 && args[0].equalsIgnoreCase("back")) {
		 String msg = cfg.getString("Messages.Back");
         msg = msg.replace("%Player%", p.getName());
         msg = msg.replace("%Prefix%", cfg.getString("Messages.Prefix"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		// The snapshot is taken out, so back works once; with none, the inventory is left as
		// it is.
		final ItemStack[] inventory = inv.remove(p.getName());
		if (inventory != null) {
			p.getInventory().setContents(inventory);
		}
		p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 3);
	    }
	 	return true;
	 }
	
	
	
	   /**
	    * Makes the folder and file, then writes the four default messages; an IOException is only
	    * printed.
	    */
	   public static void create() {
		   try {
	           ordner.mkdir();
			   file.createNewFile();
			   cfg.set("Messages.Prefix", "&f[&aBackPack&f] &7");
			   cfg.set("Messages.Clear", "%Prefix%Dein Inventory wurde gespeichert!");
			   cfg.set("Messages.Back", "%Prefix%Dein Inventory wurde wiederhergestellt!");
			   cfg.set("Messages.BackPack", "%Prefix%Bitte benutze /backpack <clear> <back>!");
			   cfg.save(file);
		   } catch (IOException e) {
			   e.printStackTrace();
		   }
		 
	   }
	   /**
	    * True exactly when the config file is present.
	    */
	   public static boolean exist() {
		   if(file.exists()) {
			   return true;
		   } else {
			   return false;
		   }
	   }

}
