// Stand-in for Minecraft: a server world. Blocks come from its terrain, air by default.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class class_3218 {
    public interface Terrain { class_2680 at(int x, int y, int z); }

    public final class_5819 field_9229;
    public final class_1928 rules = new class_1928();
    public final List<class_1657> players = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2338> villages = new ArrayList<>();
    public Terrain terrain = (x, y, z) -> class_2680.AIR;
    public class_6880<class_1959> biome = new class_6880<>(new class_1959(), Set.of());
    public class_1267 difficulty = class_1267.field_5802;
    public int loadedChunks = 16; // chunks loaded around 0,0 on each axis
    public long time;

    public class_3218(long seed) { field_9229 = new class_5819(seed); }

    public class_1928 method_64395() { return rules; }

    /**
     * Day is simply the first half of each 24000-tick cycle here, whereas Minecraft judges
     * daylight from the sky's darkness, which weather also raises.
     */
    public boolean method_8530() { return time % 24000 < 12000; }

    public List<class_1657> method_18456() { return players; }

    public boolean method_19497(class_2338 pos, int sections) {
        return villages.stream().anyMatch(v -> Math.abs((v.x >> 4) - (pos.x >> 4)) <= sections
                && Math.abs((v.y >> 4) - (pos.y >> 4)) <= sections && Math.abs((v.z >> 4) - (pos.z >> 4)) <= sections);
    }

    public boolean method_33597(int minX, int minZ, int maxX, int maxZ) {
        return Math.min(minX >> 4, minZ >> 4) >= -loadedChunks && Math.max(maxX >> 4, maxZ >> 4) <= loadedChunks;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }

    // The first y above the column's highest non-air block.
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // Ignores the heightmap type and scans only y 255 down to 0, whereas Minecraft reads the
        // chosen heightmap over the world's full height.
        for (int y = 255; y >= 0; y--) if (!terrain.at(x, y, z).air()) return y + 1;
        return 0;
    }

    public class_2680 method_8320(class_2338 pos) { return terrain.at(pos.x, pos.y, pos.z); }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public class_1267 method_8407() { return difficulty; }

    public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
}
