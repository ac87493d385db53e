// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	public boolean op;
	public final List<String> permissions = new ArrayList<>();
	public final List<String> messages = new ArrayList<>();

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	public boolean isOp()
	{
		return op;
	}

	/**
	 * Ignores op, unlike Bukkit, where ops hold undefined nodes by default.
	 */
	public boolean hasPermission(String node)
	{
		return permissions.contains(node);
	}
}
