// Stand-in for Minecraft's registry manager, handed to the tooltip context.
package net.minecraft;

public class class_5455 {
}
