/*
 * Spawns a small fleet of crewed boats on open water near a random player, run once per world tick
 * by the caller. method_6445 counts down a cooldown, rolls a day or night chance, picks a player
 * and a point 24 to 47 blocks away on each axis, and rejects that point near land, in unloaded
 * areas or in tagged biomes. It then turns the fleet toward the player and hands five offset
 * positions to spawnPillagerBoat, which finds the water surface in each column and crews a boat.
 * distanceToNearestLand supplies the land check, and the cooldown field is the only state kept
 * between calls.
 */
package obdato;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3730;
import net.minecraft.class_3732;
import net.minecraft.class_5304;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

public class PiratePatrolSpawner implements class_5304 {

    /**
     * Ticks left until the next attempt. It starts at 0, so the first call that passes the two
     * early checks tries a spawn at once.
     */
    private int cooldown;

    public int method_6445(class_3218 world, boolean spawnMonsters, boolean spawnAnimals) {
        if (!spawnMonsters) return 0;

        // Neither this return nor the one above lowers the cooldown, so it stays frozen while
        // monsters are off or this game rule is disabled.
        if (!world.method_64395().method_8355(class_1928.field_21831)) return 0;

        class_5819 random = world.field_9229;

        // Always tick down the cooldown (even during daytime)
        cooldown--;
        if (cooldown > 0) return 0;

        // Reset before the day/night roll and every later check, so any rejected attempt still
        // waits the full 6000 to 6599 ticks.
        cooldown = 6000 + random.method_43048(600); // 300s + up to 30s

        boolean isDay = world.method_8530();

        // 25% chance during day, 50% at night
        if (isDay && random.method_43048(4) != 0) return 0; // 1 out of 4
        if (!isDay && random.method_43048(2) != 0) return 0; // 1 out of 2

        int playerCount = world.method_18456().size();
        // Also keeps the nextInt call below from getting a zero bound.
        if (playerCount < 1) return 0;

        class_1657 player = world.method_18456().get(random.method_43048(playerCount));
        if (player.method_7325()) return 0;

        // Skip players standing near villages
        if (world.method_19497(player.method_24515(), 2)) return 0;

        // Pick a spawn position 24-47 blocks away from the player on each axis
        int dx = (24 + random.method_43048(24)) * (random.method_43056() ? -1 : 1);
        // Each offset is 24 to 47 with a random sign; for example, a roll of 10 with the flag set
        // gives -34.
        int dz = (24 + random.method_43048(24)) * (random.method_43056() ? -1 : 1);
        // Mutable copy of the player's block position shifted by dx and dz at the player's height;
        // each boat's height is found later, per column.
        class_2338.class_2339 spawnPos = player.method_24515().method_25503().method_10100(dx, 0, dz);

        // Stay more than 7 blocks away from land
        int landDistance = distanceToNearestLand(world, spawnPos);
        // Checked only at the fleet's centre, while the boats sit up to 3 blocks from it on each
        // axis.
        if (landDistance <= 7) return 0;

        // Chunk must be loaded
        if (!world.method_33597(spawnPos.method_10263() - 10, spawnPos.method_10260() - 10,
                spawnPos.method_10263() + 10, spawnPos.method_10260() + 10)) return 0;

        class_6880<class_1959> biome = world.method_23753(spawnPos);
        // Points in biomes carrying this tag are rejected.
        if (biome.method_40220(class_6908.field_37382)) return 0;

        // Vector from the spawn point toward the player, flattened to the horizontal plane.
        class_243 dirToPlayer = new class_243(player.method_23317() - spawnPos.method_10263(), 0.0, player.method_23321() - spawnPos.method_10260());
        double absX = Math.abs(dirToPlayer.field_1352);
        double absZ = Math.abs(dirToPlayer.field_1350);

        String direction;
        // The larger axis decides the heading and ties go to north/south. A spawn 34 west and 30
        // north of the player gives (34, -30), so EAST with yaw -90.
        if (absX > absZ) {
            direction = dirToPlayer.field_1352 > 0.0 ? "EAST" : "WEST";
        } else {
            direction = dirToPlayer.field_1350 > 0.0 ? "SOUTH" : "NORTH";
        }

        float yaw = switch (direction) {
            case "NORTH" -> 180.0f;
            case "SOUTH" -> 0.0f;
            case "WEST" -> 90.0f;
            case "EAST" -> -90.0f;
            default -> 0.0f;
        };

        // Entry 0 is the lead boat, 3 blocks ahead in the heading. The other four trail in a V, 2
        // and 3 blocks to each side. The default cases never run because direction is always one
        // of the four names.
        class_2338[] offsets = switch (direction) {
            case "NORTH" -> new class_2338[] {
                new class_2338(0, 0, -3),
                new class_2338(-2, 0, -1), new class_2338(-3, 0, 0),
                new class_2338(2, 0, -1), new class_2338(3, 0, 0)
            };
            case "SOUTH" -> new class_2338[] {
                new class_2338(0, 0, 3),
                new class_2338(-2, 0, 1), new class_2338(-3, 0, 0),
                new class_2338(2, 0, 1), new class_2338(3, 0, 0)
            };
            case "WEST" -> new class_2338[] {
                new class_2338(-3, 0, 0),
                new class_2338(-1, 0, -2), new class_2338(0, 0, -3),
                new class_2338(-1, 0, 2), new class_2338(0, 0, 3)
            };
            case "EAST" -> new class_2338[] {
                new class_2338(3, 0, 0),
                new class_2338(1, 0, -2), new class_2338(0, 0, -3),
                new class_2338(1, 0, 2), new class_2338(0, 0, 3)
            };
            default -> new class_2338[] { new class_2338(0, 0, 0) };
        };

        for (int i = 0; i < offsets.length; i++) {
            boolean captain = i == 0;
            class_2338 boatPos = spawnPos.method_10081(offsets[i]);
            spawnPillagerBoat(world, boatPos, random, captain, yaw);
        }

        // Counts boats attempted, whether or not spawnPillagerBoat found water for each.
        return offsets.length;
    }

