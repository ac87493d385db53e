// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final Player whoClicked;
	private final Inventory inventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	/**
	 * Unlike Bukkit's constructor, this one builds the inventory and the clicked item from a type
	 * and a material.
	 */
	public InventoryClickEvent(Player whoClicked, InventoryType type, Material material)
	{
		this.whoClicked = whoClicked;
		inventory = new Inventory(type);
		currentItem = material == null ? null : new ItemStack(material);
	}

	public Player getWhoClicked()
	{
		return whoClicked;
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	public ItemStack getCurrentItem()
	{
		return currentItem;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}
}
