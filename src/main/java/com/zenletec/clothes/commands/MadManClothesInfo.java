/*
 * Prints the description and price of the madman set to a sender who holds the info permission,
 * the wildcard permission or op status.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MadManClothesInfo implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Slot 15 of the menu sends madmanclothesinfo, which matches this label in any case.
        if(label.equalsIgnoreCase("MadManClothesInfo")) {
            if (sender.hasPermission("examplemaker.clothes.info") || sender.isOp() || sender.hasPermission("examplemaker.clothes.*")) {
                sender.sendMessage(ChatColor.GOLD + "ClothesPlugin MadManClothes:");
                sender.sendMessage(ChatColor.GRAY + "The cost of the MadManClothes is "
                        + "10 gold, the MadManClothes are leather armor with enchantments.");
                sender.sendMessage(ChatColor.GRAY + "Each peice of armor has Blast Protection and Protection II.");
                sender.sendMessage(ChatColor.LIGHT_PURPLE + "/MadManClothes to purchase the MadManClothes");
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            }
        }
        // A false here lets Bukkit show the command's usage text, after any refusal message above.
        return false;
    }

}
