/*
 * Bukkit plugin that, when enabled, writes a header and four default console commands (cmd.1 to
 * cmd.4) to its config, and handles /pcmd. With no arguments a player sees the version and usage.
 * With one argument and the playercommands.use permission, it either runs the configured command
 * for that number as the console, with the player's name put in for <player>, or reloads the
 * config.
 */
package plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
  
	/**
	 * Uses § colour codes; every player-facing reply except the separator lines starts with it.
	 */
	String prefix = "§2[§ePlayerCommands§2]§4";
  @Override
  public void onEnable() {
    initConfig();
    System.out.println("[PlayerCommands] Plugin aktiviert!");
  }
  
  private void initConfig(){
    // The file is loaded before the defaults are added, so copyDefaults fills in only missing keys
    // and commands edited on disk survive a restart.
    reloadConfig();
    getConfig().options().header("Config: "
        + "\n"
        + "Einsetzbares:\n<player>   ===   Der Spieler, der den Befehl ausführt. "
        + "\n\n"
        + "  Commands:\n"
        + "      /pcmd     \n"
        + "Permissions: playercommands.use \n"
        + "  ");
    getConfig().addDefault("cmd.1", "say Das ist ein Test.");
    getConfig().addDefault("cmd.2", "time set day");
    getConfig().addDefault("cmd.3", "toggledownfall world");
    getConfig().addDefault("cmd.4", "spawnpoint <player>");
    
    getConfig().options().copyDefaults(true);
    saveConfig();
  }

  public void onDisable() {
    System.out.println("[PlayerCommands] Plugin wird deaktiviert...");
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    if(cmd.getName().equalsIgnoreCase("pcmd")){
      if(!(sender instanceof Player)){
        System.out.println("[PlayerCommands]Das koennen nur Spieler!");
        // Returning false makes Bukkit show the command's usage text to the console sender.
        return false;
      }
      Player p = (Player) sender;
      // Wenn nur "/pcmd" eingebbt wird!
      
      if(args.length == 0){
        PluginDescriptionFile desc = getDescription();
        p.sendMessage("§3-------------------------");
        p.sendMessage(this.prefix + "Version: §4" + desc.getVersion() );
        p.sendMessage(this.prefix + "Nutzung: \n /pcmd reload \n \n /pcmd <Zahl(1-4)> \n  \n  /pcmd 1 \n  /pcmd 2 \n  /pcmd 3 \n  /pcmd 4");
        p.sendMessage("§3-------------------------");

      }
      // Funktionen danach
      if(args.length == 1){
        if(p.hasPermission("playercommands.use")){
          if(args[0].equalsIgnoreCase("1")){
            // Runs with console authority, so the player needs only playercommands.use. For
            // example, for player Steve, cmd.4 becomes "spawnpoint Steve".
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("cmd.1").replaceAll("<player>", p.getName()));
          }
          if(args[0].equalsIgnoreCase("2")){
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("cmd.2").replaceAll("<player>", p.getName()));
          }
          if(args[0].equalsIgnoreCase("3")){
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("cmd.3").replaceAll("<player>", p.getName()));
          }
          if(args[0].equalsIgnoreCase("4")){
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString("cmd.4").replaceAll("<player>", p.getName()));
         }
          // Rereads the file from disk without adding defaults again. Any other single argument
          // does nothing.
          if(args[0].equalsIgnoreCase("reload")){
            reloadConfig();
            sender.sendMessage(this.prefix + "Config neu geladen!");
         }
        }
      }
    }
    // True on every player path, so unknown arguments or a missing permission show no usage text.
    return true;
  }
}
