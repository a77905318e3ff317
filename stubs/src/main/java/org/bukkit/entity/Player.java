// Stand-in for the Bukkit API, not the real one: the one player of the stand-in server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final Server server;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;

    public Player(Server server, String name) {
        super(name, server.getOut());
        this.server = server;
    }

    public World getWorld() {
        return new World(out);
    }

    public Location getLocation() {
        return new Location();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The menu the player has open, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory menu) {
        openInventory = menu;
        out.print(getName() + " opens menu \"" + menu.getTitle() + "\"\n" + menu);
    }

    public void closeInventory() {
        if (openInventory != null)
            out.println(getName() + " closes menu \"" + openInventory.getTitle() + "\"");
        openInventory = null;
    }

    /** Runs a command line, without its slash, as if the player typed it. */
    public boolean performCommand(String line) {
        return server.dispatch(this, line);
    }
}
