// Stand-in for the Bukkit API, not the real one: the one world, where a dropped stack is only printed.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.inventory.ItemStack;

public class World {
    private final PrintStream out;

    public World(PrintStream out) {
        this.out = out;
    }

    public void dropItem(Location location, ItemStack item) {
        out.println("On the ground: " + item);
    }
}
