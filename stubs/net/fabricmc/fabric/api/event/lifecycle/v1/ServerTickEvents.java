// Stand-in for Fabric API: the server world tick event.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3218;

public final class ServerTickEvents {
    public static final Event START_WORLD_TICK = new Event();

    public interface StartWorldTick {
        void onStartTick(class_3218 world);
    }

    public static final class Event {
        private final List<StartWorldTick> listeners = new ArrayList<>();

        public void register(StartWorldTick listener) { listeners.add(listener); }

        // The host's side: calls every registered listener.
        public StartWorldTick invoker() { return world -> listeners.forEach(l -> l.onStartTick(world)); }
    }
}
