/*
 * Checks the phrase cap, blank and duplicate refusal, case-insensitive matching and hex colour
 * parsing of ItemFinderContainer.
 */
package jdr.gearfinder.client.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ItemFinderContainerTest {

    @Test
    void phrasesAreCappedAndBlankOrDuplicateOnesRefused() {
        ItemFinderContainer c = new ItemFinderContainer("Ores");
        assertFalse(c.addPhrase(" "));
        assertTrue(c.addPhrase("diamond"));
        assertFalse(c.addPhrase("diamond"));
        // "diamond" plus p1 to p7 fills all eight places.
        for (int i = 1; i < ItemFinderContainer.MAX_PHRASES; i++) assertTrue(c.addPhrase("p" + i));
        assertFalse(c.addPhrase("one too many"));
        assertEquals(ItemFinderContainer.MAX_PHRASES, c.getPhrases().size());
    }

    @Test
    void matchesIgnoreCaseAndNeverWhenDisabled() {
        ItemFinderContainer c = new ItemFinderContainer("Ores");
        c.addPhrase("Diamond");
        assertTrue(c.matches("Made of DIAMOND"));
        assertFalse(c.matches("Made of iron"));
        c.setEnabled(false);
        assertFalse(c.matches("Made of diamond"));
    }

    @Test
    void badHexIsIgnoredAndColourStaysOpaque() {
        ItemFinderContainer c = new ItemFinderContainer("Ores");
        // Surrounding spaces are trimmed and lowercase digits accepted.
        c.setHexColor(" #00ff80 ");
        assertEquals(0xFF00FF80, c.getArgbColor());
        c.setHexColor("#12345");
        c.setHexColor("red");
        // Both bad values left the colour as it was, and it prints back in uppercase.
        assertEquals("#00FF80", c.getHexColor());
    }
}
