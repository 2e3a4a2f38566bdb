/*
 * Loads feature flags from the assets file feature_flags.json into a map on the first getFlag
 * call, then answers each key from that map. load copies each top-level JSON entry as its raw
 * value, so a nested object stays a JSONObject.
 */
package app.common.base.module.flag.store;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

import app.core.lib.platform.context.holder.AppContextHolder;

/**
 * Feature flags, read once from the assets file feature_flags.json.
 */
public final class FeatureFlags {
    public static Map<String, Object> flags;

    public static Object getFlag(String key) {
        // Loading happens only while flags is null. A failed load still yields a map, either empty
        // or holding the entries copied before the failure, so the file is not read again and
        // missing keys give null.
        if (flags == null) {
            flags = load(AppContextHolder.holder.getContext());
        }
        return flags.get(key);
    }

    private static Map<String, Object> load(Context ctx) {
        Map<String, Object> map = new HashMap<>();
        try (InputStream in = ctx.getAssets().open("feature_flags.json")) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.get(key));
            }
        } catch (Exception e) {
            Log.e("FeatureFlags", "flags not loaded", e);
        }
        return map;
    }
}
