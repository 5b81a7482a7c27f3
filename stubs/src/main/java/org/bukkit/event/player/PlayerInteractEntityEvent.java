// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Cannot be cancelled, unlike Bukkit's, which implements Cancellable.
 */
public class PlayerInteractEntityEvent extends PlayerEvent {
	private final Entity clicked;

	public PlayerInteractEntityEvent(Player p, Entity e) { super(p); clicked = e; }
	public Entity getRightClicked() { return clicked; }
}
