/*
 * Stand-in for the ad SDK's tracking service (com.vimedia.track), which is not served: it logs each
 * event with its fields to android.util.Log under the tag "TrackManager".
 */
package com.vimedia.track;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void event(String eventId, Map<String, String> fields) {
        Log.i("TrackManager", eventId + (fields == null || fields.isEmpty() ? "" : " " + new TreeMap<>(fields)));
    }
}
