/*
 * Stand-in for the feed SDK registered under /news/feed/provider, which is not served: its page
 * shows the provider, the type and the args it was asked for. A config without a provider fails.
 */
package app.news.feed.sdk;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.news.feed.core.config.model.NewsFeedConfig;
import news.tab.source.FeedFragmentProvider;

public class FeedProviderSdk implements FeedFragmentProvider {

    @Override
    public Fragment apply(int type, Args args) {
        NewsFeedConfig config = args.config;
        if (config.provider == null) {
            throw new IllegalArgumentException("no provider in config");
        }
        String text = config.provider + " feed type " + type + " ns " + config.nsId + " inset " + args.wrapInset
                + "/" + args.insetCompat + " compat " + args.compatMode;
        Log.i("FeedProviderSdk", text);
        return FeedPage.of(text);
    }
}
