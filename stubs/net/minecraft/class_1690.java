// Stand-in for Minecraft: a boat.
package net.minecraft;

import java.util.function.Supplier;

public class class_1690 extends class_1297 {
    public class_1690(class_1299<? extends class_1690> type, class_3218 world, Supplier<String> item) { super(type, world); }
}
