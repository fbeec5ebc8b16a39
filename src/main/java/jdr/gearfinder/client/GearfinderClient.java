/*
 * Client entry point that loads the saved containers once at startup, registers a binding on the G
 * key, and checks that binding at the end of every client tick. When the binding reports a press,
 * a new GearfinderScreen opens, but only if field_1755 of the client instance is null.
 */
package jdr.gearfinder.client;

import jdr.gearfinder.client.data.GearfinderState;
import jdr.gearfinder.client.ui.GearfinderScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class GearfinderClient implements ClientModInitializer {

    /**
     * Set once in onInitializeClient before the tick callback is registered, so the callback never
     * reads it as null.
     */
    private static class_304 openScreenKey;

    @Override
    public void onInitializeClient() {
        // load persisted containers
        GearfinderState.get().load();

        // bind "G" to open Gearfinder
        openScreenKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gearfinder.open",
                GLFW.GLFW_KEY_G,
                class_304.class_11900.field_62556
        ));

        // open screen on key press (done in client tick)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openScreenKey.method_1436()) {
                if (class_310.method_1551().field_1755 == null) {
                    class_310.method_1551().method_1507(new GearfinderScreen());
                }
            }
        });
    }
}
