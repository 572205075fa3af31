// Stand-in for Minecraft: biome tags.
package net.minecraft;

public class class_6908 {
    public static final String field_37382 = "without_patrol_spawns";
}
