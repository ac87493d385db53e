/*
 * Bukkit plugin that loads five lists of numeric item ids from its config and registers a listener
 * that reads those lists to block clicks in matching container inventories. The lists are set once
 * in onEnable and then only read, through package access, by the listener.
 */
package es.weltalin.jjssman.nostore;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class NoStore extends JavaPlugin
{
	/**
	 * These fields stay null until onEnable runs, so the listener must not be registered before
	 * they are loaded.
	 */
	List <Integer> chest_blacklist;
	List <Integer> furnace_blacklist;
	List <Integer> dispenser_blacklist;
	List <Integer> brewingstand_blacklist;
	List <Integer> enchantmenttable_blacklist;

	@Override
	public void onEnable()
	{	
		// Copying defaults and saving first means any key missing from the saved file is filled
		// from the plugin's default config before the lists are read.
		getConfig().options().copyDefaults(true);
		saveConfig();

		chest_blacklist = getConfig().getIntegerList("chest_blacklist");
		furnace_blacklist = getConfig().getIntegerList("furnace_blacklist");
		dispenser_blacklist = getConfig().getIntegerList("dispenser_blacklist");
		brewingstand_blacklist = getConfig().getIntegerList("brewingstand_blacklist");
		enchantmenttable_blacklist = getConfig().getIntegerList("enchantmenttable_blacklist");
		
		getServer().getPluginManager().registerEvents(new NoStoreListener(this), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg)
	{	
		// Returning false for any other command lets Bukkit show that command's usage text.
		if (cmd.getName().equalsIgnoreCase("nostore"))
		{
			sender.sendMessage(ChatColor.BLUE + "NoStore plugin v1.1.0 for Bukkit 1.2.5-R4.0+");
			sender.sendMessage(ChatColor.BLUE + "Created by exampledev");
			return true;
		} 

		else {
			return false; 
		}
	}
}
