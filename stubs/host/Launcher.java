// Stand-in for the game with Fabric Loader: boots the real Mixin, loads the game and the mods
// through a transforming class loader and hands over to the console client.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of("run");
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) gameDir = Path.of(args[i + 1]);
        FabricLoader.getInstance().setGameDir(gameDir);

        System.setProperty("mixin.service", HostMixinService.class.getName());
        MixinBootstrap.init();

        // Every fabric.mod.json on the classpath names its client entrypoints and mixin configs.
        List<String> entrypoints = new ArrayList<>();
        ClassLoader parent = Launcher.class.getClassLoader();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                JsonObject points = mod.getAsJsonObject("entrypoints");
                if (points != null && points.has("client")) {
                    for (JsonElement e : points.getAsJsonArray("client")) entrypoints.add(e.getAsString());
                }
                if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(e.getAsString());
            }
        }
        HostMixinService.startDefaultPhase();

        GameClassLoader loader = new GameClassLoader(parent);
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("host.game.Console").getMethod("run", List.class).invoke(null, entrypoints);
    }
}
