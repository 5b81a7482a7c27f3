// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player implements Entity {
	private final String name, permission;
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name, String permission, Location l) { this.name = name; this.permission = permission; location = l; }
	public void say(String s) { System.out.println(name + " " + s); }
	public String getName() { return name; }
	/**
	 * Grants exactly the one permission string given at construction; Bukkit also weighs op status
	 * and permission attachments.
	 */
	public boolean hasPermission(String s) { return permission.equals(s); }
	public void setPlayerListName(String s) { say("list name \"" + s + "\""); }
	public void setGameMode(GameMode m) { say("game mode " + m); }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void teleport(Location l) { location = l; say("teleported to " + l); }
	public Location getLocation() { return location; }
	public void sendMessage(String m) { say("receives: " + m); }
	public void openInventory(PlayerInventory i) { say("opens the inventory of " + i.getHolder().name); }
	public void setBanned(boolean b) { say("banned: " + b); }
	/**
	 * Fires only the quit event through Bukkit.quit, with no kick event first as in Bukkit.
	 */
	public void kickPlayer(String m) { say("kicked: " + m); Bukkit.quit(this); }
	public void hidePlayer(Player p) { if (hidden.add(p)) say("no longer sees " + p.name); }
	public void showPlayer(Player p) { if (hidden.remove(p)) say("sees " + p.name); }
}
