// API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	Map<String, Object> root = new LinkedHashMap<>();

	public String getString(String path) {
		String[] keys = path.split("\\.");
		// Only two-key paths work here, while Bukkit reads any depth.
		return root.get(keys[0]) instanceof Map section ? Objects.toString(section.get(keys[1]), null) : null;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		((Map) root.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).put(keys[1], value);
	}

	public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dumpAsMap(root)); }
}
