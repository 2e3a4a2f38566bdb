package app.ad.model;

import android.app.Application;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

import app.ad.base.common.log.Logger;
import app.ad.base.data.cache.AdCache;

/**
 * Provides the ad items cache, read once from the assets file ad_items.json.
 */
public final class AdProvider {
    private static final AdProvider INSTANCE = new AdProvider();
    private AdCache cache;

    public static AdProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when the file cannot be read.
     */
    public final synchronized AdCache getCache(Application app) {
        if (cache == null) {
            try (InputStream in = app.getAssets().open("ad_items.json")) {
                cache = new AdCache(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
            } catch (Exception e) {
                Logger.log("AdProvider", "ad items not read: " + e);
            }
        }
        return cache;
    }
}
