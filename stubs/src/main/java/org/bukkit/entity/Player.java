// API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	String name;
	Inventory inventory = new Inventory("Inventory", 36);
	public Inventory open;

	public static class Location {}

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public Inventory getInventory() { return inventory; }
	public Location getLocation() { return new Location(); }
	/**
	 * Prints to the console, while Bukkit sends the text to the player.
	 */
	public void sendMessage(String message) { System.out.println(name + " is sent: " + message); }
	public void openInventory(Inventory inventory) { System.out.println(name + " is shown " + (open = inventory)); }
	public void playEffect(Location location, Effect effect, int data) { System.out.println(name + " sees " + effect); }
}
