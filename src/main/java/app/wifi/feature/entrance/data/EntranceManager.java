/*
 * Parses the assets file wifi_entrances.json into an ordered list of menu items and a map from
 * entrance type to Entrance. The singleton is built on the first Companion.getInstance call, using
 * the application context from AppContextHolder. A menu item carries only a type, and callers look
 * up the matching Entrance with getEntrance. Any I/O or JSON failure is logged and leaves whatever
 * was added before it, so the menu and the map may be partial or empty.
 */
package app.wifi.feature.entrance.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import app.core.lib.platform.context.holder.AppContextHolder;
import app.wifi.feature.model.EntranceConfig;
import app.wifi.feature.model.MenuItem;

/**
 * The connect screen's menu and its entrances by type, read once from the assets file
 * wifi_entrances.json.
 */
public final class EntranceManager {
    public static final Companion Companion = new Companion();
    /**
     * Stays null until the first getInstance call; the synchronized getInstance guards it.
     */
    private static EntranceManager instance;
    private final List<MenuItem> menu = new ArrayList<>();
    private final Map<Integer, Entrance> entrances = new HashMap<>();

    private EntranceManager(Context ctx) {
        try (InputStream in = ctx.getAssets().open("wifi_entrances.json")) {
            // The \\A delimiter makes next() return the whole stream as a single token.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            JSONArray types = json.getJSONArray("menu");
            for (int i = 0; i < types.length(); i++) {
                menu.add(new MenuItem(types.getInt(i)));
            }
            JSONArray list = json.getJSONArray("entrances");
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                Intent intent = new Intent(e.getString("action"), Uri.parse(e.getString("data")));
                EntranceConfig config = new EntranceConfig(e.getString("title"));
                // A repeated type replaces the earlier entrance, so the last entry in the file
                // wins.
                entrances.put(e.getInt("type"), new Entrance(config, intent));
            }
        } catch (Exception e) {
            // The failure is only logged, so construction still succeeds and later calls see the
            // partial data.
            Log.e("EntranceManager", "entrances not loaded", e);
        }
    }

    public final List<MenuItem> getMenu() {
        // Returns the field itself, so changes made through it are seen by every caller.
        return menu;
    }

    /**
     * The entrance of this type, null if none.
     */
    public final Entrance getEntrance(int type) {
        return entrances.get(type);
    }

    public static final class Companion {

        public final synchronized EntranceManager getInstance() {
            if (instance == null) {
                instance = new EntranceManager(AppContextHolder.holder.getContext());
            }
            return instance;
        }
    }
}
