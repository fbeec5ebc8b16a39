/*
 * Launches the host as a child Java process with a temporary game dir, writes newline-separated
 * commands to its standard input and asserts on its merged output. One run builds a container and
 * renders the inventory before and after switching it off; a second run on the same dir checks
 * that it was saved.
 */
package host;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Starts the host stand-in in its own JVM and drives the mod from the console.
class LauncherTest {
    @TempDir Path gameDir;

    private String start(String... commands) throws Exception {
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Launcher.class.getName(), "--gameDir", gameDir.toString())
                .redirectErrorStream(true).start();
        // Closing standard input ends the console's read loop, so a run need not end with quit.
        p.getOutputStream().write(String.join("\n", commands).getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit fails the test with the full output as the message.
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    @Test
    void bordersMatchingSlotsUntilTheContainerIsOffAndKeepsItAcrossStarts() throws Exception {
        String out = start("key G", "click 20 255", "type Ores", "click 160 255",
                "click 260 25", "type diamond", "click 420 20", "click 260 50", "type #00FF00", "click 420 45", "close",
                "give minecraft:diamond_pickaxe Shiny Pick|Made of diamond", "give minecraft:stick Stick",
                "open inventory", "render", "close", "key G", "click 150 25", "close", "open inventory", "render", "quit");
        // The first and last render of the pickaxe slot bracket the output drawn while its
        // container was on.
        int on = out.indexOf("item 160 194 \"Shiny Pick\""), off = out.lastIndexOf("item 160 194 \"Shiny Pick\"");
        assertTrue(on >= 0 && off > on, out);
        String shown = out.substring(on, off);
        assertTrue(shown.contains("fill 159 193 177 195 #FF00FF00"), out);
        assertFalse(shown.contains("fill 177"), out);
        assertFalse(out.substring(off).contains("#FF00FF00"), out);

        String again = start("key G", "render");
        assertTrue(again.contains("\"Ores\"") && again.contains("\"Off\""), again);
    }
}
