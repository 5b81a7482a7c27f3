// Bukkit stand-in.
package org.bukkit;

public enum Material {
	BLAZE_ROD, BOOK, MAGMA_CREAM;

	public static Material getMaterial(String name) { try { return valueOf(name); } catch (IllegalArgumentException e) { return null; } }
}
