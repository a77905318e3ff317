// Stand-in for the Bukkit API, not the real one: a stack of one material with its enchantments and meta.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Adds the enchantment at any level, on any material. */
    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    /** A copy: changing it changes the stack only once it is given to setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(type.name());
        if (amount != 1)
            text.append(" x").append(amount);
        if (meta.getDisplayName() != null)
            text.append(" \"").append(meta.getDisplayName()).append('"');
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet())
            text.append(", ").append(e.getKey()).append(' ').append(e.getValue());
        return text.toString();
    }
}
