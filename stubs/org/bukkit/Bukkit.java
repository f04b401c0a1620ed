// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
  public static CommandSender getConsoleSender() { return System.out::println; }
  /**
   * Only prints the line and returns true, while Bukkit runs the command and reports whether it
   * exists.
   */
  public static boolean dispatchCommand(CommandSender sender, String line) { System.out.println("[Server] " + line); return true; }

  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = (JavaPlugin) Class.forName("" + new PluginDescriptionFile().fields.get("main")).getConstructor().newInstance();
    plugin.onEnable();
    for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
      String line = in.nextLine();
      String[] words = line.replaceFirst("^/", "").split(" ");
      plugin.onCommand(line.startsWith("/") ? new Player(args[0], args.length > 1) : getConsoleSender(), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    plugin.onDisable();
  }
}
