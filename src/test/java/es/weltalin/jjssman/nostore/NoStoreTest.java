/*
 * Drives the NoStore plugin through the stub Server: each test builds a new Server on a temporary
 * plugins folder, which loads and enables the plugin. The tests check the default config, the
 * nostore command's reply, and that a blacklisted item is cancelled only in its own container, and
 * not for ops or players with the allow permission.
 */
package es.weltalin.jjssman.nostore;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoStoreTest
{
	/**
	 * Kept in the order of InventoryType's constants, because the blacklist test pairs
	 * CONTAINERS[i] with InventoryType.values()[i].
	 */
	static final String[] CONTAINERS = {"chest", "furnace", "dispenser", "brewingstand", "enchantmenttable"};

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Test
	public void enableWritesDefaultConfig() throws Exception
	{
		new Server(plugins.getRoot());
		String config = new String(Files.readAllBytes(new File(plugins.getRoot(), "NoStore/config.yml").toPath()));
		for (String container : CONTAINERS)
			assertTrue(config.contains(container + "_blacklist: []"));
	}

	@Test
	public void commandShowsVersion() throws Exception
	{
		Server server = new Server(plugins.getRoot());
		Player player = server.join("player1");
		server.dispatchCommand(player, "nostore");
		assertEquals(Arrays.asList(BLUE + "NoStore plugin v1.1.0 for Bukkit 1.2.5-R4.0+", BLUE + "Created by exampledev"), player.messages);
	}

	@Test
	public void blacklistedItemsStayOutOfTheirContainer() throws Exception
	{
		File config = new File(plugins.getRoot(), "NoStore/config.yml");
		config.getParentFile().mkdirs();
		for (int i = 0; i < CONTAINERS.length; i++)
		{
			// Each pass overwrites the config, so only container i blacklists item 46, which is
			// TNT's id in the stub Material.
			Files.write(config.toPath(), (CONTAINERS[i] + "_blacklist: [46]").getBytes());
			Server server = new Server(plugins.getRoot());
			Player player = server.join("player1");
			InventoryType type = InventoryType.values()[i];
			for (InventoryType other : InventoryType.values())
				assertEquals(other == type, server.click(player, other, Material.TNT));
			assertTrue(player.messages.get(0).startsWith(RED + "You dont have permission to store TNT"));
			assertFalse(server.click(player, type, Material.STONE));
			assertFalse(server.click(player, type, null));
			player.op = true;
			assertFalse(server.click(player, type, Material.TNT));
			player.op = false;
			// For example, the first pass adds nostore.allowchest.46.
			player.permissions.add("nostore.allow" + CONTAINERS[i] + ".46");
			assertFalse(server.click(player, type, Material.TNT));
		}
	}
}
