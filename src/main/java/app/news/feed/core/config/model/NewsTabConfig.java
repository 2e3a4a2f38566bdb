/*
 * Parses the news tab config JSON into its parts: a Tab holding a type and feed URL, two layout
 * flags, and a NewsFeedConfig for the feed entry.
 */
package app.news.feed.core.config.model;

import org.json.JSONObject;

/**
 * The news tab's config: its tab, how its page is laid out and the feed it shows.
 */
public final class NewsTabConfig {
    public final Tab tab;
    public final boolean wrapInset;
    public final boolean singleCategory;
    public final NewsFeedConfig newsFeedConfig;

    public NewsTabConfig(JSONObject json) {
        JSONObject tabJson = json.optJSONObject("tab");
        JSONObject feedJson = json.optJSONObject("newsFeedConfig");
        // A missing or non-object tab or newsFeedConfig key leaves that field null, so readers
        // must check it before use.
        this.tab = tabJson == null ? null : new Tab(tabJson);
        // optBoolean gives false for a missing key, so both flags are off by default.
        this.wrapInset = json.optBoolean("wrapInset");
        this.singleCategory = json.optBoolean("singleCategory");
        this.newsFeedConfig = feedJson == null ? null : new NewsFeedConfig(feedJson);
    }

    public static final class Tab {
        public final String type;
        public final String feedUrl;

        public Tab(JSONObject json) {
            // With a null fallback, a missing key gives null rather than an empty string.
            this.type = json.optString("type", null);
            this.feedUrl = json.optString("feedUrl", null);
        }
    }
}
