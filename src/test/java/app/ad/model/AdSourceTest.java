/*
 * Robolectric tests for AdSource that observe its effects through ShadowLog, counting the messages
 * it writes under the tags ADNative, ADManager and TrackManager. They cover the status codes
 * reported across an ad's life, the state order and which failures are kept, click counting and
 * tracking, open-fail and reward rules, updates from JSON, toMap's capped durations and extras,
 * and splash tracking. Each test builds a fresh source from the same info map. The log is cleared
 * before each test, so counts see only that test's messages.
 */
package app.ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.vimedia.ad.nat.NativeData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.ad.model.AdSource.AdState;

@RunWith(RobolectricTestRunner.class)
public class AdSourceTest {

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Fixed info: id 7, sid 1001, agent a, type plaque, position splash; the expected strings in
     * the tests are built from these values.
     */
    private static AdSource source() {
        // Map.of returns an immutable map, so it is copied into a HashMap; AdSource writes status
        // back into this map, as the first test checks.
        HashMap<String, String> info = new HashMap<>(Map.of("id", "7", "status", "1", "sid", "1001",
                "agent", "a", "type", "plaque", "code", "c", "positionName", "splash"));
        return new AdSource(info);
    }

    /**
     * Joins the messages of one tag, each followed by a newline, so expectations can match whole
     * lines.
     */
    private static String log(String tag) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    private static int count(String tag, String text) {
        String log = log(tag);
        // Counts non-overlapping occurrences: removing every copy shortens the log by the text's
        // length times the count. For example, a 10-character text found twice removes 20
        // characters, giving 2.
        return (log.length() - log.replace(text, "").length()) / text.length();
    }

    @Test
    public void statusPathReachesNativeAndManager() {
        AdSource ad = source();
        ad.onNativeLoaded(new NativeData());
        ad.markShowing();
        ad.onOpenSuccess();
        ad.release();
        ad.reset();
        // Five steps run, but only four status codes, 3, 5, 6 and 8, are expected, each reported
        // exactly once to both ADNative and ADManager.
        for (int s : new int[]{3, 5, 6, 8}) {
            // The trailing newline keeps status=3 from also matching a longer value such as
            // status=30.
            assertEquals(1, count("ADNative", "nativeSetSourceItemStatus id=7 status=" + s + "\n"));
            assertEquals(1, count("ADManager", "changeStatus id=7 status=" + s + "\n"));
        }
        // No other changeStatus message may appear, so the five steps produce only these four.
        assertEquals(4, count("ADManager", "changeStatus"));
        // The last status, 8, is written back into the info map.
        assertEquals("8", ad.getInfoMap().get("status"));
    }

    @Test
    public void stateMovesForwardAndFailureIsKeptOnlyBeforeLoadFail() {
        AdSource ad = source();
        ad.markLoading();
        ad.onLoadFailed("s", "timeout");
        // The second failure is ignored once the state is LOADFAIL, so errorMsg keeps the first
        // reason, built as agent_type_reason, here a_plaque_timeout.
        ad.onLoadFailed("s", "other");
        assertEquals(AdState.LOADFAIL, ad.state);
        assertEquals("a_plaque_timeout", ad.errorMsg);
        assertEquals(AdSource.STATUS_FAILED, ad.getStatus());
        // The kept reason reaches ADNative inside a JSON string under the err key.
        assertTrue(log("ADNative").contains("\"err\":\"a_plaque_timeout\""));

        ad.onClick();
        ad.show();
        // By now the click or the show has cleared errorMsg, and this late failure neither sets it
        // nor moves the state off CLICKED.
        ad.onLoadFailed("s", "late");
        assertEquals(AdState.CLICKED, ad.state);
        assertEquals("", ad.errorMsg);
    }

    @Test
    public void thirdClickCountsAndOnlyFirstClickTracks() {
        AdSource ad = source();
        // Four clicks: each one reaches ADManager, ad_click is tracked only for the first, and
        // ad_click_num is tracked once, with clickNum=3, so it fires on the third click and not on
        // the fourth.
        for (int i = 0; i < 4; i++) {
            ad.onClick();
        }
        assertEquals(4, count("ADManager", "onClicked"));
        assertEquals(1, count("TrackManager", "ad_click {ad_type=plaque}"));
        assertEquals(1, count("TrackManager", "ad_click_num {clickNum=3, pos=splash, sid=1001, type=plaque}"));
    }

