package app.ad.model;

import com.vimedia.track.TrackManager;

import java.util.HashMap;

/**
 * Reports an ad's stat event, its sid and event name, to the tracking service.
 */
public final class AdStatReporter {

    public final void reportEvent(String sid, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ad_sid", sid);
        map.put("event_name", type);
        TrackManager.getInstance().event("ad_stat", map);
    }
}
