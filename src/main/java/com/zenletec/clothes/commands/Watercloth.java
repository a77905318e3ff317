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
 * Sells the water set. It checks the player, the permission and the gold, builds four leather
 * pieces, equips them, then takes the gold.
 */
public class Watercloth implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(label.equalsIgnoreCase("waterclothes")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("You must be a player to use this command.");
                return false;
            }

            //casting player
            Player player = (Player) sender;
            if (!(player.hasPermission("examplemaker.clothes.waterclothes")
                    || player.isOp() || player.hasPermission("examplemaker.clothes.*")) ) {
                player.sendMessage(ChatColor.RED
                        + "You do not have permission to use this command.");
                return false;
            }

            // checks for 10 gold
            if(!player.getInventory().contains(Material.GOLD_INGOT, 10)) {
                player.sendMessage(ChatColor.RED + "You need 10 Gold to pay for the Clothes.");
                return false;
            }

            // Player inventory
            PlayerInventory inv = player.getInventory();

            ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
            ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
            ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
            ItemStack helmet = new ItemStack(Material.LEATHER_HELMET, 1);

            // Enchantments
            // Aqua Affinity and Protection
            boots.addUnsafeEnchantment(Enchantment.WATER_WORKER, 100);
            // addUnsafeEnchantment skips level and item-type limits. That is what allows level 100
            // and these enchantments on every piece, including ones the game would not normally
            // accept.
            boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            leggings.addUnsafeEnchantment(Enchantment.WATER_WORKER, 100);
            leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            
            chestplate.addUnsafeEnchantment(Enchantment.WATER_WORKER, 100);
            chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 100);
            helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            // Respiration and Depth Strider
            helmet.addUnsafeEnchantment(Enchantment.OXYGEN, 100);
            boots.addUnsafeEnchantment(Enchantment.OXYGEN, 100);
            chestplate.addUnsafeEnchantment(Enchantment.OXYGEN, 100);
            leggings.addUnsafeEnchantment(Enchantment.OXYGEN, 100);
            
            helmet.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 100);
            boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 100);
            chestplate.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 100);
            leggings.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 100);

            // Adding items
            for (ItemStack worn : inv.getArmorContents())
                if (worn != null && worn.getType() != Material.AIR)
                    for (ItemStack left : inv.addItem(worn).values())
                        player.getWorld().dropItem(player.getLocation(), left);
            inv.setBoots(boots);
            // Each setter replaces whatever is already worn in that slot, after the loop above put
            // the old piece in the inventory, or on the ground when it is full. The armor goes on
            // before the gold is taken. The earlier check means removeItem finds all 10 ingots.
            inv.setLeggings(leggings);
            inv.setChestplate(chestplate);
            inv.setHelmet(helmet);

            // Take gold
            player.getInventory().removeItem(new ItemStack(Material.GOLD_INGOT, 10));
            player.sendMessage(ChatColor.DARK_PURPLE + "You're now equiped with the Water clothes!");
        }
        // Only the refusals above return false, so only they get the command's usage text, if any.
        return true;
    }
}
