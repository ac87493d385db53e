// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private Server server;
	private File configFile;
	private FileConfiguration config;

	/**
	 * Must run before onEnable. Bukkit's loader does this setup itself, and its getConfig loads
	 * the file only on first use.
	 */
	public final void init(Server server, File dataFolder)
	{
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		config = new FileConfiguration(configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration());
		config.yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}

	public Server getServer()
	{
		return server;
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		configFile.getParentFile().mkdirs();
		try
		{
			config.yaml.save(configFile);
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
	}
}
