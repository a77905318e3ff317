// Stand-in for the Bukkit API, not the real one.
package org.bukkit.command;

public interface CommandExecutor {
    /** Runs a command; on false the server sends the command's usage, when it has one. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
