/*
 * Tests the container list kept by GearfinderState: blank names, the container cap, picking a
 * match colour by priority, and saving to and loading from config/gearfinder/containers.json under
 * a temporary game dir, including bare-array and broken files.
 */
package jdr.gearfinder.client.data;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GearfinderStateTest {
    @TempDir Path gameDir;
    private final GearfinderState state = GearfinderState.get();

    @BeforeEach
    void emptyGameDir() {
        // Pointing the config dir at the fresh temp dir and loading before each test leaves no
        // containers from an earlier test, which the index-based checks rely on.
        FabricLoader.getInstance().setGameDir(gameDir);
        state.load();
    }

    @Test
    void blankNamesAreNumberedAndTheCapHolds() {
        state.addContainer("Ores");
        // A blank name is accepted and replaced by "Container " plus its position counted from 1,
        // here 2.
        assertTrue(state.addContainer(" "));
        assertEquals("Container 2", state.getContainers().get(1).getName());
        while (state.getContainers().size() < GearfinderState.MAX_CONTAINERS) state.addContainer("c");
        assertFalse(state.addContainer("one too many"));
    }

    @Test
    void highestPriorityWinsAndTheEarliestOnATie() {
        state.addContainer("first");
        state.addContainer("second");
        state.addContainer("third");
        int[] colours = {0x110000, 0x220000, 0x330000};
        for (int i = 0; i < 3; i++) {
            ItemFinderContainer c = state.getContainers().get(i);
            c.addPhrase("pick");
            c.setHexColor(String.format("#%06X", colours[i]));
        }
        // All three match at priority 0, so the first wins: 0x110000 plus full alpha is
        // 0xFF110000.
        assertEquals(0xFF110000, state.getMatchColorForText("Diamond Pickaxe"));
        state.getContainers().get(2).setPriority(1);
        assertEquals(0xFF330000, state.getMatchColorForText("Diamond Pickaxe"));
        assertNull(state.getMatchColorForText("Stick"));
    }

    @Test
    void saveThenLoadGivesTheSameContainers() {
        state.addContainer("Ores");
        ItemFinderContainer c = state.getContainers().get(0);
        c.addPhrase("diamond");
        c.setHexColor("#00FF00");
        c.setPriority(3);
        c.setEnabled(false);
        state.save();
        state.load();
        ItemFinderContainer back = state.getContainers().get(0);
        assertEquals(1, state.getContainers().size());
        assertEquals(List.of("Ores", "#00FF00", 3, false, List.of("diamond")),
                List.of(back.getName(), back.getHexColor(), back.getPriority(), back.isEnabled(), back.getPhrases()));
    }

    @Test
    void aBareArrayFileLoads() throws Exception {
        Path dir = Files.createDirectories(gameDir.resolve("config/gearfinder"));
        Files.writeString(dir.resolve("containers.json"), "[{\"name\":\"Wood\",\"phrases\":[\"log\"]},{}]");
        state.load();
        assertEquals("Wood", state.getContainers().get(0).getName());
        // An entry with no name loads as plain "Container", without the number a blank name gets
        // when added.
        assertEquals("Container", state.getContainers().get(1).getName());
        // The missing colour defaults to yellow, and "log" matches "Oak Log" regardless of case.
        assertEquals(0xFFFFFF00, state.getMatchColorForText("Oak Log"));
    }

    @Test
    void aBrokenFileLoadsNoContainers() throws Exception {
        Path file = Files.createDirectories(gameDir.resolve("config/gearfinder")).resolve("containers.json");
        // A wrongly typed priority and a cut-off array: in both cases the whole list is dropped,
        // including the valid entry A.
        for (String broken : new String[] {"{\"containers\":[{\"name\":\"A\"},{\"priority\":\"x\"}]}", "{\"containers\":["}) {
            Files.writeString(file, broken);
            assertDoesNotThrow(state::load);
            assertTrue(state.getContainers().isEmpty(), broken);
        }
    }
}
