package obdato;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObdaTo implements ModInitializer {
    public static final String MOD_ID = "pirates-on-ocean";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize () {
        PiratePatrolSpawner pirateSpawner = new PiratePatrolSpawner();

        // One spawner serves every world, so all dimensions share a single cooldown. Monsters
        // spawn unless the world is on peaceful.
        ServerTickEvents.START_WORLD_TICK.register((world) -> {
            if (world instanceof class_3218) {
                pirateSpawner.method_6445(world, world.method_8407() != class_1267.field_5801, true);
            }
        });
    }
}
