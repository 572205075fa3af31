// Stand-in for Minecraft: a spawner the server runs each world tick.
package net.minecraft;

public interface class_5304 {
    int method_6445(class_3218 world, boolean spawnMonsters, boolean spawnAnimals);
}
