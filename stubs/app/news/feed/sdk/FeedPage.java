/*
 * Stand-in page of the news SDKs (see FeedProviderSdk and ToutiaoNewsSdk): a text telling what the
 * SDK was asked for.
 */
package app.news.feed.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FeedPage extends Fragment {

    public static FeedPage of(String text) {
        FeedPage page = new FeedPage();
        Bundle args = new Bundle();
        args.putString("text", text);
        page.setArguments(args);
        return page;
    }

    public String text() {
        return requireArguments().getString("text");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(text());
        return view;
    }
}
