// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Carries only the action: no item, block or hand, and no cancelling.
 */
public class PlayerInteractEvent extends PlayerEvent {
	private final Action action;

	public PlayerInteractEvent(Player p, Action a) { super(p); action = a; }
	public Action getAction() { return action; }
}
