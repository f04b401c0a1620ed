// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
  public final Map<String, Object> fields = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

  /**
   * A missing version gives the text "null", whereas Bukkit rejects such a plugin.yml.
   */
  public String getVersion() { return "" + fields.get("version"); }
}