    /**
     * Returns true once a boat is placed, and false if the column has no water surface from y 30
     * up to the height the world reports for it.
     */
    private boolean spawnPillagerBoat(class_3218 world, class_2338 pos, class_5819 random, boolean captain, float yaw) {
        class_2338.class_2339 searchPos = new class_2338.class_2339(pos.method_10263(), 30, pos.method_10260());
        int maxY = world.method_8624(class_2902.class_2903.field_13202, pos.method_10263(), pos.method_10260());

        // Climbs until the first water block with air above, so the boat sits on the surface
        // rather than underwater.
        while (searchPos.method_10264() < maxY) {
            class_2680 current = world.method_8320(searchPos);
            class_2680 above = world.method_8320(searchPos.method_10084());

            if (current.method_26227().method_39360(class_3612.field_15910) && above.method_26215()) {
                class_1690 boat = new class_1690(class_1299.field_54410, world, () -> class_1802.field_8533);
                boat.method_30634(
                    searchPos.method_10263() + 0.5,
                    searchPos.method_10264() + 1.0,
                    searchPos.method_10260() + 0.5
                );
                boat.method_36456(yaw);
                world.method_8649(boat);

                // One or two riders per boat.
                int riderCount = 1 + random.method_43048(2);
                for (int i = 0; i < riderCount; i++) {
                    class_3732 mob;

                    // Only the first rider of the lead boat becomes the patrol-leader pillager. A
                    // null creation skips that rider, so a boat may carry fewer.
                    if (captain && i == 0) {
                        mob = class_1299.field_6105.method_5883(world, class_3730.field_16527);
                        if (mob == null) continue;
                        mob.method_16217(true);
                        mob.method_16218(); // Pick a random patrol target
                    } else {
                        // Chance, by difficulty, that any other rider is an evoker instead of a
                        // pillager.
                        float evokerChance = switch (world.method_8407()) {
                            case field_5805 -> 0.05f;  // easy
                            case field_5802 -> 0.35f;  // normal
                            case field_5807 -> 0.50f;  // hard
                            default -> 0.0f;  // peaceful
                        };

                        if (random.method_43057() < evokerChance) {
                            mob = class_1299.field_6090.method_5883(world, class_3730.field_16527);
                        } else {
                            mob = class_1299.field_6105.method_5883(world, class_3730.field_16527);
                        }
                        if (mob == null) continue;
                    }

                    // Each rider is initialised, placed on the boat's spot with the fleet's yaw,
                    // added to the world, and only then set riding the boat.
                    mob.method_5943(world, world.method_8404(searchPos), class_3730.field_16527, null);
                    mob.method_5808(
                        searchPos.method_10263() + 0.5,
                        searchPos.method_10264() + 1.0,
                        searchPos.method_10260() + 0.5,
                        yaw,
                        0.0f
                    );
                    world.method_8649(mob);
                    mob.method_5873(boat, true);
                }

                return true;
            }

            searchPos.method_10100(0, 1, 0);
        }

        return false;
    }

    // Distance to the closest solid non-water surface block, or maxRadius + 1 if none is found
    private int distanceToNearestLand(class_3218 world, class_2338 center) {
        // Squares grow from radius 1 to 15, and each pass rescans the whole square, inner cells
        // included.
        int maxRadius = 15;

        for (int radius = 1; radius <= maxRadius; radius++) {
            for (int x = center.method_10263() - radius; x <= center.method_10263() + radius; x++) {
                for (int z = center.method_10260() - radius; z <= center.method_10260() + radius; z++) {
                    int y = world.method_8624(class_2902.class_2903.field_13202, x, z);
                    // Reads the block just below the height the world reports for this column.
                    class_2680 state = world.method_8320(new class_2338(x, y - 1, z));
                    if (!state.method_26227().method_39360(class_3612.field_15910) && state.method_51367()) {
                        int dx = x - center.method_10263();
                        int dz = z - center.method_10260();
                        int dist = (int) Math.sqrt(dx * dx + dz * dz);
                        // A truncated distance counts only once the radius reaches it, so corner
                        // cells wait. Land at offset (5, 5) has dist 7 and is returned at radius
                        // 7, not 5. A cell with a smaller truncated distance would have returned
                        // at an earlier radius, so the result is the smallest truncated distance.
                        if (dist <= radius) return dist;
                    }
                }
            }
        }

        // 16 means no land within 15 blocks, which always passes the caller's more-than-7 check.
        return maxRadius + 1;
    }
}
