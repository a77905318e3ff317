// Stand-in for the Bukkit API, not the real one: slots of stacks that count, take and add items.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.Map;

import org.bukkit.Material;

public class Inventory {
    private static final int MAX_STACK = 64;
    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    /** Whether the stacks of this material hold at least this many items together. */
    public boolean contains(Material material, int amount) {
        int count = 0;
        for (ItemStack stack : slots)
            if (stack != null && stack.getType() == material)
                count += stack.getAmount();
        return count >= amount;
    }

    /** Takes each stack's amount of its material, across as many stacks as it needs. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] == null || slots[i].getType() != item.getType())
                    continue;
                int taken = Math.min(left, slots[i].getAmount());
                left -= taken;
                slots[i].setAmount(slots[i].getAmount() - taken);
                if (slots[i].getAmount() == 0)
                    slots[i] = null;
            }
        }
    }

    /** Fills like stacks (material and enchantments), then empty slots, at most 64 a stack; returns the rest. */
    public Map<Integer, ItemStack> addItem(ItemStack item) {
        int left = item.getAmount();
        for (int i = 0; i < slots.length && left > 0; i++)
            if (slots[i] != null && slots[i].getType() == item.getType()
                    && slots[i].getEnchantments().equals(item.getEnchantments())) {
                int added = Math.min(left, MAX_STACK - slots[i].getAmount());
                slots[i].setAmount(slots[i].getAmount() + added);
                left -= added;
            }
        for (int i = 0; i < slots.length && left > 0; i++)
            if (slots[i] == null) {
                slots[i] = left == item.getAmount() && left <= MAX_STACK ? item
                        : new ItemStack(item.getType(), Math.min(left, MAX_STACK));
                left -= slots[i].getAmount();
            }
        if (left == 0)
            return Collections.emptyMap();
        item.setAmount(left);
        return Collections.singletonMap(0, item);
    }

    /** One line for each filled slot. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null)
                text.append("  slot ").append(i).append(": ").append(slots[i]).append('\n');
        return text.toString();
    }
}
