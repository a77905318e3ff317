package com.zenletec.clothes;

import static java.util.Map.entry;
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.zenletec.clothes.commands.*;

/** Starts the plug-in on the stand-in server as a server does, then plays the player and the console. */
class ClothesTest {
    /**
     * The single message every permission refusal sends; whole reply lists are compared to it to
     * tell a refusal from any other outcome.
     */
    private static final String REFUSED = ChatColor.RED + "You do not have permission to use this command.";
    /** Each set: its command as the overview spells it, its menu icon and slot, the enchantments of each piece. */
    private static final Object[][] SETS = {
            {"AirClothes", Material.DIAMOND_BOOTS, 2, Map.of(PROTECTION_FALL, 20, PROTECTION_ENVIRONMENTAL, 2)},
            {"ArcherClothes", Material.ARROW, 3, Map.of(PROTECTION_PROJECTILE, 3, PROTECTION_ENVIRONMENTAL, 2)},
            {"CactiClothes", Material.CACTUS, 4, Map.of(THORNS, 2, PROTECTION_ENVIRONMENTAL, 2)},
            {"FireClothes", Material.FLINT_AND_STEEL, 5, Map.of(PROTECTION_FIRE, 100, PROTECTION_ENVIRONMENTAL, 2)},
            {"MadManClothes", Material.TNT, 6, Map.of(PROTECTION_EXPLOSIONS, 100, PROTECTION_ENVIRONMENTAL, 2)},
            {"WaterClothes", Material.WATER_BUCKET, 7, Map.of(WATER_WORKER, 100, PROTECTION_ENVIRONMENTAL, 2,
                    OXYGEN, 100, DEPTH_STRIDER, 100)}};

    /**
     * Captures what the server prints, which the purchase test searches for the report of an item
     * dropped on the ground.
     */
    private ByteArrayOutputStream out;
    private Server server;
    private Player player;

    @BeforeEach
    void start() throws Exception {
        // A new server per call discards every permission, item and open menu from earlier steps;
        // load then reads plugin.yml and enables the plug-in, so its commands and listener exist
        // before any command is sent.
        server = new Server(new PrintStream(out = new ByteArrayOutputStream()));
        server.load(Main.class.getClassLoader());
        player = server.getPlayer();
    }

    /** What the sender is sent for one command line. */
    private List<String> run(CommandSender sender, String line) {
        // Clearing first means the returned list holds only this command's replies.
        sender.getMessages().clear();
        // dispatch looks the first word up in lower case, so SETS spellings such as AirClothes
        // reach the airclothes command.
        server.dispatch(sender, line);
        return sender.getMessages();
    }

    private void give(int gold) {
        player.getInventory().addItem(new ItemStack(Material.GOLD_INGOT, gold));
    }

    private int gold() {
        // Probes contains with growing amounts until it fails, which gives the total across all
        // stacks: with 2 ingots, 1 and 2 pass and 3 fails, so 2 is returned.
        int count = 0;
        while (player.getInventory().contains(Material.GOLD_INGOT, count + 1))
            count++;
        return count;
    }

    /** Checks the four pieces worn, or none when enchantments is null. */
    private void assertWorn(Map<?, ?> enchantments) {
        Material[] leather = {Material.LEATHER_BOOTS, Material.LEATHER_LEGGINGS, Material.LEATHER_CHESTPLATE,
                Material.LEATHER_HELMET};
        // Armour comes back boots first and helmet last, the same order as the leather array
        // above.
        ItemStack[] worn = player.getInventory().getArmorContents();
        for (int i = 0; i < 4; i++) {
            if (enchantments == null) {
                assertNull(worn[i]);
                continue;
            }
            assertEquals(leather[i], worn[i].getType());
            // Map equality fails on an extra enchantment or a different level, not only on a
            // missing one.
            assertEquals(enchantments, worn[i].getEnchantments());
        }
    }

    @Test
    void startSetsAnExecutorOnEveryCommandAndRegistersTheClickListener() {
        // Every command name must have its matching executor class set, the info commands and the
        // menu included.
        Map.ofEntries(entry("waterclothes", Watercloth.class), entry("fireclothes", Firecloth.class),
                entry("madmanclothes", Madmanclothes.class), entry("cacticlothes", Cacticlothes.class),
                entry("airclothes", Airclothes.class), entry("archerclothes", Archerclothes.class),
                entry("clothes", Clothes.class), entry("waterclothesinfo", WaterClothesInfo.class),
                entry("fireclothesinfo", FireClothesInfo.class), entry("madmanclothesinfo", MadManClothesInfo.class),
                entry("airclothesinfo", AirClothesInfo.class), entry("cacticlothesinfo", CactiClothesInfo.class),
                entry("archerclothesinfo", ArcherClothesInfo.class), entry("clothesgui", ClothesGUI.class))
                .forEach((name, type) -> assertInstanceOf(type, server.getCommand(name).getExecutor(), name));
        // The click listener must be the first one registered.
        assertInstanceOf(InventoryEvents.class, server.getPluginManager().getListeners().get(0));
    }

