// Stand-in for Minecraft's text renderer; the draw context prints text itself.
package net.minecraft;

public class class_327 {
}
