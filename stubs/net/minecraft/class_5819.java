// Stand-in for Minecraft: a seeded random.
package net.minecraft;

/**
 * Minecraft's own type is an interface.
 */
public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }

    public int method_43048(int bound) { return nextInt(bound); }

    public boolean method_43056() { return nextBoolean(); }

    public float method_43057() { return nextFloat(); }
}
