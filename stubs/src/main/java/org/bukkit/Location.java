// Stand-in for the Bukkit API, not the real one: where the one player stands.
package org.bukkit;

public class Location {
}
