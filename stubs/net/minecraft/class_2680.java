// Stand-in for Minecraft: a block state.
package net.minecraft;

/**
 * Holds only a fluid and two flags, unlike Minecraft's block states.
 */
public record class_2680(class_3610 fluid, boolean air, boolean solid) {
    public static final class_2680 AIR = new class_2680(new class_3610(null), true, false);
    public static final class_2680 WATER = new class_2680(new class_3610(class_3612.field_15910), false, false);
    public static final class_2680 STONE = new class_2680(new class_3610(null), false, true);

    public class_3610 method_26227() { return fluid; }

    public boolean method_26215() { return air; }

    public boolean method_51367() { return solid; }
}
