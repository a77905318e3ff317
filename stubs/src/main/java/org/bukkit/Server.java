// Stand-in for the Bukkit server, not the real one: it loads one plug-in from its plugin.yml, has one
// player and a console, and dispatches commands and menu clicks to what the plug-in registered.
// Run with the plug-in jar as argument; each input line is one of:
//   /command args   typed by the player
//   give MATERIAL N | op | perm NODE | click SLOT [own] [shift] | inv
//   command args    typed at the console
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet"};
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final CommandSender console;
    private final Player player;

    public Server(PrintStream out) {
        this.out = out;
        this.console = new CommandSender("Console", out);
        console.setOp(true);
        this.player = new Player(this, "Steve");
    }

    public PrintStream getOut() {
        return out;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public Player getPlayer() {
        return player;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Reads plugin.yml through the loader, declares its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException, java.io.IOException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null)
                throw new java.io.FileNotFoundException("plugin.yml");
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null)
            for (Map.Entry<String, Map<String, Object>> c : declared.entrySet()) {
                Object usage = c.getValue() == null ? null : c.getValue().get("usage");
                commands.put(c.getKey().toLowerCase(), new PluginCommand(c.getKey(), usage == null ? "" : usage.toString()));
            }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
        return plugin;
    }

    /** Runs a command line, without its slash, for the sender; false when no such command exists. */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            out.println(e);
        }
        return true;
    }

    /** The player clicks a slot of the open menu, or of their own inventory; null when no menu is open. */
    public InventoryClickEvent click(int slot, boolean own, boolean shift) {
        Inventory menu = player.getOpenInventory();
        if (menu == null)
            return null;
        InventoryClickEvent event = new InventoryClickEvent(player, menu, own ? player.getInventory() : menu, slot, shift);
        pluginManager.callEvent(event);
        return event;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null;) {
            if (System.console() == null)
                server.out.println("> " + line);
            try {
                server.consoleLine(line.trim());
            } catch (RuntimeException e) {
                server.out.println(e);
            }
        }
    }

    private void consoleLine(String line) {
        String[] words = line.split(" +");
        if (line.isEmpty())
            return;
        if (line.startsWith("/"))
            player.performCommand(line.substring(1));
        else if (words[0].equals("give"))
            player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
        else if (words[0].equals("op"))
            player.setOp(true);
        else if (words[0].equals("perm"))
            player.addPermission(words[1]);
        else if (words[0].equals("click")) {
            if (click(Integer.parseInt(words[1]), line.contains(" own"), line.contains(" shift")) == null)
                out.println("No menu is open.");
        } else if (words[0].equals("inv")) {
            ItemStack[] worn = player.getInventory().getArmorContents();
            for (int i = 0; i < worn.length; i++)
                out.println("  " + ARMOUR[i] + ": " + (worn[i] == null ? "nothing" : worn[i]));
            out.print(player.getInventory());
        } else
            dispatch(console, line);
    }
}
