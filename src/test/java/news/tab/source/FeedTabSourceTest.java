/*
 * Checks how FeedTabSource picks a feed from a NewsTabConfig parsed from JSON: errors for bad or
 * conflicting config, refusal by MMKV load guards, the Toutiao feed winning with inset wrapping,
 * the provider's feed type set by singleCategory, and the feed shown on the real News tab. load()
 * turns each result, page or error, into one comparable string.
 */
package news.tab.source;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.base.kit.res.text.StringConfig;
import app.news.feed.core.LoadGuard;
import app.news.feed.core.config.NewsConfigManager;
import app.news.feed.core.config.model.NewsTabConfig;
import app.news.feed.sdk.FeedPage;
import net.hxrandroidds.yvuctspower.MainActivity;
import net.hxrandroidds.yvuctspower.R;

@RunWith(RobolectricTestRunner.class)
public class FeedTabSourceTest {
    /**
     * A Toutiao feed config reused as a JSON fragment; org.json accepts the single quotes.
     */
    static final String TT = "'newsFeedConfig':{'sdkType':'toutiao','appId':'a1','category':'c','position':2}";

    /** Loads the feed of config json; answers the page's text or the error's message. */
    static String load(String json) throws Exception {
        // The parsed config is also stored in the static NewsConfigManager.config before the
        // source is built from its fields.
        NewsTabConfig c = NewsConfigManager.config = new NewsTabConfig(new JSONObject("{" + json + "}"));
        // blockingFirst waits for the first item, so the load has finished when load returns.
        return new FeedTabSource(c.tab, new Fragment(), c.wrapInset, c.singleCategory, false, false).loadFeed()
                .map(f -> ((FeedPage) f).text()).onErrorReturn(Throwable::getMessage).blockingFirst();
    }

    @Test
    public void failsOnBadTabConfusedSourceOrFailingProvider() throws Exception {
        // A type-2 tab with a feedUrl, together with a Toutiao config, fails with the retry text.
        assertEquals(StringConfig.load_failed_retry, load("'tab':{'type':'2','feedUrl':'u'}," + TT));
        // An empty tab type and an empty config both fail as "confusion" with [null].
        assertEquals("feed source is confusion. [null]", load("'tab':{'type':''}"));
        assertEquals("feed source is confusion. [null]", load(""));
        // singleCategory with an unknown sdkType fails with the "need self impl" message showing
        // sc true.
        assertEquals("normal feed, need self impl. sc: true", load("'singleCategory':true,'newsFeedConfig':{'sdkType':'x'}"));
    }

    @Test
    public void firstGuardHitRefusesAndCountsOnce() throws Exception {
        MMKV kv = MMKV.defaultMMKV();
        // All three guards are switched on first; each pass expects the load to be refused, and
        // only the first guard still on adds to its ":13" counter, while counters of guards
        // already switched off stay at 1.
        String[] guards = {LoadGuard.BLOCKED_FOR, LoadGuard.BLOCKED, LoadGuard.LIMITED};
        for (String g : guards) kv.encode(g, true);
        for (int i = 0; i < 3; i++) {
            assertEquals(StringConfig.load_failed_retry, load(TT));
            for (int j = 0; j < 3; j++) assertEquals(j <= i ? 1 : 0, kv.decodeInt(guards[j] + ":13", 0));
            kv.encode(guards[i], false);
        }
        // With every guard off, the Toutiao feed loads with appId a1, category c and position 2.
        assertEquals("Toutiao a1 c// #2 style 0", load(TT));
    }

    @Test
    public void toutiaoWinsOverFeedUrlAndWrapsInset() throws Exception {
        // The tab config has type 4, yet Toutiao is still chosen, and wrapInset wraps its text in
        // inset[...].
        assertEquals("inset[Toutiao a1 c// #2 style 0]", load("'wrapInset':true,'tab':{'type':'4'}," + TT));
    }

    @Test
    public void providerTypeBySingleCategoryAndLegacy360() throws Exception {
        String ns = "'newsFeedConfig':{'sdkType':'x','provider':'p','nsId':'n'}";
        // singleCategory gives feed type 0 and its absence type 1; a tab with a feedUrl or type 4
        // and no provider falls back to the 360 feed with no ns.
        assertEquals("p feed type 0 ns n inset true/false compat false", load("'singleCategory':true,'wrapInset':true," + ns));
        assertEquals("p feed type 1 ns n inset false/false compat false", load(ns));
        assertEquals("360 feed type 1 ns null inset false/false compat false", load("'tab':{'feedUrl':'u'}"));
        assertEquals("360 feed type 0 ns null inset false/false compat false", load("'singleCategory':true,'tab':{'type':'4'}"));
    }

    @Test
    public void newsTabShowsShippedFeed() {
        // With the static config cleared, the News tab builds its feed from the config the app
        // loads itself.
        NewsConfigManager.config = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ArrayList<View> tabs = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(tabs, "News", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        // Running the main looper lets the feed's posted loading finish before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.nav_content);
        // The feed page lives in the tab page's child fragment manager under news_feed.
        FeedPage feed = (FeedPage) page.getChildFragmentManager().findFragmentById(R.id.news_feed);
        assertEquals("inset[Toutiao 100001 news_hot/channel_hot/Hot #0 style 1]", feed.text());
        assertEquals(View.VISIBLE, feed.requireView().getVisibility());
    }
}
