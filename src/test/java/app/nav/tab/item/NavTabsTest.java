/*
 * Checks tab registration and tab behaviour on the shared TabHolder.manager list: how many tabs
 * the registry adds, lookup by id, visibility that depends on a tab's index, the clean tab
 * measuring the cache when its page is made, and the video tab refusing through a debug check,
 * three MMKV gates and a feature flag. The list's contents outlive a single test, so the tests
 * that use it clear it before and after.
 */
package app.nav.tab.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.ApplicationInfo;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.bottomnav.api.tab.model.BaseNavTab;
import app.bottomnav.api.tab.model.TabHolder;
import app.common.base.clean.task.check.CleanChecker;
import app.common.base.module.flag.store.FeatureFlags;
import app.common.base.module.route.RouteSource;
import app.common.base.util.TabGate;
import app.nav.tab.config.NavTabRegistry;
import app.text.decoder.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class NavTabsTest {

    @Test
    public void registryAddsTwentyOneTabsAndCleanAndWifiHideAtTheirPositions() {
        // The assertions below read this list after registerTabs, so it is the manager's live
        // list, not a copy; clearing it first drops tabs left by earlier tests.
        List<BaseNavTab> tabs = TabHolder.manager.getTabs();
        tabs.clear();
        NavTabRegistry.INSTANCE.registerTabs();
        assertEquals(21, tabs.size());
        // getTabIndex looks a tab up by id, so the tab with id 300 sits at index 5 once all 21 are
        // registered.
        assertEquals(5, TabHolder.manager.getTabs().getTabIndex(300));
        assertEquals(false, tabs.get(5).isVisible()); // CleanTab hides at 4..8
        assertEquals(true, tabs.get(18).isVisible()); // WifiTab hides at 9, 12, 14 only
        tabs.clear();
        // Visibility follows the index a tab holds in the list, so the same classes are placed
        // again at chosen indices: the clean tab shows at index 0.
        tabs.add(new CleanTab());
        tabs.add(new AnswerTab());
        assertEquals(true, tabs.get(0).isVisible());
        // Fills indices 2 to 13 with twelve answer tabs, so the wifi tab added next lands at index
        // 14, one of its hiding positions.
        for (int i = 2; i < 14; i++) tabs.add(new AnswerTab());
        tabs.add(new WifiTab());
        assertEquals(false, tabs.get(14).isVisible());
        // An id that no tab has answers -1.
        assertEquals(-1, TabHolder.manager.getTabs().getTabIndex(12345));
        tabs.clear();
    }

    @Test
    public void cleanTabMeasuresTheCacheWhenItsPageIsMade() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Puts one 1234-byte file in a subfolder of the cache dir, so the reported junk size must
        // include nested files.
        new File(cache, "d").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "d/junk"))) {
            out.write(new byte[1234]);
        }
        // createFragment answers null, and the junk size is read right after it, so the measure
        // has finished by the time it returns.
        assertNull(new CleanTab().createFragment());
        assertEquals(1234, CleanChecker.getInstance().getJunkSize());
    }

    @Test
    public void videoTabGoesThroughDebugEachGateAndTheFlag() {
        VideoTab tab = new VideoTab();
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // With the app marked debuggable, the provider is refused and the latest toast text is
        // empty.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertNull(tab.getFragmentProvider());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // Clearing the debuggable flag lets the following checks reach the gates.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;

        MMKV kv = MMKV.defaultMMKV();
        // Each gate is switched on alone, so each refusal shows that gate's own toast text and
        // adds one to that gate's hit count; switching it off again keeps the next pass to one
        // gate.
        String[] gates = {TabGate.PERMISSION, TabGate.PROMPT, TabGate.READY};
        String[] texts = {StringDecoder.instance.decodeText369(), StringDecoder.instance.decodeText6(),
                StringDecoder.instance.decodeText380()};
        for (int i = 0; i < 3; i++) {
            kv.encode(gates[i], true);
            assertNull(tab.getFragmentProvider());
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(1, TabGate.hits(gates[i], 5));
            kv.encode(gates[i], false);
        }

        // With the debug flag and all three gates off, the provider is a RouteSource for the video
        // path.
        assertEquals("/open/tab/video", ((RouteSource) tab.getFragmentProvider()).path);
        // Removing the "4" entry from the feature flags makes the provider refuse again.
        FeatureFlags.flags.remove("4");
        assertNull(tab.getFragmentProvider());
        FeatureFlags.flags = null;
    }
}
