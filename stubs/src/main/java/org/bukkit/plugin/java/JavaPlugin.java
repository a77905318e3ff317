// Stand-in for the Bukkit API, not the real one: the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private Server server;

    /** Called by the server that loads the plug-in, before onEnable. */
    public final void init(Server server) {
        this.server = server;
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /** The command plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return server.getCommand(name);
    }
}
