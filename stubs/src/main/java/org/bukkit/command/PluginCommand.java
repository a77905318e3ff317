// Stand-in for the Bukkit API, not the real one: a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    /** Hands the command to its executor; after a false return sends the usage, if plugin.yml gives one. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null)
            return false;
        if (!executor.onCommand(sender, this, label, args) && !usage.isEmpty())
            for (String line : usage.replace("<command>", label).split("\n"))
                sender.sendMessage(line);
        return true;
    }
}
