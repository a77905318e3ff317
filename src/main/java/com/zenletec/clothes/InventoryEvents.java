/*
 * Turns clicks in the clothes menu into commands. It finds the menu by its title, cancels clicks
 * inside it and shift-clicks while it is open, maps the clicked icon's material to a command the
 * player performs, and then closes the menu. All info icons are paper, so their slot numbers pick
 * among them, and those numbers must match the menu's layout.
 */
package com.zenletec.clothes;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryEvents implements Listener {
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Only players can hold the menu open, and the cast to Player below relies on this check.
        if (!(e.getWhoClicked() instanceof Player))
            return;
        
        Inventory inv = e.getInventory();
        // The match is by substring, so the color code in front of the menu's title does not stop
        // it, and any inventory whose title holds this text is handled as the menu.
        if (!inv.getTitle().contains("Clothes GUI:"))
            return;
        // Nothing may be put into the menu, so each click in it and each shift-click is cancelled
        if (e.getClickedInventory() == inv || e.isShiftClick())
            e.setCancelled(true);
        // Only the menu's icons run commands, not the player's own items below it
        if (e.getClickedInventory() != inv)
            return;

        Player p = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        // Clicks outside the window have no item
        if (item == null)
            return;

        if (item.getType() == Material.DIAMOND_BOOTS) {
            // performCommand sends the command through normal dispatch as the clicking player, so
            // that command's own permission and gold checks still apply.
            p.performCommand("airclothes");
            e.setCancelled(true);
            p.closeInventory();
        }

        if (item.getType() == Material.ARROW) {
            p.performCommand("archerclothes");
            e.setCancelled(true);
            p.closeInventory();
        }

        if (item.getType() == Material.CACTUS) {
            p.performCommand("cacticlothes");
            e.setCancelled(true);
            p.closeInventory();
        }

        if (item.getType() == Material.FLINT_AND_STEEL) {
            p.performCommand("fireclothes");
            e.setCancelled(true);
            p.closeInventory();
        }

        if (item.getType() == Material.TNT) {
            p.performCommand("madmanclothes");
            e.setCancelled(true);
            p.closeInventory();
        }

        if (item.getType() == Material.WATER_BUCKET) {
            p.performCommand("waterclothes");
            e.setCancelled(true);
            p.closeInventory();
        }

        // The barrier icon runs nothing; it only closes the menu.
        if (item.getType() == Material.BARRIER) {
            e.setCancelled(true);
            p.closeInventory();
        }

        if (item.getType() == Material.BOOK) {
            p.performCommand("clothes");
            e.setCancelled(true);
            p.closeInventory();
        }


        // Info clicked
        if (item.getType() == Material.PAPER) {
            // For example, the paper in slot 13 runs cacticlothesinfo, while a paper in any slot
            // outside 11 to 16 runs nothing but still closes the menu.
            if (e.getSlot() == 11) {
                p.performCommand("airclothesinfo");
            }

            if (e.getSlot() == 12) {
                p.performCommand("archerclothesinfo");
            }

            if (e.getSlot() == 13) {
                p.performCommand("cacticlothesinfo");
            }

            if (e.getSlot() == 14) {
                p.performCommand("fireclothesinfo");
            }

            if (e.getSlot() == 15) {
                p.performCommand("madmanclothesinfo");
            }

            if (e.getSlot() == 16) {
                p.performCommand("waterclothesinfo");
            }

            e.setCancelled(true);
            p.closeInventory();
        }

    }
}
