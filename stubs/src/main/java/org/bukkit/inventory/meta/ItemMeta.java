// API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	String name;
	Map<Enchantment, Integer> enchants = new HashMap<>();

	public void setDisplayName(String name) { this.name = name; }
	/**
	 * Ignores unsafe, whereas Bukkit checks level limits when it is false.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean unsafe) { enchants.put(enchantment, level); }
	public String toString() { return (name == null ? "" : " " + name) + (enchants.isEmpty() ? "" : " " + enchants); }
}
