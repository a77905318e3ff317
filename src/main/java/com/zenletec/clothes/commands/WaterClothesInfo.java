/*
 * Prints the description and price of the water set to a sender who holds the info permission, the
 * wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WaterClothesInfo implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Slot 16 of the menu runs waterclothesinfo; an alias or any other label skips the whole
        // block.
        if (label.equalsIgnoreCase("WaterClothesInfo")) {
            // Needs the info node, the wildcard node or op status; the purchase command checks its
            // own waterclothes node instead.
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin WaterClothes:");
                sender.sendMessage(ChatColor.BLUE + "The cost of the WaterClothes is "
                        + "10 gold, the WaterClothes are leather armor with enchantments.");
                sender.sendMessage(ChatColor.BLUE + "Each peice of armor has Respiration, Depth Strider, Aqua Affinity and Protection II.");
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "/WaterClothes to purchase the WaterClothes");
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
            // A refusal returns false, so Bukkit may also send the command's usage text.
            return false;
        }
        return false;
    }

}
