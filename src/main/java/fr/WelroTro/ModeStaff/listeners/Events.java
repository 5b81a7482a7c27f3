/*
 * Runs a staff mode for players who hold the permission named under the Permission config key. On
 * join such players are hidden from everyone else, switched to creative and given three hotbar
 * items built from config. Holding those items triggers actions on right-click: teleporting to a
 * random player, opening a target's inventory, or banning a target. Main calls the static show
 * method and clears players when the plugin disables.
 */
package fr.WelroTro.ModeStaff.listeners;

import fr.WelroTro.StaffMode.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {

	/**
	 * Static flags set by hide and show: hided gates the restore in onPlayerQuit, and showed picks
	 * a join branch.
	 */
	private static boolean hided = false;
	private static boolean showed = false;
	
	/**
	 * Built when the listener is constructed. The held item is matched with equals, so it must
	 * agree in type, an amount of one, name and lore.
	 */
	Material material = Material.getMaterial(Main.plugin.getConfig().getString("ItemInHotBar.BlazeRod.Material"));
	String name = Main.plugin.colorize(Main.plugin.getConfig().getString("ItemInHotBar.BlazeRod.Name"));
	String lore = Main.plugin.colorize(Main.plugin.getConfig().getString("ItemInHotBar.BlazeRod.Lore"));
	public ItemStack item = Main.createItem(material, 1, name, lore);
	
	Material material2 = Material.getMaterial(Main.plugin.getConfig().getString("ItemInHotBar.Book.Material"));
	String name2 = Main.plugin.colorize(Main.plugin.getConfig().getString("ItemInHotBar.Book.Name"));
	String lore2 = Main.plugin.colorize(Main.plugin.getConfig().getString("ItemInHotBar.Book.Lore"));
	public ItemStack item2 = Main.createItem(material2, 1, name2, lore2);
	
	Material material3 = Material.getMaterial(Main.plugin.getConfig().getString("ItemInHotBar.MagmaCream.Material"));
	String name3 = Main.plugin.colorize(Main.plugin.getConfig().getString("ItemInHotBar.MagmaCream.Name"));
	String lore3 = Main.plugin.colorize(Main.plugin.getConfig().getString("ItemInHotBar.MagmaCream.Lore"));
	public ItemStack item3 = Main.createItem(material3, 1, name3, lore3);
	
	/**
	 * Scratch list of teleport candidates, rebuilt on each click. It is static so Main can clear
	 * it.
	 */
	public static List<Player> players = new ArrayList<Player>();
	
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e)
    {
    	Player p = e.getPlayer();
    	
    	if(showed == false && p.hasPermission(Main.plugin.getConfig().getString("Permission"))) {
    		for(Player op : Bukkit.getOnlinePlayers())
    		{
    			hide(p, p);
    			p.setPlayerListName("");
    		}
    	}else {
    		if(p.hasPermission(Main.plugin.getConfig().getString("Permission"))) {
    			for(Player op : Bukkit.getOnlinePlayers())
    			{
    				hide(p, p);
    				p.setPlayerListName("");
    			}
    		}
    	}
    	
    	// In staff setup the inventory is cleared first, then item, item2 and item3 go into hotbar
    	// slots 0, 1 and 2.
    	if(p.hasPermission(Main.plugin.getConfig().getString("Permission"))) {
    		p.setGameMode(GameMode.CREATIVE);
    		p.getInventory().clear();
    		p.getInventory().setItem(0, item);
    		p.getInventory().setItem(1, item2);
    		p.getInventory().setItem(2, item3);
    	}
    }
    
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
    	Player p = e.getPlayer();
    	// Visibility is restored only if hide has run since the class loaded. Calling show with
    	// the quitter as both arguments makes them and the others visible to each other again.
    	if(hided == true)
    	{
    		for(Player op : Bukkit.getOnlinePlayers())
    		{
    			show(p, p);
    			p.setPlayerListName(p.getName());
    		}
    		return;
    	}
    }
    
    /**
     * Passing the same player twice hides just that player. Visibility is cut both ways with each
     * online player that passes the name check against p and t.
     */
    public static void hide(Player p, Player t)
    {
    	for(Player online : Bukkit.getOnlinePlayers())
		{
        	if(online.getName() != p.getName() && online.getName() != t.getName())
			{
        		online.hidePlayer(p);
				online.hidePlayer(t);
        		
        		t.hidePlayer(online);
        		p.hidePlayer(online);
        		
        		hided = true;
			}
		}
    }
    /**
     * Mirror of hide: restores two-way visibility between p, t and each other online player that
     * passes the same name check.
     */
    public static void show(Player p, Player t)
    {
    	for(Player online : Bukkit.getOnlinePlayers())
		{
        	if(online.getName() != p.getName() && online.getName() != t.getName())
			{
        		online.showPlayer(p);
				online.showPlayer(t);
        		
        		t.showPlayer(online);
        		p.showPlayer(online);
        		
        		showed = true;
			}
		}
    }
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
    	Player p = e.getPlayer();
    	
    	if(p.getItemInHand() == null) return;
    	if(!p.hasPermission(Main.plugin.getConfig().getString("Permission"))) return;
    	
    	// Only a right-click in the air teleports; clicks on blocks fall through.
    	if(e.getAction() == Action.RIGHT_CLICK_AIR && p.getItemInHand().equals(item)) {
    		players.clear();
    		for(Player op : Bukkit.getOnlinePlayers())
			{
    			if(op != p)
    				players.add(op);
			}
    		
    		// If no one else is online there is no target, and nextInt would throw on a bound of
    		// zero.
    		if(players.isEmpty()) return;
    		
    		// With three candidates, nextInt(3) returns 0, 1 or 2 with equal chance.
    		Player randomPlayer = players.get(new Random().nextInt(players.size()));
    		p.teleport(randomPlayer.getLocation());
    		p.sendMessage("\u00a7eTelporting you to \u00a73" + randomPlayer.getName());
    		return;
    	}
    }
    
    @EventHandler
    public void onClick(PlayerInteractEntityEvent e) {
    	Player p = e.getPlayer();
    	if(!(e.getRightClicked() instanceof Player)) return;
    	Player r = (Player)e.getRightClicked();
    	
    	if(p.getItemInHand() == null) return;
    	if(!p.hasPermission(Main.plugin.getConfig().getString("Permission"))) return;
    	
		if(p.getItemInHand().equals(item2))
    	{
			p.openInventory(r.getInventory());
    	}
		if(p.getItemInHand().equals(item3))
    	{
			r.setBanned(true);
			// In both messages %s becomes the staff member's name, and the broadcast also replaces
			// %b with the target's, so "&c%s banned %b" becomes a red "S banned T".
			r.kickPlayer(Main.plugin.colorize(Main.plugin.getConfig().getString("BanMessage").replace("%s", p.getName())));
			Bukkit.broadcastMessage(Main.plugin.colorize(Main.plugin.getConfig().getString("BanMessageBroadcast").replace("%s", p.getName()).replace("%b", r.getName())));
    	}
    }
}
