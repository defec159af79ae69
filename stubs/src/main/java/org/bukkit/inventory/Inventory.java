// API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {

	String title;
	ItemStack[] slots;

	public Inventory(String title, int size) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public ItemStack[] getContents() { return slots.clone(); }
	public void setContents(ItemStack[] items) { slots = items.clone(); }
	public void clear() { slots = new ItemStack[slots.length]; }
	/**
	 * Fills the first empty slot, and a full inventory throws, whereas Bukkit stacks items and
	 * returns leftovers.
	 */
	public void addItem(ItemStack item) { slots[Arrays.asList(slots).indexOf(null)] = item; }
	public String toString() { return title + " (" + slots.length + " slots) " + Arrays.stream(slots).filter(Objects::nonNull).toList(); }
}
