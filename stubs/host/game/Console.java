// Part of the host stand-in: the client, run from standard input one command a line, with one
// client tick after each command. Loaded by the game's class loader, as the game is.
package host.game;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_479;
import net.minecraft.class_490;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Console {
    public static void run(List<String> entrypoints) throws Exception {
        class_310 client = new class_310();
        ClassLoader loader = Console.class.getClassLoader();
        for (String entrypoint : entrypoints) {
            ((ClientModInitializer) loader.loadClass(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        client.field_1724 = new class_1657();
        client.field_1687 = new class_638();
        new MinecraftServer().method_3748();
        System.out.println("ready");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split(" ", 2);
            String arg = parts.length > 1 ? parts[1].trim() : "";
            if (parts[0].equals("quit")) break;
            if (!parts[0].isEmpty()) run(client, parts[0], arg);
            // The game ticks on a timer; this stub fires one END_CLIENT_TICK after every input
            // line, blank and unknown commands included, but not after quit.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }

    private static void run(class_310 client, String command, String arg) {
        switch (command) {
            case "key" -> {
                if (arg.length() == 1 && Character.isLetterOrDigit(arg.charAt(0))) class_304.press(Character.toUpperCase(arg.charAt(0)));
                else System.out.println("unknown key: " + arg);
            }
            case "click" -> {
                String[] xy = arg.split("\\s+");
                try {
                    if (client.field_1755 == null || !client.field_1755.click(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]))) {
                        System.out.println("nothing at " + arg);
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    System.out.println("usage: click X Y");
                }
            }
            case "type" -> {
                if (client.field_1755 == null || !client.field_1755.type(arg)) System.out.println("no text field has the focus");
            }
            case "give" -> give(client.field_1724, arg);
            case "open" -> {
                if (arg.equals("inventory")) client.method_1507(new class_490(client.field_1724));
                else if (arg.equals("crafting")) client.method_1507(new class_479(client.field_1724));
                else System.out.println("usage: open inventory|crafting");
            }
            case "close" -> client.method_1507(null);
            case "render" -> {
                if (client.field_1755 == null) System.out.println("no screen is open");
                else client.field_1755.method_25394(new class_332(), 0, 0, 0f);
            }
            default -> System.out.println("unknown command: " + command);
        }
    }

    // "give ID NAME|LORE LINE|..." puts the item in the first free inventory slot.
    private static void give(class_1657 player, String arg) {
        String[] parts = arg.split(" ", 2);
        if (parts.length < 2) {
            System.out.println("usage: give ID NAME[|TOOLTIP LINE...]");
            return;
        }
        List<String> text = Arrays.asList(parts[1].split("\\|"));
        int free = Arrays.asList(player.inventory).indexOf(class_1799.EMPTY);
        if (free < 0) {
            System.out.println("inventory is full");
            return;
        }
        player.inventory[free] = new class_1799(class_7923.field_41178.getOrRegister(class_2960.parse(parts[0])), text.get(0), text.subList(1, text.size()));
    }
}
