// Stand-in for the Bukkit API, not the real one: the materials the plug-in uses.
package org.bukkit;

public enum Material {
    AIR, GOLD_INGOT, LEATHER_BOOTS, LEATHER_LEGGINGS, LEATHER_CHESTPLATE, LEATHER_HELMET, DIAMOND_BOOTS,
    ARROW, CACTUS, FLINT_AND_STEEL, TNT, WATER_BUCKET, PAPER, BOOK, BARRIER
}
