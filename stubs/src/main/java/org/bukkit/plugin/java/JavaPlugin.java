// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final File dataFolder = new File("plugins", describe("name"));
	private FileConfiguration config;

	public static String describe(String key) { return new Yaml().<Map<String, String>>load(JavaPlugin.class.getResourceAsStream("/plugin.yml")).get(key); }
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	private File file() { return new File(getDataFolder(), "config.yml"); }
	/**
	 * A missing config.yml throws here, whereas Bukkit's getConfig then gives an empty
	 * configuration.
	 */
	public FileConfiguration getConfig() { return config != null ? config : (config = new FileConfiguration(file())); }
	public void saveConfig() { getConfig().save(file()); }

	public void saveDefaultConfig() {
		getDataFolder().mkdirs();
		if (!file().exists()) try { Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
