// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor
{
	BLUE, RED;

	@Override
	public String toString()
	{
		return "\u00a7" + "9c".charAt(ordinal());
	}
}
