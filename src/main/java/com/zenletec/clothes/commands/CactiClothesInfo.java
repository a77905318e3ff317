/*
 * Prints the description and price of the cacti set to a sender who holds the info permission, the
 * wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CactiClothesInfo implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (label.equalsIgnoreCase("CactiClothesInfo")) {
            // The three tests are joined by or, so any one grants access; the same test guards
            // every info command, including the general list.
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin CactiClothes:");
                sender.sendMessage(ChatColor.GREEN + "The cost of the CactiClothes is "
                        + "10 gold, the CactiClothes are leather armor with enchantments.");
                sender.sendMessage(ChatColor.GREEN + "Each peice of armor has Thorns II and Protection II.");
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "/CactiClothes to purchase the CactiClothes");
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
        }
        // Reached on refusal or on a label other than this command's name.
        return false;
    }

}
