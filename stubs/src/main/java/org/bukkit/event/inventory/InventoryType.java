// API stand-in.
package org.bukkit.event.inventory;

public enum InventoryType {
	/**
	 * Bukkit has many more types.
	 */
	CHEST(27);

	public final int size;

	InventoryType(int size) { this.size = size; }
}
