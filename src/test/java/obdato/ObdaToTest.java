/*
 * Checks the mod from outside. After initialisation, firing the start-of-world-tick event on a
 * fresh night sea from PiratePatrolSpawnerTest must add entities within 30000 ticks. The bundled
 * fabric.mod.json must declare schema version 1 and the mod id, with ObdaTo and ObdaToClient as
 * the first main and client entrypoints.
 */
package obdato;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class ObdaToTest {

    @Test
    void startSpawnsPatrolsOnTheWorldTick() {
        new ObdaTo().onInitialize(); // the only registration: the event is static
        class_3218 world = PiratePatrolSpawnerTest.sea(1);
        // The loop ends at the first tick that adds an entity.
        for (int i = 0; i < 30000 && world.entities.isEmpty(); i++) ServerTickEvents.START_WORLD_TICK.invoker().onStartTick(world);
        assertFalse(world.entities.isEmpty());
    }

    @Test
    void metadataNamesTheModAndItsEntrypoints() {
        JsonObject meta = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        assertEquals(1, meta.get("schemaVersion").getAsInt());
        assertEquals(ObdaTo.MOD_ID, meta.get("id").getAsString());
        JsonObject entrypoints = meta.getAsJsonObject("entrypoints");
        assertEquals(ObdaTo.class.getName(), entrypoints.getAsJsonArray("main").get(0).getAsString());
        assertEquals(ObdaToClient.class.getName(), entrypoints.getAsJsonArray("client").get(0).getAsString());
    }
}
