/*
 * Static factories that build one item from a material, a data value and a display name.
 */
package de.sydaRen.main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemClass {
	
	public static ItemStack createItem(Material mat, int subid, String name) {
		// subid is cast to short, so values outside that range wrap around.
		ItemStack i = new ItemStack(mat, 1, (short) subid);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(name);
		// true lets level 10 exceed the enchantment's normal maximum; create() below is identical
		// apart from this enchantment.
		m.addEnchant(Enchantment.DURABILITY, 10, true);
		i.setItemMeta(m);
		return i;
			
	}
	public static ItemStack create(Material mat, int subid, String name) {
		ItemStack i = new ItemStack(mat, 1, (short) subid);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(name);
		i.setItemMeta(m);
		return i;
			
	}
}
