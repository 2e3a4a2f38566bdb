/*
 * Shows the news tab. When the view is created, it reads the current news config and asks
 * FeedTabSource for a feed fragment. It places that fragment in the news_feed container as a child
 * fragment, or writes the error's message into news_error. The subscription is kept in load and
 * disposed in onDestroyView, so a late result does not reach a destroyed view.
 */
package news.tab.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.news.feed.core.config.NewsConfigManager;
import app.news.feed.core.config.model.NewsTabConfig;
import io.reactivex.rxjava3.disposables.Disposable;
import net.hxrandroidds.yvuctspower.R;

/**
 * The news tab's page: loads the feed of the news config and shows it, or why it failed.
 */
public final class FeedTabFragment extends Fragment {
    /**
     * Set in onViewCreated; onDestroyView disposes it.
     */
    private Disposable load;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_feed_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        NewsTabConfig config = NewsConfigManager.currentConfig();
        TextView error = view.findViewById(R.id.news_error);
        load = new FeedTabSource(config.tab, this, config.wrapInset, config.singleCategory, false, false)
                .loadFeed()
                .subscribe(feed -> getChildFragmentManager().beginTransaction().replace(R.id.news_feed, feed).commit(),
                        e -> error.setText(e.getMessage()));
    }

    @Override
    public void onDestroyView() {
        // Disposed before super.onDestroyView, so neither callback runs after the view is gone.
        load.dispose();
        super.onDestroyView();
    }
}
