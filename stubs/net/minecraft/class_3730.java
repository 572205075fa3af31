// Stand-in for Minecraft: spawn reasons.
package net.minecraft;

public enum class_3730 { field_16527 }
