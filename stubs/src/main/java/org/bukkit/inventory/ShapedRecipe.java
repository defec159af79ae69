// API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class ShapedRecipe {

	ItemStack result;
	String[] rows;
	Map<Character, Material> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) { this.result = result; }
	public void shape(String... rows) { this.rows = rows; }
	public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

	/**
	 * Requires a full 3x3 shape, unlike Bukkit.
	 */
	public ItemStack craft(Material[] grid) {
		for (int i = 0; i < 9; i++)
			if (grid[i] != ingredients.get(rows[i / 3].charAt(i % 3)))
				return null;
		return result;
	}
}
