// API stand-in.
package org.bukkit;

public enum Material {
	AIR, CHEST, ENDER_CHEST, LEATHER, DIAMOND
}
