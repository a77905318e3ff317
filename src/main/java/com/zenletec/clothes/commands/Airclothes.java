/*
 * Handles the airclothes command for a player who passes the permission and gold checks. Armour
 * the player already wears is moved into their inventory, or dropped at their feet when it does
 * not fit. The player is then dressed in four enchanted leather pieces, and 10 gold ingots are
 * taken. Each refusal sends one message and returns false.
 */
package com.zenletec.clothes.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Sells the air set in the same way as Watercloth: four leather pieces with Feather Falling 20 and
 * Protection II.
 */
public class Airclothes implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any other label skips the whole body and falls through to return true with nothing sent.
        if(label.equalsIgnoreCase("airclothes")) {
            // The player check runs first, so the console is refused here even though it may hold
            // the permission.
            if (!(sender instanceof Player)) {
                sender.sendMessage("You must be a player to use this command.");
                return false;
            }

            //casting player
            Player player = (Player) sender;
            // Any one of three grants is enough: the set's own node, op status or the wildcard
            // node; no other node is checked.
            if (!(player.hasPermission("examplemaker.clothes.airclothes")
                    || player.isOp() || player.hasPermission("examplemaker.clothes.*")) ) {
                player.sendMessage(ChatColor.RED
                        + "You do not have permission to use this command.");
                return false;
            }

            // checks for 10 gold
            if(!player.getInventory().contains(Material.GOLD_INGOT, 10)) {
                // Reached when all gold stacks together hold fewer than 10 ingots, e.g. 9 fails
                // while two stacks of 6 pass.
                player.sendMessage(ChatColor.RED + "You need 10 Gold to pay for the Clothes.");
                return false;
            }

            // Player inventory
            PlayerInventory inv = player.getInventory();

            // Each piece is a new single leather item, so nothing the player wore is reused.
            ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
            ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
            ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
            ItemStack helmet = new ItemStack(Material.LEATHER_HELMET, 1);

            // Enchantments
            // Feather Falling 20 and Protection
            boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 20);
            // The unsafe add skips the enchantment's usual level cap and item check, which Feather
            // Falling 20 needs; every piece gets the same two enchantments.
            boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            leggings.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 20);
            leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 20);
            chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 20);
            helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            // Adding items
            for (ItemStack worn : inv.getArmorContents())
                if (worn != null && worn.getType() != Material.AIR)
                    for (ItemStack left : inv.addItem(worn).values())
                        player.getWorld().dropItem(player.getLocation(), left);
            // The loop above has to run first, because each setter replaces the slot's item and
            // any armour not moved out would be lost; addItem returns what did not fit, and that
            // is dropped at the player's location.
            inv.setBoots(boots);
            inv.setLeggings(leggings);
            inv.setChestplate(chestplate);
            inv.setHelmet(helmet);

            // Take gold
            player.getInventory().removeItem(new ItemStack(Material.GOLD_INGOT, 10));
            // Payment comes only after the old armour has been placed, so with a full inventory
            // that armour is dropped even though removing the ingots then frees room; removeItem
            // takes the 10 from as many stacks as needed.
            player.sendMessage(ChatColor.DARK_PURPLE + "You're now equiped with the Air clothes!");
        }
        // Only the refusals above return false, so only they get the command's usage text, if any.
        return true;
    }
}
