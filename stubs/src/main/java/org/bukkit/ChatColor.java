// Stand-in for the Bukkit API, not the real one: the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
    DARK_BLUE('1'), DARK_GREEN('2'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'),
    GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The colour's code as chat reads it: the section sign and its character. */
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
