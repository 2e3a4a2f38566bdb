/*
 * Loads the news tab config from the assets file news_config.json on the first currentConfig call
 * and keeps it in a static field for later calls.
 */
package app.news.feed.core.config;

import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

import app.base.kit.util.context.holder.AppHolder;
import app.news.feed.core.config.model.NewsTabConfig;

/**
 * The news config, read once from the assets file news_config.json.
 */
public final class NewsConfigManager {
    public static NewsTabConfig config;

    public static NewsTabConfig currentConfig() {
        if (config == null) {
            config = load();
        }
        return config;
    }

    private static NewsTabConfig load() {
        try (InputStream in = AppHolder.get().getAssets().open("news_config.json")) {
            return new NewsTabConfig(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            Log.e("NewsConfig", "news config not loaded", e);
            // A failure to read or parse the file, including a missing application, gives a config
            // built from an empty object: null tab and feed, both flags false. Because load never
            // returns null, currentConfig never does either.
            return new NewsTabConfig(new JSONObject());
        }
    }
}
