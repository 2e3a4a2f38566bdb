/*
 * Checks MainActivity's bottom tabs, found by their text: a tab hidden at its position has no
 * view, a tap logs that tab's click event under the TrackManager tag, nav_content shows the tab's
 * page or nothing, and the selection moves to the tapped tab.
 */
package net.hxrandroidds.yvuctspower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import news.tab.source.FeedTabFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Answers the first view whose text matches the word, or null when none matches, as for a
     * hidden tab.
     */
    private static View tab(MainActivity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void tapSendsTheTabsEventToAppsAgentAndShowsItsPageOrNone() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(tab(activity, "Clean")); // hidden at its position
        // The log is cleared after launch, so only the events of the two taps below are collected.
        ShadowLog.clear();
        tab(activity, "News").performClick();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.nav_content);
        assertEquals(FeedTabFragment.class, page.getClass());
        tab(activity, "Calendar").performClick(); // its route has no page
        // After the Calendar tap nav_content holds no fragment, so the News page is gone as well.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.nav_content));
        assertTrue(tab(activity, "Calendar").isSelected() && !tab(activity, "News").isSelected());
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TrackManager")) events.add(item.msg);
        // The events are logged in tap order, one per tap.
        assertEquals(List.of("nav_news_click", "nav_calendar_click"), events);
    }
}
