// Stand-in for the host: loads the mod's entrypoints as Fabric does, ticks a small world and prints
// each entity spawned. Args: [seed] [ticks].
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218(args.length > 0 ? Long.parseLong(args[0]) : 1);
        long ticks = args.length > 1 ? Long.parseLong(args[1]) : 48000;

        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Example.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Fabric runs client entrypoints only on the physical client; here they always run, right
        // after the main ones.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();

        // Water over stone, an island to the east, one player at sea.
        world.terrain = (x, y, z) -> y < 40 || y < 66 && (x - 60) * (x - 60) + z * z < 100 ? class_2680.STONE
                : y < 63 ? class_2680.WATER : class_2680.AIR;
        class_1657 player = new class_1657(world);
        player.method_30634(0.5, 63, 0.5);
        world.players.add(player);

        for (int seen = 0; world.time < ticks; world.time++) {
            ServerTickEvents.START_WORLD_TICK.invoker().onStartTick(world);
            for (; seen < world.entities.size(); seen++) {
                class_1297 e = world.entities.get(seen);
                System.out.printf("tick %d #%d %s at %.1f %.1f %.1f yaw %.0f%s%n", world.time, seen, e.type.name, e.x, e.y, e.z, e.yaw,
                        e instanceof class_3732 mob ? " leader " + mob.leader + " on #" + world.entities.indexOf(e.vehicle) : "");
            }
        }
    }

    static Object create(JsonElement name) throws Exception {
        // Only plain class names work here; Fabric's default adapter also accepts Class::member
        // references.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }
}
