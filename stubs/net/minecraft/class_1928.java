// Stand-in for Minecraft: game rules, each on unless turned off.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1928 {
    public static final String field_21831 = "doPatrolSpawning";
    public final Set<String> off = new HashSet<>();

    public boolean method_8355(String rule) { return !off.contains(rule); }
}
