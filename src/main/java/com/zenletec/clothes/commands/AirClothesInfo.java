/*
 * Prints the description and price of the air set to a sender who holds the info permission, the
 * wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AirClothesInfo implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The label is the name the command was typed under, matched in any case; the menu's paper
        // in slot 11 runs it as airclothesinfo, which matches, while any other label falls to the
        // final false.
        if(label.equalsIgnoreCase("AirClothesInfo")) {
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin AirClothes:");
                sender.sendMessage(ChatColor.WHITE + "The cost of the AirClothes is "
                        + "10 gold, the AirClothes are leather armor with enchantments.");
                sender.sendMessage(ChatColor.WHITE + "Each peice of armor has Feather Falling 20 and Protection II.");
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "/AirClothes to purchase the AirClothes");
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
        }
        return false;
    }

}
