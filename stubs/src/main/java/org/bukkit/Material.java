// Bukkit stand-in.
package org.bukkit;

public enum Material {
	BLAZE_ROD, BOOK, MAGMA_CREAM;

	/**
	 * Throws for an unknown name, where Bukkit returns null.
	 */
	public static Material getMaterial(String name) { return valueOf(name); }
}
