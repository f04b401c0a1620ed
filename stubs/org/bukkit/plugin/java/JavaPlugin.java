// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  Path file = Paths.get("plugins", "" + getDescription().fields.get("name"), "config.yml");
  Config config = new Config();

  public void onEnable() {}
  public void onDisable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
  public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(); }
  /**
   * Unlike Bukkit, which loads config.yml on the first getConfig call, this returns the config
   * without reading the file until reloadConfig runs.
   */
  public Config getConfig() { return config; }

  public void reloadConfig() {
    config.values.clear();
    try {
      if (Files.exists(file)) config.values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file)));
    } catch (IOException e) { e.printStackTrace(); }
  }

  public void saveConfig() {
    try {
      Files.createDirectories(file.getParent());
      Files.writeString(file, config.header.replaceAll("(?m)^", "# ") + "\n" + new Yaml().dumpAsMap(config.values));
    } catch (IOException e) { e.printStackTrace(); }
  }

  public static class Config {
    Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    String header;
    public Config options() { return this; }
    public void header(String text) { header = text; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }
  }
}
