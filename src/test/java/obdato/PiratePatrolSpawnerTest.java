/*
 * Runs PiratePatrolSpawner on stub worlds built by sea. patrolShape ticks a fresh spawner until
 * its first patrol, checks the boats and riders that patrol added and returns the heading. The
 * other tests sum the counts from run to show that each guard leaves the world empty and that
 * difficulty decides whether evokers join.
 */
package obdato;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PiratePatrolSpawnerTest {

    // A night sea, water from y=40 to 62 over stone, with one player at sea at 0,0.
    static class_3218 sea(long seed) {
        class_3218 world = new class_3218(seed);
        // 18000 % 24000 is not below 12000, so method_8530 reports false for this world.
        world.time = 18000;
        world.terrain = (x, y, z) -> y < 40 ? class_2680.STONE : y < 63 ? class_2680.WATER : class_2680.AIR;
        class_1657 player = new class_1657(world);
        player.method_30634(0.5, 63, 0.5);
        world.players.add(player);
        return world;
    }

    // Ticks a new spawner 30000 times, about five attempts, and sums what it returns.
    static int run(class_3218 world, boolean spawnMonsters) {
        PiratePatrolSpawner spawner = new PiratePatrolSpawner();
        int spawned = 0;
        for (int i = 0; i < 30000; i++) spawned += spawner.method_6445(world, spawnMonsters, true);
        return spawned;
    }

    @Test
    void spawnsAVOfCrewedBoatsAimedAtThePlayer() {
        Set<Float> headings = new HashSet<>();
        // Eight seeds must between them give four distinct lead yaws, and the set counts each yaw
        // once.
        for (long seed = 1; seed <= 8; seed++) headings.add(patrolShape(seed));
        assertEquals(4, headings.size(), "all four headings seen");
    }

    // Checks the first patrol of a seed and returns its heading.
    static float patrolShape(long seed) {
        class_3218 world = sea(seed);
        PiratePatrolSpawner spawner = new PiratePatrolSpawner();
        // The empty loop body ticks until a call returns a nonzero count, at most 100000 times.
        for (int i = 0; i < 100000 && spawner.method_6445(world, true, true) == 0; i++);

        List<class_1297> boats = world.entities.stream().filter(e -> e instanceof class_1690).toList();
        assertEquals(5, boats.size());
        class_1297 lead = boats.get(0);
        // The outer pair flanks the spawn position.
        double sx = (boats.get(2).x + boats.get(4).x) / 2 - 0.5, sz = (boats.get(2).z + boats.get(4).z) / 2 - 0.5;
        // This is the unit forward vector for the yaw: yaw 0 gives (0, 1), facing +z, and yaw 90
        // gives (-1, 0).
        double fx = -Math.sin(Math.toRadians(lead.yaw)), fz = Math.cos(Math.toRadians(lead.yaw));
        // Net of the centre offsets, the lead sits exactly three blocks forward of the outer
        // pair's midpoint.
        assertEquals(3 * fx, lead.x - 0.5 - sx, 1e-6);
        assertEquals(3 * fz, lead.z - 0.5 - sz, 1e-6);
        // ahead and aside project the spawn-to-player vector onto forward and its normal, and
        // ahead ≥ |aside| keeps the player within 45 degrees of the heading. For example, forward
        // (0, 1) and spawn 0, -20 give ahead 20.5 and aside 0.5.
        double ahead = fx * (0.5 - sx) + fz * (0.5 - sz), aside = fz * (0.5 - sx) - fx * (0.5 - sz);
        assertTrue(ahead > 0 && ahead >= Math.abs(aside), "the player lies ahead");
        for (class_1297 boat : boats) {
            assertEquals(63.0, boat.y);
            assertEquals(lead.yaw, boat.yaw);
            long crew = world.entities.stream().filter(e -> e.vehicle == boat).count();
            assertTrue(crew == 1 || crew == 2);
        }

        List<class_3732> riders = world.entities.stream().filter(e -> e instanceof class_3732).map(e -> (class_3732) e).toList();
        assertEquals(world.entities.size(), boats.size() + riders.size());
        assertTrue(riders.stream().allMatch(r -> boats.contains(r.vehicle) && r.x == r.vehicle.x && r.z == r.vehicle.z));
        // riders keeps spawn order, so the first mob spawned must ride the lead boat, be the
        // leader and hold a patrol target.
        assertSame(lead, riders.get(0).vehicle);
        assertTrue(riders.get(0).leader);
        assertNotNull(riders.get(0).patrolTarget);
        assertTrue(riders.stream().skip(1).noneMatch(r -> r.leader || r.patrolTarget != null));

        // The cooldown then holds the next patrol back for at least 6000 ticks.
        for (int i = 0; i < 5999; i++) assertEquals(0, spawner.method_6445(world, true, true));
        return lead.yaw;
    }

    @Test
    void eachGuardSpawnsNothing() {
        class_3218 noMonsters = sea(1);
        assertEquals(0, run(noMonsters, false));
        assertTrue(noMonsters.entities.isEmpty());

        // Each world differs from the seed-1 sea in one way only, so each guard is tested on its
        // own.
        class_3218 ruleOff = sea(1), noPlayers = sea(1), spectator = sea(1), village = sea(1), unloaded = sea(1), excluded = sea(1);
        ruleOff.rules.off.add(class_1928.field_21831);
        noPlayers.players.clear();
        spectator.players.get(0).spectator = true;
        village.villages.add(new class_2338(0, 63, 0));
        // method_33597 then accepts only areas within blocks -16 to 31 on each axis.
        unloaded.loadedChunks = 1;
        excluded.biome = new class_6880<>(new class_1959(), Set.of(class_6908.field_37382));
        class_3218 nearLand = sea(1); // land columns every 8 blocks: no spot lies more than 6 from land
        // Java's % also gives 0 for negative multiples of 8, so the stone columns, which reach y
        // 65, repeat on both sides of 0.
        nearLand.terrain = (x, y, z) -> y < 40 || y < 66 && x % 8 == 0 && z % 8 == 0 ? class_2680.STONE : y < 63 ? class_2680.WATER : class_2680.AIR;
        for (class_3218 world : List.of(ruleOff, noPlayers, spectator, village, unloaded, excluded, nearLand)) {
            assertEquals(0, run(world, true));
            assertTrue(world.entities.isEmpty());
        }
    }

    @Test
    void evokersJoinByDifficulty() {
        class_3218 peaceful = sea(2), hard = sea(2);
        peaceful.difficulty = class_1267.field_5801;
        hard.difficulty = class_1267.field_5807;
        // Peaceful must still spawn patrols, so the evoker check below cannot pass just because
        // the world stayed empty.
        assertTrue(run(peaceful, true) > 0);
        run(hard, true);
        assertEquals(0, peaceful.entities.stream().filter(e -> e.type == class_1299.field_6090).count());
        assertTrue(hard.entities.stream().anyMatch(e -> e.type == class_1299.field_6090));
    }
}
