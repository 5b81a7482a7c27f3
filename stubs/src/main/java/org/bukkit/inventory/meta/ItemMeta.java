// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A concrete class here; Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	private String name;
	private List<String> lore;

	public void setDisplayName(String s) { name = s; }
	public void setLore(List<String> l) { lore = l; }
	public String toString() { return name + " " + lore; }
}
