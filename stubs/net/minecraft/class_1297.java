// Stand-in for Minecraft: an entity with position, yaw and vehicle.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    public final class_3218 world;
    public double x, y, z;
    public float yaw;
    public class_1297 vehicle;

    public class_1297(class_1299<?> type, class_3218 world) { this.type = type; this.world = world; }

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void method_30634(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_30634(x, y, z); this.yaw = yaw; }

    /**
     * This always returns true and has no seat limit, whereas Minecraft can refuse a rider and
     * return false.
     */
    public boolean method_5873(class_1297 vehicle, boolean force) { this.vehicle = vehicle; return true; }
}
