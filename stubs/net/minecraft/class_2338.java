// Stand-in for Minecraft: a block position.
package net.minecraft;

/**
 * Unlike Minecraft's positions, these compare by identity, with no equals or hashCode.
 */
public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 method_10081(class_2338 o) { return new class_2338(x + o.x, y + o.y, z + o.z); }

    public class_2338 method_10084() { return new class_2338(x, y + 1, z); }

    public class_2339 method_25503() { return new class_2339(x, y, z); }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2339 method_10100(int dx, int dy, int dz) { x += dx; y += dy; z += dz; return this; }
    }
}
