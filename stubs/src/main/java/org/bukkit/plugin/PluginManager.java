// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener l, JavaPlugin plugin) { listeners.add(l); }

	/**
	 * A failing handler throws out of callEvent here; Bukkit logs it and goes on.
	 */
	public void callEvent(PlayerEvent e) {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass())
					try { m.invoke(l, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x.getCause()); }
	}
}
