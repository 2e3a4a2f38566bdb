/*
 * Reads the Toutiao settings from the whole JSON entry kept in a NewsFeedConfig and copies each
 * one into a final field at construction.
 */
package app.news.feed.core.config.model;

import org.json.JSONObject;

/**
 * The Toutiao settings of a feed config.
 */
public final class ToutiaoConfig {
    public final String partner;
    public final String secureKey;
    public final String appId;
    public final String category;
    public final String channelId;
    public final String channelName;
    public final int position;
    public final int style;
    public final String extra;

    public ToutiaoConfig(NewsFeedConfig config) {
        JSONObject json = config.json;
        // A missing string key becomes an empty string and a missing int key becomes 0.
        // NewsFeedConfig, by contrast, uses null fallbacks.
        this.partner = json.optString("partner");
        this.secureKey = json.optString("secureKey");
        this.appId = json.optString("appId");
        this.category = json.optString("category");
        this.channelId = json.optString("channelId");
        this.channelName = json.optString("channelName");
        this.position = json.optInt("position");
        this.style = json.optInt("style");
        this.extra = json.optString("extra");
    }

    @Override
    public String toString() {
        // Lists only appId, category and channelId, so partner and secureKey are left out of this
        // text.
        return "ToutiaoConfig(appId=" + appId + ", category=" + category + ", channelId=" + channelId + ")";
    }
}
