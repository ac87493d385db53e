// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material
{
	STONE, TNT, DIAMOND;

	public int getId()
	{
		return new int[] {1, 46, 264}[ordinal()];
	}
}
