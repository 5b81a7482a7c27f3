// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Extends no Event class and has no handler list, unlike Bukkit's.
 */
public class PlayerEvent {
	private final Player player;

	public PlayerEvent(Player p) { player = p; }
	public Player getPlayer() { return player; }
}
