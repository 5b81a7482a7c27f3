// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player holder;
	private final ItemStack[] items = new ItemStack[36];
	private int held;

	public PlayerInventory(Player p) { holder = p; }
	public Player getHolder() { return holder; }
	public void clear() { Arrays.fill(items, null); holder.say("inventory emptied"); }
	public void setItem(int slot, ItemStack i) { items[slot] = i; holder.say("slot " + slot + ": " + i); }
	/**
	 * Stores any slot, unlike Bukkit, which rejects slots outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) { held = slot; }
	public ItemStack getItemInHand() { return items[held]; }
}
