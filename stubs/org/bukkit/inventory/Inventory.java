// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * Keeps only a type, whereas Bukkit's Inventory also holds the items.
 */
public class Inventory
{
	private final InventoryType type;

	public Inventory(InventoryType type)
	{
		this.type = type;
	}

	public InventoryType getType()
	{
		return type;
	}
}
