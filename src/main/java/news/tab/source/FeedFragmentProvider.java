package news.tab.source;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.news.feed.core.config.model.NewsFeedConfig;

/**
 * Builds the feed page of a feed SDK; its implementation is registered under a route.
 */
public interface FeedFragmentProvider {

    /**
     * The registered implementation, or null when no module registers one.
     */
    static FeedFragmentProvider factory() {
        return (FeedFragmentProvider) ARouter.getInstance().build("/news/feed/provider").navigation();
    }

    /**
     * The feed page: type 0 for a single category, 1 for several.
     */
    Fragment apply(int type, Args args);

    final class Args {
        public final NewsFeedConfig config;
        public final boolean wrapInset;
        public final boolean insetCompat;
        public boolean compatMode;

        public Args(NewsFeedConfig config, boolean wrapInset, boolean insetCompat) {
            this.config = config;
            this.wrapInset = wrapInset;
            this.insetCompat = insetCompat;
        }
    }
}
