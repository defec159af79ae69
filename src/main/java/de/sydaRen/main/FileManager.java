/*
 * Holds the same folder, config file and loaded configuration as BackPack's static fields, loaded
 * when this class first loads.
 */
package de.sydaRen.main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	static File ordner= new File("plugins//BackPack");
	static File file= new File("plugins//BackPack//config.yml");
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

}
