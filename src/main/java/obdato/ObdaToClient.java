package obdato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side entry point for the Pirates on Ocean mod.
 */
@Environment(EnvType.CLIENT)
public class ObdaToClient implements ClientModInitializer {

    /**
     * No client setup is needed; spawning runs only in the server world tick.
     */
    @Override
    public void onInitializeClient () {
        // Nothing needed on the client
    }
}
