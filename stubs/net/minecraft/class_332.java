// Stand-in for Minecraft's draw context: prints one line for each thing it draws.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        print(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, argb));
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int argb, boolean shadow) {
        print(String.format("text %d %d #%08X \"%s\"", x, y, argb, text.getString()));
    }

    public void print(String line) { System.out.println(line); }
}
