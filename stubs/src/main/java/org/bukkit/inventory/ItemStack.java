// API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	Material type;
	int amount;
	short subid;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	public ItemStack(Material type, int amount, short subid) {
		this.type = type;
		this.amount = amount;
		this.subid = subid;
	}

	/**
	 * Returns the live meta, whereas Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return amount + " " + type + (subid == 0 ? "" : ":" + subid) + meta; }
}
