/*
 * Five handlers each receive every inventory click and follow the same path. Each reads the id of
 * the clicked item and checks whether that id is in its own blacklist and the open inventory is
 * its container type. If so, it cancels the click unless the player is an op or holds
 * "nostore.allow<container>.<id>". For example, if 46 is in chest_blacklist and a chest is open,
 * clicking an item with id 46 checks the permission nostore.allowchest.46. The handlers share only
 * the plugin reference and change nothing between events.
 */
package es.weltalin.jjssman.nostore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class NoStoreListener implements Listener 
{
	NoStore plugin;

	NoStoreListener(NoStore p)
	{
		this.plugin=p;
	}
		
	@EventHandler
	public void NoStoreChest(InventoryClickEvent event)
	{
		// An empty or absent slot gives no item, so the handler returns before reading a type.
		if (event.getCurrentItem() == null)
			return;
		// The boxed id is compared by equals against the Integer list loaded from config.
		Integer item = event.getCurrentItem().getType().getId();

		// The container type is taken from the event's inventory, not from the clicked slot, so
		// the test applies to any click made while that container is open.
		if(event.getCurrentItem() != null && plugin.chest_blacklist.contains(item) && event.getInventory().getType() == InventoryType.CHEST)
		{
			String username = event.getWhoClicked().getName();
			
			// The permission node ends with the numeric id, so each blacklisted item can be
			// allowed on its own per container.
			if (! permCheck(username, "nostore.allowchest."+item))
			{
				Player player = Bukkit.getPlayerExact(username);
				player.sendMessage(ChatColor.RED + "You dont have permission to store " + event.getCurrentItem().getType() + " in a chest.");
				// Cancelling the click leaves the item where it was, and the player is told why.
				event.setCancelled(true);
			}	
		}
	}

	@EventHandler
	public void NoStoreFurnace(InventoryClickEvent event)
	{
		if (event.getCurrentItem() == null)
			return;
		Integer item = event.getCurrentItem().getType().getId();

		// Same flow as the chest handler, but it uses the furnace list, furnace inventories and
		// the allowfurnace node.
		if(event.getCurrentItem() != null && plugin.furnace_blacklist.contains(item) && event.getInventory().getType() == InventoryType.FURNACE)
		{
			String username = event.getWhoClicked().getName();
			
			if (! permCheck(username, "nostore.allowfurnace."+item))
			{
				Player player = Bukkit.getPlayerExact(username);
                player.sendMessage(ChatColor.RED + "You dont have permission to store " + event.getCurrentItem().getType() + " in a furnace.");
                event.setCancelled(true);
			}	
		}
	}
	
	@EventHandler
	public void NoStoreDispenser(InventoryClickEvent event)
	{
		if (event.getCurrentItem() == null)
			return;
		Integer item = event.getCurrentItem().getType().getId();

		// Same flow, using the dispenser list and the allowdispenser node.
		if(event.getCurrentItem() != null && plugin.dispenser_blacklist.contains(item) && event.getInventory().getType() == InventoryType.DISPENSER)
		{
			String username = event.getWhoClicked().getName();
			
			if (! permCheck(username, "nostore.allowdispenser."+item))
			{
				Player player = Bukkit.getPlayerExact(username);
                player.sendMessage(ChatColor.RED + "You dont have permission to store " + event.getCurrentItem().getType() + " in a dispenser.");
                event.setCancelled(true);
			}	
		}
	}
	
	@EventHandler
	public void NoStoreBrewingStand(InventoryClickEvent event)
	{
		if (event.getCurrentItem() == null)
			return;
		Integer item = event.getCurrentItem().getType().getId();

		// Same flow for brewing inventories, using the allowbrewingstand node.
		if(event.getCurrentItem() != null && plugin.brewingstand_blacklist.contains(item) && event.getInventory().getType() == InventoryType.BREWING)
		{
			String username = event.getWhoClicked().getName();
			
			if (! permCheck(username, "nostore.allowbrewingstand."+item))
			{
				Player player = Bukkit.getPlayerExact(username);
                player.sendMessage(ChatColor.RED + "You dont have permission to store " + event.getCurrentItem().getType() + " in a brewing stand.");
                event.setCancelled(true);
			}	
		}	
	}
	
	@EventHandler
	public void NoStoreEnchantmentTable(InventoryClickEvent event)
	{
		if (event.getCurrentItem() == null)
			return;
		Integer item = event.getCurrentItem().getType().getId();

		// Same flow for enchanting inventories, using the allowenchantmenttable node.
		if(event.getCurrentItem() != null && plugin.enchantmenttable_blacklist.contains(item) && event.getInventory().getType() == InventoryType.ENCHANTING)
		{
			String username = event.getWhoClicked().getName();
	
			if (! permCheck(username, "nostore.allowenchantmenttable."+item))
			{
				Player player = Bukkit.getPlayerExact(username);
                player.sendMessage(ChatColor.RED + "You dont have permission to store " + event.getCurrentItem().getType() + " in a enchantment table.");
                event.setCancelled(true);
			}	
		}
	}
	
	/**
	 * The player is looked up again by exact name. Ops pass whatever permissions they hold, and
	 * any other player passes only with the given node.
	 */
	public boolean permCheck(String username, String permission)
	{
		Player player = Bukkit.getPlayerExact(username);
		if(player.isOp() || player.hasPermission(permission))
		{
			return true;
		}		
		else
		{ 
			return false; 
		}
	}
}
