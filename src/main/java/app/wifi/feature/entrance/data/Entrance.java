package app.wifi.feature.entrance.data;

import android.content.Context;
import android.content.Intent;

import app.wifi.feature.model.EntranceConfig;

/**
 * An entrance of the connect screen: its config and the intent that starts its page.
 */
public final class Entrance {
    private final EntranceConfig config;
    private final Intent intent;

    public Entrance(EntranceConfig config, Intent intent) {
        this.config = config;
        this.intent = intent;
    }

    public final EntranceConfig getConfig() {
        return config;
    }

    public final void open(Context context) {
        context.startActivity(intent);
    }
}