    @Test
    void overviewAndInfoNeedTheInfoPermissionOpOrTheWildcard() throws Exception {
        // A player with no grants is refused both the overview and an info command.
        assertEquals(List.of(REFUSED), run(player, "clothes"));
        assertEquals(List.of(REFUSED), run(player, "AirClothesInfo"));
        for (String grant : new String[] {"examplemaker.clothes.info", "examplemaker.clothes.*", "op"}) {
            // Each grant gets a fresh server so the previous round's grant does not carry over; op
            // is set only in the op round.
            start();
            player.addPermission(grant);
            player.setOp(grant.equals("op"));
            List<String> overview = run(player, "clothes");
            assertEquals(ChatColor.GOLD + "ClothesPlugin Information:", overview.get(0));
            assertEquals(16, overview.size());
            assertEquals(ChatColor.GOLD + "ClothesPlugin AirClothes:", run(player, "AirClothesInfo").get(0));
        }
    }

    @Test
    void eachInfoCommandDescribesItsOwnSet() {
        player.setOp(true);
        for (Object[] set : SETS) {
            // An info command is the set command plus Info; message 0 names the set and message 3
            // tells how to buy it.
            List<String> info = run(player, set[0] + "Info");
            assertEquals(ChatColor.GOLD + "ClothesPlugin " + set[0] + ":", info.get(0));
            assertEquals(ChatColor.LIGHT_PURPLE + "/" + set[0] + " to purchase the " + set[0], info.get(3));
        }
    }

    @Test
    void eachSetIsWornForTenGoldTakenAcrossStacksAndArmorWornBeforeGoesToTheInventoryOrTheGround() throws Exception {
        for (Object[] set : SETS) {
            start();
            player.setOp(true);
            // With an old helmet worn and 12 gold split 6 and 6 over slots 0 and 20, payment has
            // to draw from both stacks and leave 2.
            player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
            player.getInventory().setItem(0, new ItemStack(Material.GOLD_INGOT, 6));
            player.getInventory().setItem(20, new ItemStack(Material.GOLD_INGOT, 6));
            // The success message names the set without the Clothes suffix, e.g. MadMan for
            // MadManClothes.
            String name = ((String) set[0]).replace("Clothes", "");
            assertEquals(List.of(ChatColor.DARK_PURPLE + "You're now equiped with the " + name + " clothes!"),
                    run(player, (String) set[0]));
            assertWorn((Map<?, ?>) set[3]);
            assertEquals(2, gold());
            // The displaced helmet fits, so it has to end up in the inventory rather than on the
            // ground.
            assertTrue(player.getInventory().contains(Material.LEATHER_HELMET, 1));
        }
        start();
        player.setOp(true);
        // 2304 ingots fill 36 stacks of 64 and leave no room, so the old helmet is dropped,
        // because payment only frees space after dressing.
        give(64 * 36);
        player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
        run(player, "airclothes");
        assertTrue(out.toString().contains("On the ground: LEATHER_HELMET\n"));
    }

    @Test
    void withTooLittleGoldNothingIsWornOrTaken() throws Exception {
        for (Object[] set : SETS) {
            start();
            player.setOp(true);
            // Nine ingots are one short: nothing may be worn and none may be taken.
            give(9);
            assertEquals(List.of(ChatColor.RED + "You need 10 Gold to pay for the Clothes."),
                    run(player, (String) set[0]));
            assertWorn(null);
            assertEquals(9, gold());
        }
    }

    @Test
    void buyingNeedsTheSetsOwnPermissionOrTheWildcardAndAPlayer() throws Exception {
        for (Object[] set : SETS) {
            String command = ((String) set[0]).toLowerCase();
            // A different set's node, picked so it never equals the command under test.
            String other = command.equals("airclothes") ? "archerclothes" : "airclothes";
            // The empty grant adds only the bare prefix node; no round sets op, so the nodes alone
            // decide.
            for (String grant : new String[] {"", other, "info", command, "*"}) {
                start();
                player.addPermission("examplemaker.clothes." + grant);
                give(10);
                boolean allowed = grant.equals(command) || grant.equals("*");
                List<String> said = run(player, command);
                assertEquals(allowed, !said.equals(List.of(REFUSED)), command + " with " + grant);
                // A refused purchase keeps all 10 ingots, and an allowed one spends them all.
                assertEquals(allowed ? 0 : 10, gold());
            }
            assertEquals(List.of("You must be a player to use this command."),
                    run(server.getConsoleSender(), command));
        }
    }

