/*
 * Binds each command name to a new executor when the plugin is enabled, then registers the
 * listener that turns clothes-menu clicks into these same commands.
 */
package com.zenletec.clothes;

import com.zenletec.clothes.commands.AirClothesInfo;
import com.zenletec.clothes.commands.Airclothes;
import com.zenletec.clothes.commands.ArcherClothesInfo;
import com.zenletec.clothes.commands.Archerclothes;
import com.zenletec.clothes.commands.CactiClothesInfo;
import com.zenletec.clothes.commands.Cacticlothes;
import com.zenletec.clothes.commands.Clothes;
import com.zenletec.clothes.commands.ClothesGUI;
import com.zenletec.clothes.commands.FireClothesInfo;
import com.zenletec.clothes.commands.Firecloth;
import com.zenletec.clothes.commands.MadManClothesInfo;
import com.zenletec.clothes.commands.Madmanclothes;
import com.zenletec.clothes.commands.WaterClothesInfo;
import com.zenletec.clothes.commands.Watercloth;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @SuppressWarnings("null")
    @Override
    public void onEnable() {
        // CLOTHES
        getCommand("waterclothes").setExecutor(new Watercloth());
        // Every name here must be declared in the plugin's descriptor, since getCommand returns
        // null for an undeclared name and setExecutor would then throw, stopping the rest of
        // onEnable.
        getCommand("fireclothes").setExecutor(new Firecloth());
        getCommand("madmanclothes").setExecutor(new Madmanclothes());
        getCommand("cacticlothes").setExecutor(new Cacticlothes());
        getCommand("airclothes").setExecutor(new Airclothes());
        getCommand("archerclothes").setExecutor(new Archerclothes());
        // Clothes
        getCommand("clothes").setExecutor(new Clothes());
        // WATERCLOTHES
        getCommand("waterclothesinfo").setExecutor(new WaterClothesInfo());
        // FIRECLOTHES
        getCommand("fireclothesinfo").setExecutor(new FireClothesInfo());
        // MADMANCLOTHES
        getCommand("madmanclothesinfo").setExecutor(new MadManClothesInfo());
        // AIRCLOTHES
        getCommand("airclothesinfo").setExecutor(new AirClothesInfo());
        // CACTICLOTHES
        getCommand("cacticlothesinfo").setExecutor(new CactiClothesInfo());
        // ARCHERCLOTHES
        getCommand("archerclothesinfo").setExecutor(new ArcherClothesInfo());

        //GUI
        getCommand("clothesgui").setExecutor(new ClothesGUI());

        // REGISTER EVENTS
        registerEvents();
    }

    /**
     * The listener dispatches by command name at click time, so it depends on the bindings made
     * above but not on when this call is made.
     */
    public void registerEvents() {
        PluginManager pm = this.getServer().getPluginManager();
        // InventoryEvents holds no fields, so one instance serves every player's clicks.
        pm.registerEvents(new InventoryEvents(), this);
    }
}
