// Stand-in for the Bukkit API, not the real one: a player's 36 slots and the armour worn.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private final ItemStack[] armour = new ItemStack[4];

    public PlayerInventory() {
        super(36, "Inventory");
    }

    /** Boots, leggings, chestplate and helmet, null where nothing is worn. */
    public ItemStack[] getArmorContents() {
        return armour.clone();
    }

    public void setBoots(ItemStack boots) {
        armour[0] = boots;
    }

    public void setLeggings(ItemStack leggings) {
        armour[1] = leggings;
    }

    public void setChestplate(ItemStack chestplate) {
        armour[2] = chestplate;
    }

    public void setHelmet(ItemStack helmet) {
        armour[3] = helmet;
    }
}
