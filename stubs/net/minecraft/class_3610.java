// Stand-in for Minecraft: a fluid state; fluid is null when empty.
package net.minecraft;

public record class_3610(String fluid) {
    public boolean method_39360(String other) { return other.equals(fluid); }
}
