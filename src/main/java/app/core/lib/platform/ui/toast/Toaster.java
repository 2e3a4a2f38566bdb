/*
 * Shows short toasts through the held application context. A Route writes each text to the debug
 * log under its channel name before showing it.
 */
package app.core.lib.platform.ui.toast;

import android.util.Log;
import android.widget.Toast;

import app.core.lib.platform.context.holder.AppContextHolder;

/**
 * Shows Android toasts.
 */
public final class Toaster {

    public static void show(String text) {
        // This needs the application context, so AppContextHolder must be filled before any toast
        // is shown.
        Toast.makeText(AppContextHolder.holder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast of the named channel.
     */
    public static Route route(String channel) {
        return new Route(channel);
    }

    public static final class Route {
        public final String channel;

        public Route(String channel) {
            this.channel = channel;
        }

        public final void go(String text) {
            Log.d("Toaster", channel + ": " + text);
            show(text);
        }
    }
}
