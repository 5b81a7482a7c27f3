/*
 * Plugin entry point that loads config, publishes itself through the static plugin field and
 * registers the Events listener. It also supplies createItem and colorize, which Events uses for
 * its items and messages.
 */
package fr.WelroTro.StaffMode;

import fr.WelroTro.ModeStaff.listeners.Events;

import java.io.File;
import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public static Main plugin;
	
    public int time;
    int taskID;

    public static Logger logger = Logger.getLogger("Minecraft");

    public FileConfiguration config;

    public File cfile;
	
    @Override
    public void onDisable()
    {
    	System.out.println("[ModeStaff] Disabled");
    	
    	// Makes every online player visible to all others again, so staff who were hidden do not
    	// stay hidden.
    	for(Player p : Bukkit.getOnlinePlayers())
    	{
    		Events.show(p, p);
        }
    	Events.players.clear();
    }

    @Override
    public void onEnable()
    {
    	saveDefaultConfig();
    	System.out.println("[ModeStaff] Enabled");
    	
    	/*
    			CONFIG
		*/
    	
        config = this.getConfig();

        saveConfig();

        cfile = new File(this.getDataFolder(), "config.yml");
        // Defaults cover only the names and lores. They fill keys missing from config.yml without
        // being written to it here.
        config.addDefault("ItemInHotBar.BlazeRod.Name", "NameOfTheItem");
        config.addDefault("ItemInHotBar.BlazeRod.Lore", "LoreOfTheItem");
        config.addDefault("ItemInHotBar.Book.Name", "NameOfTheItem");
        config.addDefault("ItemInHotBar.Book.Lore", "LoreOfTheItem");
        config.addDefault("ItemInHotBar.MagmaCream.Name", "NameOfTheItem");
        config.addDefault("ItemInHotBar.MagmaCream.Lore", "LoreOfTheItem");
        
        // This must precede new Events(), whose field initializers call Main.plugin.getConfig().
        plugin = this;
    	
        /*
			LISTENERS
		*/
        PluginManager p = Bukkit.getPluginManager();
        p.registerEvents(new Events(), this);
    }

    /*
		CREATEITEM
	*/
    public static ItemStack createItem(Material type, int amount, String name, String... Lore)
    {

        ItemStack i = new ItemStack(type, amount);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(name);
        // Lore is null only when a caller passes a null array explicitly; a single string gives a
        // one-line lore.
        if (Lore != null)
        {
            im.setLore(Arrays.asList(Lore));
        }
        i.setItemMeta(im);
        return i;

    }

    /*
		CHATCOLORS
	*/
    public String colorize(String msg)
    {
        String coloredMsg = "";
        // Each ampersand becomes the section sign Minecraft reads as a format code, so "&aHi"
        // becomes "§aHi"; other characters are copied as they are.
        for (int i = 0; i < msg.length(); i++)
        {
            if (msg.charAt(i) == '&')
            {
                coloredMsg = coloredMsg + '\u00a7';
            }
            else
            {
                coloredMsg = coloredMsg + msg.charAt(i);
            }
        }
        return coloredMsg;
    }
    
}
