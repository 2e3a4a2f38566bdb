/*
 * Runs the app once under Robolectric and prints to standard output what each step does: the state
 * of the unique works, the tab bar's texts, and for each tab tapped its page, toast, tracking
 * events and a PNG of the screen. Logs and toasts are reset before each step, so each printout
 * shows only what that step caused. Native graphics mode lets screenshot draw the real view tree
 * into a bitmap.
 */
package net.hxrandroidds.yvuctspower;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.vimedia.ad.nat.NativeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.model.AdSource;

/**
 * The program's start, run by Robolectric (see README): App is created and MainActivity launched, then the tabs named
 * in -Dtabs are tapped in order. -Dad=k=v,... runs an ad source through the ad SDK's calls; -Dsplash=position:sid runs
 * the splash tracking.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        // setup() runs the activity to resume, and idle() then runs the main-looper tasks posted
        // during start-up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (String name : new String[]{"sdk:ol:cfg", "sdk:upt:ad", "sdk:dog:ad", "sdk:mmc", "sdk:app:alive", "sdk:da:alive"}) {
            for (WorkInfo info : WorkManager.getInstance(activity).getWorkInfosForUniqueWork(name).get()) {
                System.out.println("work " + name + ": " + info.getState() + " " + info.getTags());
            }
        }
        // The first HorizontalScrollView found depth-first is taken as the tab bar; its first
        // child holds one TextView per visible tab.
        ViewGroup bar = (ViewGroup) find(activity.getWindow().getDecorView(), HorizontalScrollView.class).getChildAt(0);
        System.out.println("tabs: " + texts(bar));
        int step = 0;
        // An unset property splits to a single empty word, which is skipped, as are empty words
        // from doubled commas.
        for (String word : System.getProperty("tabs", "").split(",")) {
            if (word.isEmpty()) continue;
            // Resetting the log and toasts before the tap keeps earlier output out of this tap's
            // report.
            ShadowLog.clear();
            ShadowToast.reset();
            View tab = null;
            // Every child of the bar is cast to TextView; if two tabs share a word, the last one
            // is used.
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (((TextView) bar.getChildAt(i)).getText().toString().equals(word)) tab = bar.getChildAt(i);
            }
            System.out.println("\n> tap " + word);
            // A hidden tab has no view in the bar, so it is reported and skipped.
            if (tab == null) {
                System.out.println("  no visible tab " + word);
                continue;
            }
            tab.performClick();
            idle();
            Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.nav_content);
            System.out.println("  page: " + (page == null ? "none" : page.getClass().getName() + " " + texts(page.getView())));
            System.out.println("  toast: " + (ShadowToast.shownToastCount() == 0 ? "none" : "\"" + ShadowToast.getTextOfLatestToast() + "\""));
            printLog("TrackManager", "  event: ");
            // step only counts tabs that were tapped, so skipped words use no number; the file
            // goes under target/, and if it cannot be written the screenshot prints "not saved".
            screenshot(activity, "target/start-" + (++step) + "-" + word + ".png");
        }
        String ad = System.getProperty("ad");
        if (ad != null) {
            runAd(ad);
        }
        String splash = System.getProperty("splash");
        if (splash != null) {
            // The value must be "position:sid"; without a colon, posSid[1] throws.
            String[] posSid = splash.split(":");
            for (AdSource.AdState state : new AdSource.AdState[]{AdSource.AdState.DEFAULT, AdSource.AdState.LOADSUCC,
                    AdSource.AdState.SHOW, AdSource.AdState.CLICKED}) {
                ShadowLog.clear();
                System.out.println("\n> splash " + state + " " + splash);
                AdSource.trackSplashState(posSid[0], state, posSid[1]);
                printLog("TrackManager", "  event: ");
            }
        }
    }

    /**
     * Parses "k=v,..." by splitting each pair at its first '=', so a value may contain '=' but a
     * pair without one throws.
     */
    private static void runAd(String spec) {
        HashMap<String, String> info = new HashMap<>();
        for (String pair : spec.split(",")) {
            String[] kv = pair.split("=", 2);
            info.put(kv[0], kv[1]);
        }
        // Each AdSource gets its own copy of the parsed map, so the two sources share no map.
        AdSource source = new AdSource(new HashMap<>(info));
        // "click" runs three times in a row, so the output shows what each repeated click logs.
        String[] steps = {"load", "show", "click", "click", "click", "open", "reward", "release"};
        for (String step : steps) {
            ShadowLog.clear();
            switch (step) {
                case "load": source.onNativeLoaded(new NativeData()); break;
                case "show": source.markShowing(); source.show(); break;
                case "click": source.onClick(); break;
                case "open": source.onOpenSuccess(); break;
                case "reward": source.onReward(); break;
                // The only step left for the default branch is "release".
                default: source.release();
            }
            adPushes(step, source);
        }
        // Clearing the log keeps the last step's output out of the failing source's report.
        ShadowLog.clear();
        AdSource failing = new AdSource(new HashMap<>(info));
        // A new source that has never loaded reports a failed load.
        failing.onLoadFailed("timeout", "no fill");
        adPushes("failed load", failing);
    }

    /**
     * Prints the source's status and state after a step, then the lines logged under three tags in
     * a fixed order.
     */
    private static void adPushes(String step, AdSource source) {
        System.out.println("\n> ad " + step + ": status " + source.getStatus() + ", state " + source.state);
        printLog("ADNative", "  native: ");
        printLog("ADManager", "  manager: ");
        printLog("TrackManager", "  event: ");
    }

    private static void idle() {
        // Runs every task that is due on the main looper, so posted work finishes before the page
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printLog(String tag, String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            System.out.println(prefix + item.msg);
        }
    }

    /**
     * Depth-first search that checks the view itself before its children; it answers null when no
     * view has the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView in depth-first order; a null view, such as a page
     * without a view, gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void screenshot(MainActivity activity, String path) {
        try {
            View decor = activity.getWindow().getDecorView();
            // A decor with zero width or height makes createBitmap throw; that case, like any
            // other failure, is printed below and does not stop the run.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(path))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screen: " + path);
        } catch (Throwable e) {
            System.out.println("  screen: not saved (" + e + ")");
        }
    }
}
