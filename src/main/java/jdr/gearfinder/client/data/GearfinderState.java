/*
 * Keeps the client's list of highlight containers in one shared instance and mirrors it in
 * config/gearfinder/containers.json. Each of addContainer, removeContainer and toggle rewrites the
 * whole file through save after changing the list. load replaces the list from the file and
 * accepts either a bare array or an object holding a "containers" array. getMatchColorForText
 * picks, among containers whose matches accepts a text, the one with the highest priority and
 * returns its color, which InventoryHighlighter uses as the border color.
 */
package jdr.gearfinder.client.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class GearfinderState {

    /**
     * Only addContainer enforces this cap; load does not, so a hand-edited file can yield more
     * than 20 entries.
     */
    public static final int MAX_CONTAINERS = 20;

    private static final GearfinderState INSTANCE = new GearfinderState();
    public static GearfinderState get() { return INSTANCE; }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final List<ItemFinderContainer> containers = new ArrayList<>();

    // ----- container management -----
    public List<ItemFinderContainer> getContainers() {
        // Read-only view backed by the live list, so later changes show through it; changes must
        // go through the methods below so they get saved.
        return Collections.unmodifiableList(containers);
    }

    public boolean addContainer(String name) {
        if (containers.size() >= MAX_CONTAINERS) return false;
        // The default name uses the size before adding, so with 3 containers a blank name gives
        // "Container 4"; after removals a default name can repeat an existing one.
        ItemFinderContainer c = new ItemFinderContainer(name == null || name.isBlank()
                ? "Container " + (containers.size() + 1)
                : name);
        containers.add(c);
        save();
        return true;
    }

    public void removeContainer(int idx) {
        // An out-of-range index changes nothing and skips the save.
        if (idx < 0 || idx >= containers.size()) return;
        containers.remove(idx);
        save();
    }

    public void toggle(int idx) {
        if (idx < 0 || idx >= containers.size()) return;
        ItemFinderContainer c = containers.get(idx);
        c.setEnabled(!c.isEnabled());
        save();
    }

    // ----- persistence -----
    public void save() {
        try {
            Path dir = FabricLoader.getInstance().getConfigDir().resolve("gearfinder");
            // Succeeds without change when the directory already exists.
            Files.createDirectories(dir);
            Path file = dir.resolve("containers.json");

            JsonObject root = new JsonObject();
            JsonArray arr = new JsonArray();

            for (ItemFinderContainer c : containers) {
                JsonObject o = new JsonObject();
                o.addProperty("name", c.getName());
                o.addProperty("enabled", c.isEnabled());
                o.addProperty("color", c.getArgbColor());
                o.addProperty("priority", c.getPriority());

                JsonArray phrases = new JsonArray();
                for (String p : c.getPhrases()) phrases.add(p);
                o.add("phrases", phrases);

                arr.add(o);
            }
            root.add("containers", arr);

            // Overwrites the file on every call; an IOException is swallowed, leaving the
            // in-memory list ahead of the file.
            Files.writeString(file, GSON.toJson(root), StandardCharsets.UTF_8);
        } catch (IOException ignored) {}
    }

    public void load() {
        // Cleared first, so a missing or unreadable file leaves an empty list rather than stale
        // entries.
        containers.clear();
        try {
            Path dir = FabricLoader.getInstance().getConfigDir().resolve("gearfinder");
            Path file = dir.resolve("containers.json");
            if (!Files.exists(file)) return;

            String json = Files.readString(file, StandardCharsets.UTF_8).trim();
            // A leading "[" selects the bare-array layout; anything else is parsed as an object
            // with a "containers" key.
            if (json.startsWith("[")) {
                JsonArray arr = GSON.fromJson(json, JsonArray.class);
                if (arr == null) return;
                for (JsonElement el : arr) {
                    JsonObject o = el.getAsJsonObject();
                    containers.add(fromJson(o));
                }
            } else {
                JsonObject root = GSON.fromJson(json, JsonObject.class);
                if (root == null) return;
                JsonArray arr = root.getAsJsonArray("containers");
                if (arr == null) return;
                for (JsonElement el : arr) {
                    JsonObject o = el.getAsJsonObject();
                    containers.add(fromJson(o));
                }
            }
            // A malformed file or a wrongly typed field loads no containers at all.
        } catch (IOException | RuntimeException e) { containers.clear(); }
    }

    private static ItemFinderContainer fromJson(JsonObject o) {
        // Absent keys leave the ItemFinderContainer defaults in place; only the name gets an
        // explicit fallback.
        ItemFinderContainer c = new ItemFinderContainer(o.has("name") ? o.get("name").getAsString() : "Container");
        if (o.has("enabled")) c.setEnabled(o.get("enabled").getAsBoolean());
        if (o.has("color")) {
            int argb = o.get("color").getAsInt();
            // Only the low 24 bits survive: a stored -16711936 (0xFF00FF00) becomes "#00FF00", and
            // the alpha that results is up to setHexColor.
            c.setHexColor(String.format("#%06X", (0xFFFFFF & argb)));
        }
        if (o.has("priority")) c.setPriority(o.get("priority").getAsInt());
        if (o.has("phrases")) {
            for (JsonElement pel : o.getAsJsonArray("phrases")) {
                c.addPhrase(pel.getAsString());
            }
        }
        return c;
    }

    // ----- matching helper -----
    public Integer getMatchColorForText(CharSequence haystack) {
        // Returns null for null text and when no container matches, which callers treat as no
        // highlight.
        if (haystack == null) return null;
        ItemFinderContainer bestMatch = null;
        for (ItemFinderContainer c : containers) {
            if (c.matches(haystack)) {
                // The strict comparison keeps the earlier container on a tie: two matches both at
                // priority 5 yield the color of the one listed first.
                if (bestMatch == null || c.getPriority() > bestMatch.getPriority()) {
                    bestMatch = c;
                }
            }
        }
        return (bestMatch != null) ? bestMatch.getArgbColor() : null;
    }
}
