// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final String type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material m, int amount) { type = amount + " " + m; }
	/**
	 * Returns the live meta, while Bukkit returns a copy that needs setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta im) { meta = im; }
	public String toString() { return type + " " + meta; }
}
