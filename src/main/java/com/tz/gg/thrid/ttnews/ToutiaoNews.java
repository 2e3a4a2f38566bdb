package com.tz.gg.thrid.ttnews;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/**
 * The app's Toutiao news module, registered under the route /toutiaonews/news.
 */
public interface ToutiaoNews {

    void initSdk(Context context, String partner, String secureKey, String appId, boolean debug);

    NewsParams createNewsParams(String category, String channelId, String channelName, int position, int style,
            String extra);

    /**
     * The fragment inside a page that keeps it clear of the system bars.
     */
    Fragment wrapInsetCompatFragment(Fragment fragment);

    interface NewsParams {

        void setLifecycleOwner(LifecycleOwner owner);

        /**
         * The news page of these params.
         */
        Observable<Fragment> build();
    }
}
