/*
 * Stand-in for ARouter's Postcard (see ARouter in this folder).
 */
package com.alibaba.android.arouter.facade;

import android.util.Log;

/**
 * navigation() only constructs the routed class reflectively, a new instance every call; an
 * unrouted path logs and returns null.
 */
public final class Postcard {
    private final String path;
    private final String target;

    public Postcard(String path, String target) {
        this.path = path;
        this.target = target;
    }

    public Object navigation() {
        if (target == null) {
            Log.w("ARouter", "no route for " + path);
            return null;
        }
        try {
            return Class.forName(target).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route " + path + " -> " + target, e);
        }
    }
}
