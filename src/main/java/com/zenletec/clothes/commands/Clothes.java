/*
 * Lists every clothes set with its purchase and info commands, the shared price and a warning
 * about worn armor, for a sender with the info permission, the wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Clothes implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The menu's book in slot 9 runs this as clothes, which passes this case-insensitive
        // check.
        if(label.equalsIgnoreCase("clothes")) {
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin Information:");
                // The price stated here, 10 gold, matches the ingot count the water purchase
                // command checks for and removes.
                sender.sendMessage(ChatColor.GOLD + "Each pair of clothes costs 10 gold, they each have diffrent styles.");
                // Each set gets two lines in its own color, purchase then info, in the same order
                // for all six sets.
                sender.sendMessage(ChatColor.BLUE + "/WaterClothes for clothes that are helpful in water,");
                sender.sendMessage(ChatColor.BLUE + "/WaterClothesInfo for information about the WaterClothes.");
                sender.sendMessage(ChatColor.RED + "/FireClothes for clothes that are helpful in fire,");
                sender.sendMessage(ChatColor.RED + "/FireClothesInfo for information about the FireClothes.");
                sender.sendMessage(ChatColor.GRAY + "/MadManClothes for clothes that are helpful... when your insane,");
                sender.sendMessage(ChatColor.GRAY + "/MadManClothesInfo for information about the MadManClothes.");
                sender.sendMessage(ChatColor.WHITE + "/AirClothes for clothes that are helpful when your falling,");
                sender.sendMessage(ChatColor.WHITE + "/AirClothesInfo for information about the AirClothes.");
                sender.sendMessage(ChatColor.GREEN + "/CactiClothes for clothes that are helpful when your being attacked,");
                sender.sendMessage(ChatColor.GREEN + "/CactiClothesInfo for information about the CactiClothes.");
                sender.sendMessage(ChatColor.YELLOW + "/ArcherClothes for clothes that are helpful when your being shot at,");
                sender.sendMessage(ChatColor.YELLOW + "/ArcherClothesInfo for information about the ArcherClothes.");
                // This warning reflects the purchase commands. They set all four armor slots, so
                // worn pieces are replaced and go to the inventory, or the ground when it is full.
                sender.sendMessage(ChatColor.DARK_RED + "WARNING: Do not have any armor on your charactor when you purchase a set of clothes, they will be replaced with the clothes.");
                // Sent last; success returns true, so no usage text follows the list.
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "Plugin made by examplemaker :)");
                return true;
            } else {
                // After this message the method falls to the final false, as does an unmatched
                // label.
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
        }
        return false;
    }

}
