/*
 * Checks that AppSettings setters write to its MMKV instance under fixed keys and read back, that
 * NewUserStore returns the new-user time it was given, and where two Category values come from.
 */
package app.stats;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.stats.category.Category;
import app.text.decoder.StringDecoder;
import app.tracking.NewUserStore;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void settingsAndNewUserTimeReadBackThroughMmkv() {
        AppSettings settings = AppSettings.Companion.getInstance();
        settings.setPhraseTotalConfig("total");
        settings.setPhraseDayConfig("day");
        settings.setLotteryStepNum(3);
        settings.setPhraseStepNum(4);
        settings.setHasAccount(true);
        assertEquals("total", settings.getPhraseTotalConfig());
        assertEquals("day", settings.getPhraseDayConfig());
        // The step counts and the account flag are read straight from the kv under their keys; the
        // defaults 0 and false differ from the values written, so a missing write would fail.
        MMKV kv = settings.kv;
        assertEquals(3, kv.decodeInt("app:step:lottery:num", 0));
        assertEquals(4, kv.decodeInt("app:step:phrase:num", 0));
        assertEquals(true, kv.decodeBool("app:has:account", false));

        NewUserStore store = NewUserStore.Companion.getInstance();
        store.setNewUserTime(1234L);
        assertEquals(1234L, store.getNewUserTime());
    }

    @Test
    public void unlockCategoryTakesItsValueFromTheDecoder() {
        // UNLOCK's value is the decoder's output, while TAB's is the literal "tab".
        assertEquals(StringDecoder.instance.decodeText246(), Category.UNLOCK.getValue());
        assertEquals("tab", Category.TAB.getValue());
    }
}
