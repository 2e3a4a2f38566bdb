package app.news.feed.core.config.model;

import org.json.JSONObject;

/**
 * The feed SDK to use; json keeps the whole entry, with the SDK's own settings.
 */
public final class NewsFeedConfig {
    public final JSONObject json;
    public String sdkType;
    public String nsId;
    public String provider;

    public NewsFeedConfig() {
        this(new JSONObject());
    }

    public NewsFeedConfig(JSONObject json) {
        this.json = json;
        this.sdkType = json.optString("sdkType", null);
        this.nsId = json.optString("nsId", null);
        this.provider = json.optString("provider", null);
    }

    public boolean isToutiao() {
        return "toutiao".equals(sdkType);
    }
}
