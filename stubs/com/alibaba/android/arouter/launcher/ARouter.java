/*
 * Stand-in for Alibaba's ARouter (com.alibaba:arouter-api), which is not served. Routes come from
 * the app's assets file arouter/routes.json (path -> class name); navigation() creates a new
 * instance of the path's class, or answers null for a path with no route.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private final Map<String, String> routes = new HashMap<>();

    public static void init(Application application) {
        INSTANCE.routes.clear();
        try (InputStream in = application.getAssets().open("arouter/routes.json")) {
            JSONObject table = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> it = table.keys(); it.hasNext(); ) {
                String path = it.next();
                INSTANCE.routes.put(path, table.getString(path));
            }
        } catch (Exception e) {
            Log.e("ARouter", "route table not loaded", e);
        }
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, routes.get(path));
    }
}
