// Stand-in for Minecraft: items.
package net.minecraft;

public class class_1802 {
    public static final String field_8533 = "oak_boat";
}
