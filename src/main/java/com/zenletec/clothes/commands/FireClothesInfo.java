/*
 * Prints the description and price of the fire set to a sender who holds the info permission, the
 * wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FireClothesInfo implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Runs only under its own name in any case, whether typed or sent from the paper in slot
        // 14 of the menu.
        if(label.equalsIgnoreCase("FireClothesInfo")) {
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin FireClothes:");
                sender.sendMessage(ChatColor.RED + "The cost of the FireClothes is "
                        + "10 gold, the FireClothes are leather armor with enchantments.");
                sender.sendMessage(ChatColor.RED + "Each peice of armor has Fire Ressistance and Protection II.");
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "/FireClothes to purchase the FireClothes");
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
        }
        // Reached on refusal or on an unmatched label; a menu click still closes the menu, since
        // the listener closes it after performing the command.
        return false;
    }

}
