// Stand-in for the Bukkit API, not the real one: only what the plug-in calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    private Bukkit() {
    }

    /** A new, empty inventory; the owner is not kept. */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
