// Stand-in for Minecraft: local difficulty, passed through.
package net.minecraft;

public class class_1266 {}