    @Test
    public void openFailAndRewardOnlyBeforeOpen() {
        AdSource ad = source();
        ad.reportOpenFail("s", "m");
        // Open failures keep being reported until the open succeeds, giving 2.
        ad.reportOpenFail("s", "m");
        ad.onReward();
        ad.onOpenSuccess();
        // The second success is ignored, and so are the failure and the reward that come after it;
        // only the reward before the open counts.
        ad.onOpenSuccess();
        ad.reportOpenFail("s", "m");
        ad.onReward();
        assertEquals(2, count("ADManager", "openFail"));
        assertEquals(1, count("ADManager", "onADReward"));
        assertEquals(1, count("ADManager", "openSuccess"));
    }

    @Test
    public void updateFromJsonNeedsAnId() {
        AdSource ad = source();
        // Without an id the update is refused and the id stays 7; text that is not JSON is refused
        // too.
        assertFalse(ad.updateFromJson("{\"status\":5}"));
        assertFalse(ad.updateFromJson("not json"));
        assertEquals(7, ad.getId());
        assertTrue(ad.updateFromJson("{\"id\":9,\"status\":5}"));
        assertEquals(9, ad.getId());
        assertEquals(5, ad.getStatus());
        // An accepted update replaces the fields, so sid, absent from the JSON, becomes empty
        // instead of keeping 1001.
        assertEquals("", ad.getSid());
    }

    @Test
    public void toMapCapsDurationAndLetsExtrasWin() {
        AdSource ad = source();
        ad.markLoaded();
        ad.extras = new ArrayMap<>();
        ad.extras.put("ecpm", "50");
        // Extras override computed keys: ad_type becomes x, while adsource_type keeps the source
        // type plaque.
        ad.extras.put("ad_type", "x");
        // Seven minutes after load, the elapsed 420000 ms is capped, so both durations report
        // 300000.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(7));
        Map<String, String> map = ad.toMap();
        assertEquals("300000", map.get("ad_load_duration"));
        assertEquals("300000", map.get("a_c_duration"));
        assertEquals("50", map.get("ecpm"));
        assertEquals("x", map.get("ad_type"));
        assertEquals("plaque", map.get("adsource_type"));
    }

    @Test
    public void splashTrackReportsCachedItemOnly() {
        AdSource.trackSplashState("splash", AdState.DEFAULT, "1001");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The 2 seconds since DEFAULT appear as 2000 ms in the loaded event.
        AdSource.trackSplashState("splash", AdState.LOADSUCC, "1001");
        AdSource.trackSplashState("splash", AdState.SHOW, "1001");
        // Each state yields pairs of a dnwx_ event and an ad_stat event: DEFAULT gives the load
        // pair, LOADSUCC the loaded pair, and SHOW both the self-show and the show pairs.
        assertEquals("dnwx_load_ad {ad_pos=splash, ad_sid=1001, ad_type=splash, open_type=splash}\n"
                + "ad_stat {ad_sid=1001, event_name=report}\n"
                + "dnwx_loaded_ad {ad_pos=splash, ad_sid=1001, ad_type=splash, demo_2001_duration=2000, open_type=splash}\n"
                + "ad_stat {ad_sid=1001, event_name=reportSuccess}\n"
                + "dnwx_self_ad {ad_pos=splash, ad_sid=1001, ad_type=splash, open_type=splash}\n"
                + "ad_stat {ad_sid=1001, event_name=selfShow}\n"
                + "dnwx_ad {ad_pos=splash, ad_sid=1001, ad_type=splash, open_type=splash}\n"
                + "ad_stat {ad_sid=1001, event_name=show}\n", log("TrackManager"));
        // Cleared so that only the two calls below are checked.
        ShadowLog.clear();
        AdSource.trackSplashState("splash", AdState.SHOW, "9");
        AdSource.trackSplashState("other", AdState.CLICKED, "1001");
        // Neither a different sid nor a different position is tracked.
        assertEquals("", log("TrackManager"));
    }
}
