// API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		var cfg = new YamlConfiguration();
		try {
			// Load errors are swallowed here, while Bukkit logs them.
			cfg.root.putAll(new Yaml().load(Files.readString(file.toPath())));
		} catch (Exception e) {
		}
		return cfg;
	}
}
