/*
 * Prints the description and price of the archer set to a sender who holds the info permission,
 * the wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ArcherClothesInfo implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only this exact name, in any case, runs the text; the paper in slot 12 of the menu sends
        // it that way.
        if(label.equalsIgnoreCase("ArcherClothesInfo")) {
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin ArcherClothes:");
                sender.sendMessage(ChatColor.YELLOW + "The cost of the ArcherClothes is "
                        + "10 gold, the ArcherClothes are leather armor with enchantments.");
                sender.sendMessage(ChatColor.YELLOW + "Each peice of armor has Projectile Protection III and Protection II.");
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "/ArcherClothes to purchase the ArcherClothes");
                return true;
            } else {
                // A refusal sends its red message and then reaches the false below, so Bukkit may
                // follow it with the command's usage text.
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
        }
        return false;
    }

}
