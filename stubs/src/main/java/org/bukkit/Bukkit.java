// Bukkit stand-in; its main is the server console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static List<Player> players;
	private static PluginManager manager;

	/**
	 * Returns the live mutable list, while Bukkit's getOnlinePlayers gives an unmodifiable
	 * collection.
	 */
	public static List<Player> getOnlinePlayers() { return players; }
	public static PluginManager getPluginManager() { return manager; }
	/**
	 * Prints once to standard output instead of messaging each online player.
	 */
	public static void broadcastMessage(String m) { System.out.println("Broadcast: " + m); }
	public static void quit(Player p) { manager.callEvent(new PlayerQuitEvent(p)); players.remove(p); }
	private static Player find(String name) {
		for (Player p : players) if (p.getName().equals(name)) return p;
		throw new NoSuchElementException(name + " is not online");
	}

	public static void main(String[] args) throws Exception {
		players = new ArrayList<>();
		manager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.describe("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		int joins = 0;
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			String[] w = line.split(" +");
			try {
				switch (w[0]) {
					case "join" -> { Player p = new Player(w[1], w.length > 2 ? w[2] : "", new Location(++joins * 10, 64, 0)); players.add(p); manager.callEvent(new PlayerJoinEvent(p)); }
					case "quit" -> quit(find(w[1]));
					case "slot" -> find(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
					case "right", "left" -> manager.callEvent(new PlayerInteractEvent(find(w[1]), Action.valueOf(w[0].toUpperCase() + "_CLICK_AIR")));
					case "click" -> manager.callEvent(new PlayerInteractEntityEvent(find(w[1]), find(w[2])));
					default -> System.out.println("Unknown command: " + line);
				}
			} catch (RuntimeException e) { System.out.println("Error: " + e); }
		}
		plugin.onDisable();
	}
}
