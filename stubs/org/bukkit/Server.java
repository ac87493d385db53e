// Stand-in for a Bukkit server: loads the plugin that plugin.yml names; main reads console lines.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final YamlConfiguration description;
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws ReflectiveOperationException
	{
		// Each new Server replaces the static one, whereas Bukkit refuses to set its server a
		// second time.
		Bukkit.server = this;
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Player getPlayerExact(String name)
	{
		return players.get(name);
	}

	public Player join(String name)
	{
		Player player = new Player(name);
		players.put(name, player);
		return player;
	}

	public void dispatchCommand(CommandSender sender, String command)
	{
		String[] words = command.split(" ");
		// Only commands listed in plugin.yml are known here, and a false result from onCommand is
		// ignored, whereas Bukkit then sends the command's usage.
		if (description.contains("commands." + words[0]))
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		else
			sender.sendMessage("Unknown command.");
	}

	public boolean click(Player player, InventoryType type, Material material) throws ReflectiveOperationException
	{
		InventoryClickEvent event = new InventoryClickEvent(player, type, material);
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine())
		{
			String[] words = console.nextLine().split(" ");
			Player player = words[0].equals("join") ? server.join(words[1]) : server.getPlayerExact(words[1]);
			switch (words[0])
			{
				case "op":
					player.op = true;
					break;
				case "perm":
					player.permissions.add(words[2]);
					break;
				case "cmd":
					server.dispatchCommand(player, words[2]);
					break;
				case "click":
					boolean cancelled = server.click(player, InventoryType.valueOf(words[2]), words.length > 3 ? Material.valueOf(words[3]) : null);
					System.out.println(cancelled ? "cancelled" : "allowed");
			}
		}
	}
}
