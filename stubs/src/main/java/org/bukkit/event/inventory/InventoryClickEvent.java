// Stand-in for the Bukkit API, not the real one: a click on a slot of the menu a player has open, or of
// their own inventory below it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clicked;
    private final int slot;
    private final boolean shift;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clicked, int slot, boolean shift) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clicked = clicked;
        this.slot = slot;
        this.shift = shift;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    /** The menu, whichever inventory was clicked. */
    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    /** The clicked stack; null for an empty slot or one outside the inventory. */
    public ItemStack getCurrentItem() {
        return slot >= 0 && slot < clicked.getSize() ? clicked.getItem(slot) : null;
    }

    public boolean isShiftClick() {
        return shift;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
