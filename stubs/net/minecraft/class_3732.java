// Stand-in for Minecraft: a patrolling mob.
package net.minecraft;

public class class_3732 extends class_1297 {
    public boolean leader;
    public class_2338 patrolTarget;

    public class_3732(class_1299<?> type, class_3218 world) { super(type, world); }

    public void method_16217(boolean leader) { this.leader = leader; }

    public void method_16218() {
        // Draws from the world's random, whereas Minecraft uses the mob's own.
        class_5819 r = world.field_9229;
        patrolTarget = method_24515().method_10081(new class_2338(r.method_43048(1000) - 500, 0, r.method_43048(1000) - 500));
    }

    public void method_5943(class_3218 world, class_1266 difficulty, class_3730 reason, Object data) {}
}
