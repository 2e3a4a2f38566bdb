/*
 * Reports ad clicks, click counts and shows as named events to the tracking service through one
 * shared instance. Click and show send a one-entry map keyed ad_type, and trackClickNum passes its
 * caller's map on as given.
 */
package app.ad.model;

import com.vimedia.track.TrackManager;

import java.util.Collections;
import java.util.Map;

/**
 * Sends the ad click, click-count and show tracks to the tracking service.
 */
public final class AdTrackManager {
    private static final AdTrackManager INSTANCE = new AdTrackManager();

    public static AdTrackManager getInstance() {
        return INSTANCE;
    }

    public final void trackClick(String type) {
        // Collections.singletonMap builds an immutable map holding only the ad_type entry.
        TrackManager.getInstance().event("ad_click", Collections.singletonMap("ad_type", type));
    }

    public final void trackClickNum(Map<String, String> params) {
        TrackManager.getInstance().event("ad_click_num", params);
    }

    public final void trackShow(String type) {
        TrackManager.getInstance().event("ad_show", Collections.singletonMap("ad_type", type));
    }
}
