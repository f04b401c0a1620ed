/*
 * Runs the plugin through the stub server's main loop with scripted input lines, then checks the
 * captured output and the config file left on disk.
 */
package plugin;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
  String run(String input, String... args) throws Exception {
    var out = new ByteArrayOutputStream();
    // The standard streams are replaced and never restored, so each call reads only its own input
    // and returns only its own output.
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(out, true, "UTF-8"));
    Bukkit.main(args);
    return out.toString("UTF-8");
  }

  @Test
  public void jobs() throws Exception {
    var config = Paths.get("plugins/PlayerCommands/config.yml");
    // Deleting the file first means the later read sees only a file written during this run.
    Files.deleteIfExists(config);
    // Slash lines come from player Steve, who is op because a second argument is given; the
    // unslashed last line comes from the console.
    String out = run("/pcmd\n/pcmd 4\n/pcmd reload\npcmd 4\n", "Steve", "op");
    for (String s : new String[] {"aktiviert!", "Version: §41.0", "spawnpoint Steve", "Config neu geladen!", "nur Spieler!", "deaktiviert"})
      assertTrue(s, out.contains(s));
    assertTrue(Files.readString(config).contains("# <player>   ==="));
    // With one argument, Alex is not op.
    assertFalse(run("/pcmd 2\n", "Alex").contains("time"));
  }
}
