/*
 * Holds one named group of at most eight search phrases with a border colour, a priority and an
 * on/off flag, and tests whether a text contains any of its phrases, ignoring case. The colour is
 * stored as 24-bit RGB and handed out either as opaque ARGB or as a "#RRGGBB" string.
 */
package jdr.gearfinder.client.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One named group of search phrases with its border colour, priority and on/off switch.
 */
@Environment(EnvType.CLIENT)
public class ItemFinderContainer {

    public static final int MAX_PHRASES = 8;

    private final String name;
    private boolean enabled = true;
    /**
     * 24-bit RGB with no alpha bits; new containers start yellow.
     */
    private int rgb = 0xFFFF00;
    private int priority = 0;
    private final List<String> phrases = new ArrayList<>();

    public ItemFinderContainer(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /**
     * Forces full alpha, so 0x00FF80 comes out as 0xFF00FF80.
     */
    public int getArgbColor() { return 0xFF000000 | rgb; }
    public String getHexColor() { return String.format("#%06X", rgb); }

    // Only "#RRGGBB" is taken; anything else leaves the colour as it is.
    public void setHexColor(String hex) {
        if (hex == null || !hex.trim().matches("#[0-9A-Fa-f]{6}")) return;
        rgb = Integer.parseInt(hex.trim().substring(1), 16);
    }

    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }

    public List<String> getPhrases() { return Collections.unmodifiableList(phrases); }

    public boolean addPhrase(String phrase) {
        // The duplicate check is case-sensitive, so "Diamond" and "diamond" both fit.
        if (phrase == null || phrase.isBlank() || phrases.size() >= MAX_PHRASES || phrases.contains(phrase)) return false;
        return phrases.add(phrase);
    }

    public void removePhrase(String phrase) { phrases.remove(phrase); }

    public boolean matches(CharSequence text) {
        if (!enabled || text == null) return false;
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        // A substring test, so "pick" matches "Diamond Pickaxe".
        for (String p : phrases) if (haystack.contains(p.toLowerCase(Locale.ROOT))) return true;
        return false;
    }
}
