// Stand-in for Minecraft: a biome.
package net.minecraft;

public class class_1959 {}
