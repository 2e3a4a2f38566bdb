/*
 * Looks up ad items by position name and sid in the JSON object it was given. getItem scans the
 * position's array in order and wraps the first match in an AdItem, whose getters read that item's
 * fields.
 */
package app.ad.base.data.cache;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad items of each position, as {"position": [{"sid", "agent", "code"}, ...]}.
 */
public final class AdCache {
    private final JSONObject items;

    public AdCache(JSONObject items) {
        this.items = items;
    }

    /**
     * The item of the position with this sid, or null.
     */
    public final AdItem getItem(String positionName, String sid) {
        JSONArray list = items.optJSONArray(positionName);
        // A missing or non-array position leaves list null, so the loop ends at once and null is
        // returned.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            // The first element whose sid equals the argument wins, so later items with the same
            // sid are never reached.
            if (item.optString("sid").equals(sid)) {
                return new AdItem(item);
            }
        }
        return null;
    }

    public static final class AdItem {
        private final JSONObject item;

        public AdItem(JSONObject item) {
            this.item = item;
        }

        /**
         * optString gives an empty string for a missing field.
         */
        public final String getSid() {
            return item.optString("sid");
        }

        public final String getAgent() {
            return item.optString("agent");
        }

        public final String getCode() {
            return item.optString("code");
        }
    }
}
