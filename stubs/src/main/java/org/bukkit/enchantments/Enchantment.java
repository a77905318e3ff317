// Stand-in for the Bukkit API, not the real one: the enchantments the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL("Protection"), PROTECTION_FIRE("Fire Protection"),
    PROTECTION_FALL("Feather Falling"), PROTECTION_EXPLOSIONS("Blast Protection"),
    PROTECTION_PROJECTILE("Projectile Protection"), OXYGEN("Respiration"), WATER_WORKER("Aqua Affinity"),
    THORNS("Thorns"), DEPTH_STRIDER("Depth Strider");

    private final String displayName;

    Enchantment(String displayName) {
        this.displayName = displayName;
    }

    /** The name players read. */
    @Override
    public String toString() {
        return displayName;
    }
}