    @Test
    void menuHoldsEachIconInItsSlotAndNeedsTheGuiPermission() {
        // The info node alone does not open the menu; the gui node added below does.
        player.addPermission("examplemaker.clothes.info");
        assertEquals(List.of(REFUSED), run(player, "clothesgui"));
        assertNull(player.getOpenInventory());

        player.addPermission("examplemaker.clothes.gui");
        run(player, "clothesgui");
        Inventory menu = player.getOpenInventory();
        assertEquals(18, menu.getSize());
        // Expected layout: each set's icon in its slot with a paper info icon nine slots below it,
        // the book at 9 and the barrier at 17; every other slot has to be empty.
        Object[][] icons = new Object[18][];
        for (Object[] set : SETS) {
            icons[(int) set[2]] = new Object[] {set[1], ChatColor.GOLD + "/" + set[0]};
            icons[(int) set[2] + 9] = new Object[] {Material.PAPER, ChatColor.GREEN + "/" + set[0] + "Info"};
        }
        icons[9] = new Object[] {Material.BOOK, ChatColor.DARK_GREEN + "/Clothes"};
        icons[17] = new Object[] {Material.BARRIER, ChatColor.DARK_PURPLE + "Close Clothes GUI"};
        for (int slot = 0; slot < 18; slot++) {
            ItemStack item = menu.getItem(slot);
            if (icons[slot] == null) {
                assertNull(item, "slot " + slot);
                continue;
            }
            assertEquals(icons[slot][0], item.getType());
            assertEquals(icons[slot][1], item.getItemMeta().getDisplayName());
        }
    }

    /** Opens the menu, clicks the slot, checks the click is cancelled and returns what the player was sent. */
    private List<String> click(int slot, boolean closes) {
        // Reopens the menu on every call, since most icon clicks close it.
        run(player, "clothesgui");
        player.getMessages().clear();
        // A plain click inside the menu has to be cancelled whatever the slot.
        assertTrue(server.click(slot, false, false).isCancelled(), "slot " + slot);
        assertEquals(closes, player.getOpenInventory() == null, "slot " + slot);
        return player.getMessages();
    }

    @Test
    void menuClicksRunTheirIconsCommandAndClose() throws Exception {
        for (Object[] set : SETS) {
            start();
            player.setOp(true);
            give(10);
            // An icon click buys just as the command does, so op and 10 gold are set up first.
            click((int) set[2], true);
            assertWorn((Map<?, ?>) set[3]);
            assertEquals(ChatColor.GOLD + "ClothesPlugin " + set[0] + ":", click((int) set[2] + 9, true).get(0));
        }
        assertEquals(ChatColor.GOLD + "ClothesPlugin Information:", click(9, true).get(0));
        // The barrier only closes the menu, and empty slot 0 neither sends anything nor closes it.
        assertEquals(List.of(), click(17, true));
        assertEquals(List.of(), click(0, false));

        // An inventory of the same size with another title is left alone: the click stays
        // uncancelled, the inventory stays open and nothing is sent.
        Inventory other = Bukkit.createInventory(null, 18, "Chest");
        other.setItem(2, new ItemStack(Material.BOOK));
        player.openInventory(other);
        assertFalse(server.click(2, false, false).isCancelled());
        assertSame(other, player.getOpenInventory());
        assertEquals(List.of(), player.getMessages());
    }

    @Test
    void itemsInThePlayersOwnInventoryRunNothingAndCannotBeShiftClickedIntoTheMenu() {
        player.setOp(true);
        give(10);
        // Diamond boots sit in the player's own slot 2, the same number as the Air icon.
        player.getInventory().setItem(2, new ItemStack(Material.DIAMOND_BOOTS));
        run(player, "clothesgui");
        // A plain click in the player's own inventory is allowed, while a shift click there is
        // cancelled.
        assertFalse(server.click(2, true, false).isCancelled());
        assertTrue(server.click(2, true, true).isCancelled());
        // Neither click may buy the Air set or spend gold.
        assertWorn(null);
        assertEquals(10, gold());
    }
}
