// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

/**
 * Wraps a YAML object, whereas Bukkit's FileConfiguration is abstract and is subclassed.
 */
public class FileConfiguration
{
	public final YamlConfiguration yaml;

	public FileConfiguration(YamlConfiguration yaml)
	{
		this.yaml = yaml;
	}

	public YamlConfigurationOptions options()
	{
		return yaml.options();
	}

	public List<Integer> getIntegerList(String path)
	{
		return yaml.getIntList(path);
	}
}
