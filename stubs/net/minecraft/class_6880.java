// Stand-in for Minecraft: a registry entry with its tags.
package net.minecraft;

import java.util.Set;

public record class_6880<T>(T value, Set<String> tags) {
    public boolean method_40220(String tag) { return tags.contains(tag); }
}
