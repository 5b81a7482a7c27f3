// Bukkit stand-in: YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> data, defaults = new HashMap<>();

	public FileConfiguration(File f) { try (Reader r = new FileReader(f)) { data = new Yaml().load(r); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public void save(File f) { try (Writer w = new FileWriter(f)) { w.write(new Yaml().dumpAsMap(data)); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public String getString(String path) {
		Object o = data;
		for (String key : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(key) : null;
		// A non-String default throws ClassCastException here, unlike Bukkit, which converts it
		// with toString.
		return o != null ? o.toString() : (String) defaults.get(path);
	}
}
