/*
 * Opens MainActivity on the wifi tab and checks RedEnvelopeFragment's four header menus: titles,
 * top icons, the link a tap opens, and how bindMenus spreads a list of MenuItem over four fixed
 * views. Setup finds the tab by its visible "Wifi" text, taps it, and takes the fragment shown in
 * nav_content, so every test starts on the same page.
 */
package app.wifi.envelope;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mckj.vest.connectwifi.widget.FloatMenuView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wifi.connect.res.DrawableIds;
import app.wifi.connect.res.databinding.ConnectFragmentBinding;
import app.wifi.feature.model.MenuItem;
import net.hxrandroidds.yvuctspower.MainActivity;
import net.hxrandroidds.yvuctspower.R;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeFragmentTest {
    private FragmentActivity activity;
    private RedEnvelopeFragment fragment;
    private FloatMenuView[] views;

    @Before
    public void tapWifiTab() {
        // setup() carries the activity through create, start and resume, so its views exist before
        // they are searched.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Wifi", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The cast fails if the tab shows any other fragment.
        fragment = (RedEnvelopeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_content);
        // Array order matches menu positions 0 to 3 as used by bindMenus.
        views = new FloatMenuView[]{fragment.mChildBinding.gold1View, fragment.mChildBinding.gold2View,
                fragment.mChildBinding.gold3View, fragment.mChildBinding.gold4View};
    }

    /**
     * Compares the title, and the top compound drawable (index 1) by its constant state, which
     * tells which icon was set without comparing pixels.
     */
    private void assertMenu(FloatMenuView view, String title, int icon) {
        assertEquals(title, view.getText().toString());
        assertSame(activity.getDrawable(icon).getConstantState(),
                view.getCompoundDrawables()[1].getConstantState());
    }

    @Test
    public void wifiTabShowsHeaderMenusThatOpenTheirEntrances() {
        assertTrue(fragment.getView().isShown());
        // The menu views' root sits directly inside the page binding's header layout.
        assertSame(((ConnectFragmentBinding) fragment.getBinding()).headerLayout,
                fragment.mChildBinding.getRoot().getParent());
        assertMenu(views[0], "Chat boost", DrawableIds.wifi_connect_icon_wechat_speed);
        assertMenu(views[1], "Video boost", DrawableIds.wifi_connect_icon_video_speed);
        assertMenu(views[2], "Game boost", DrawableIds.wifi_connect_icon_game_speed);
        assertMenu(views[3], "Phone boost", DrawableIds.wifi_connect_icon_phone_speed);
        // Tapping the third view opens a VIEW link ending in 39, the type that the later tests
        // show bindMenus maps to "Game boost".
        views[2].performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("yvuctspower://boost/39", started.getDataString());
    }

    @Test
    public void longerMenuBindsTheFirstFour() {
        // Five items are passed and only the first four are bound: type 1 gives "Phone boost" at
        // view 0 and type 4 gives "Chat boost" at view 3, while the fifth item is ignored.
        fragment.bindMenus(Arrays.asList(new MenuItem(1), new MenuItem(39), new MenuItem(27),
                new MenuItem(4), new MenuItem(39)));
        assertMenu(views[0], "Phone boost", DrawableIds.wifi_connect_icon_phone_speed);
        assertMenu(views[3], "Chat boost", DrawableIds.wifi_connect_icon_wechat_speed);
    }

    @Test
    public void shorterMenuKeepsTheRestAndUnknownTypeOpensNothing() {
        // With two items only views 0 and 1 change: type 39 gives "Game boost", and the unknown
        // type 7 gives an empty title with the phone icon; views 2 and 3 keep their earlier menus.
        fragment.bindMenus(Arrays.asList(new MenuItem(39), new MenuItem(7)));
        assertMenu(views[0], "Game boost", DrawableIds.wifi_connect_icon_game_speed);
        assertMenu(views[1], "", DrawableIds.wifi_connect_icon_phone_speed);
        assertMenu(views[2], "Game boost", DrawableIds.wifi_connect_icon_game_speed);
        assertMenu(views[3], "Phone boost", DrawableIds.wifi_connect_icon_phone_speed);
        views[1].performClick();
        // A tap on the unknown-type view starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
