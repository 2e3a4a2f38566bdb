/*
 * Stand-in for the Toutiao news SDK module registered under /toutiaonews/news, which is not served:
 * its page shows the app id it was set up with and the channel it was asked for.
 */
package com.tz.gg.thrid.ttnews.sdk;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.tz.gg.thrid.ttnews.ToutiaoNews;

import app.news.feed.sdk.FeedPage;
import io.reactivex.rxjava3.core.Observable;

/**
 * Only echoes its inputs: initSdk keeps just appId, build() emits one FeedPage describing the
 * request, and wrapInsetCompatFragment casts to FeedPage and returns a new page instead of
 * wrapping it.
 */
public class ToutiaoNewsSdk implements ToutiaoNews {
    private String appId;

    @Override
    public void initSdk(Context context, String partner, String secureKey, String appId, boolean debug) {
        Log.i("ToutiaoNewsSdk", "init partner " + partner + " app " + appId + " debug " + debug);
        this.appId = appId;
    }

    @Override
    public NewsParams createNewsParams(String category, String channelId, String channelName, int position,
            int style, String extra) {
        Log.i("ToutiaoNewsSdk", "params " + category + " " + channelId + " " + channelName + " extra " + extra);
        String text = "Toutiao " + appId + " " + category + "/" + channelId + "/" + channelName + " #" + position
                + " style " + style;
        return new NewsParams() {
            @Override
            public void setLifecycleOwner(LifecycleOwner owner) {
                Log.i("ToutiaoNewsSdk", "owner " + owner);
            }

            @Override
            public Observable<Fragment> build() {
                return Observable.fromCallable(() -> FeedPage.of(text));
            }
        };
    }

    @Override
    public Fragment wrapInsetCompatFragment(Fragment fragment) {
        return FeedPage.of("inset[" + ((FeedPage) fragment).text() + "]");
    }
}
