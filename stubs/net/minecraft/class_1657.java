// Stand-in for Minecraft: a player.
package net.minecraft;

public class class_1657 extends class_1297 {
    public boolean spectator;

    public class_1657(class_3218 world) { super(null, world); }

    public boolean method_7325() { return spectator; }
}
