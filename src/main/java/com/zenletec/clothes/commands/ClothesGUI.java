/*
 * Builds and opens a two-row chest menu of named icons for a player with the menu permission, the
 * wildcard permission or op status. Each icon's material, and for the info papers also its slot,
 * is what the click listener reads to pick a command, so changes to icons or slots here must be
 * mirrored there. The menu's title is also what the listener uses to recognise it.
 */
package com.zenletec.clothes.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClothesGUI implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (label.equalsIgnoreCase("clothesgui")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You must be a player to use this command.");
                // Consoles and command blocks are refused before the cast below, which would
                // otherwise fail.
                return false;
            }

            // Casting player
            Player player = (Player) sender;
            // The menu uses its own gui node, not the info node, though op status and the wildcard
            // node still pass.
            if (!(player.hasPermission("examplemaker.clothes.gui")
                    || player.isOp() || player.hasPermission("examplemaker.clothes.*"))) {
                player.sendMessage(ChatColor.RED
                        + "You do not have permission to use this command.");
                return false;
            }

            // Creating inventory
            Inventory inv = Bukkit.createInventory(null, 18,
                    ChatColor.DARK_BLUE + "Clothes GUI:");

            // Item stacks
            ItemStack airclothes = setName(
                    new ItemStack(
                            Material.DIAMOND_BOOTS),
                    ChatColor.GOLD + "/AirClothes", null);
            // Each purchase icon needs a material the listener maps to exactly one command; the
            // display names are text only and play no part in the dispatch.
            ItemStack archerclothes = setName(
                    new ItemStack(
                            Material.ARROW),
                    ChatColor.GOLD + "/ArcherClothes", null);
            ItemStack cacticlothes = setName(
                    new ItemStack(
                            Material.CACTUS),
                    ChatColor.GOLD + "/CactiClothes", null);
            ItemStack fireclothes = setName(
                    new ItemStack(
                            Material.FLINT_AND_STEEL),
                    ChatColor.GOLD + "/FireClothes", null);
            ItemStack madmanclothes = setName(
                    new ItemStack(
                            Material.TNT),
                    ChatColor.GOLD + "/MadManClothes", null);
            ItemStack waterclothes = setName(
                    new ItemStack(
                            Material.WATER_BUCKET),
                    ChatColor.GOLD + "/WaterClothes", null);

            // All six info icons are paper, so only their slots, 11 to 16, tell them apart in the
            // listener.
            ItemStack airclothesinfo = setName(
                    new ItemStack(
                            Material.PAPER),
                    ChatColor.GREEN + "/AirClothesInfo", null);
            ItemStack archerclothesinfo = setName(
                    new ItemStack(
                            Material.PAPER),
                    ChatColor.GREEN + "/ArcherClothesInfo", null);
            ItemStack cacticlothesinfo = setName(
                    new ItemStack(
                            Material.PAPER),
                    ChatColor.GREEN + "/CactiClothesInfo", null);
            ItemStack fireclothesinfo = setName(
                    new ItemStack(
                            Material.PAPER),
                    ChatColor.GREEN + "/FireClothesInfo", null);
            ItemStack madmanclothesinfo = setName(
                    new ItemStack(
                            Material.PAPER),
                    ChatColor.GREEN + "/MadManClothesInfo", null);
            ItemStack waterclothesinfo = setName(
                    new ItemStack(
                            Material.PAPER),
                    ChatColor.GREEN + "/WaterClothesInfo", null);

            // Clothes Item
            ItemStack clothes = setName(
                    new ItemStack(
                            Material.BOOK),
                    ChatColor.DARK_GREEN + "/Clothes", null);

            // Others
            ItemStack close = setName(
                    new ItemStack(
                            Material.BARRIER),
                    ChatColor.DARK_PURPLE + "Close Clothes GUI", null);


            // CLOTHES
            inv.setItem(2, airclothes);
            // Slots count from 0 across each row of 9, so the six purchase icons fill slots 2 to 7
            // of the top row and leave 0, 1 and 8 empty.
            inv.setItem(3, archerclothes);
            inv.setItem(4, cacticlothes);
            inv.setItem(5, fireclothes);
            inv.setItem(6, madmanclothes);
            inv.setItem(7, waterclothes);

            // NORMAL CLOTHES
            inv.setItem(9, clothes);

            // CLOTHES INFO
            inv.setItem(11, airclothesinfo);
            // Slot 11 starts the info papers in the second row, two past the book at 9; the
            // listener checks these same slot numbers, so shifting them changes which info command
            // each paper runs.
            inv.setItem(12, archerclothesinfo);
            inv.setItem(13, cacticlothesinfo);
            inv.setItem(14, fireclothesinfo);
            inv.setItem(15, madmanclothesinfo);
            inv.setItem(16, waterclothesinfo);

            // OTHER
            inv.setItem(17, close);

            // Opening the menu buys nothing; commands run only when the listener sees a click on
            // an icon.
            player.openInventory(inv);
        }
        // Only the refusals above return false, so only they get the command's usage text, if any.
        return true;
    }

    /**
     * Takes the stack's meta, which Bukkit hands out as a copy, changes the name and lore only
     * when each is given, and writes the meta back with setItemMeta so the changes reach the
     * stack; every call here passes null lore, so the icons get no lore.
     */
    private ItemStack setName(ItemStack is, String name, List<String> lore) {
        ItemMeta im = is.getItemMeta();
        if (name != null)
            im.setDisplayName(name);
        if (lore != null)
            im.setLore(lore);
        is.setItemMeta(im);
        return is;
    }
}
