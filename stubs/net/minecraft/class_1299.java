// Stand-in for Minecraft: an entity type, which creates its entities.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1690> field_54410 = new class_1299<>("oak_boat", (t, w) -> new class_1690(t, w, () -> class_1802.field_8533));
    public static final class_1299<class_3732> field_6105 = new class_1299<>("pillager", class_3732::new);
    public static final class_1299<class_3732> field_6090 = new class_1299<>("evoker", class_3732::new);

    public final String name;
    private final BiFunction<class_1299<T>, class_3218, T> factory;

    class_1299(String name, BiFunction<class_1299<T>, class_3218, T> factory) { this.name = name; this.factory = factory; }

    /**
     * Ignores the reason and never returns null, unlike Minecraft, which can.
     */
    public T method_5883(class_3218 world, class_3730 reason) { return factory.apply(this, world); }
}
