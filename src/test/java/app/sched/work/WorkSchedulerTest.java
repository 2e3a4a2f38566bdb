/*
 * Checks the background work that app start enqueues with WorkManager: unique names, network
 * constraint, linear backoff with a 15 s delay, and each initial delay. It also checks that a
 * process other than the main one enqueues nothing, that the alive report is kept while unfinished
 * and replaced afterwards, and WorkScheduler's time-formatting helpers. Before each test the app
 * starts again on a new WorkManager, and spec() reads each work's WorkSpec back from that
 * manager's database.
 */
package app.sched.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WorkManager wm;

    /**
     * WorkManager's singleton outlives a test: start the program again on a new one.
     */
    @Before
    public void restartOnANewWorkManager() throws Exception {
        // Setting the private static instance to null by reflection, and clearing the delegate,
        // lets the next getInstance build a new manager instead of reusing the previous test's.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        app.onCreate();
        wm = WorkManager.getInstance(app);
    }

    /**
     * Answers the one WorkSpec enqueued under a unique name, polling up to 100 × 50 ms = 5 s for
     * it to appear and failing unless exactly one exists.
     */
    private WorkSpec spec(String name) throws Exception {
        List<WorkInfo> infos = wm.getWorkInfosForUniqueWork(name).get();
        for (int i = 0; i < 100 && infos.isEmpty(); i++) { // the alive report is enqueued off the main thread
            Thread.sleep(50);
            infos = wm.getWorkInfosForUniqueWork(name).get();
        }
        // The name is the failure message, so a failure shows which work was missing.
        assertEquals(name, 1, infos.size());
        String id = infos.get(0).getId().toString();
        return Executors.newSingleThreadExecutor().submit( // Room keeps the main thread out
                () -> ((WorkManagerImpl) wm).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
    }

    @Test
    public void appStartEnqueuesEachWorkOnceWithNetworkLinearBackoffAndDelay() throws Exception {
        // Names and delays pair by index, with delays in seconds; the WorkSpec stores
        // milliseconds, so 5 becomes 5000.
        String[] names = {"sdk:ol:cfg", "sdk:upt:ad", "sdk:dog:ad", "sdk:mmc", "sdk:app:alive"};
        long[] delays = {5, 10, 60, 120, 300};
        for (int i = 0; i < names.length; i++) {
            WorkSpec spec = spec(names[i]);
            assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
            assertEquals(BackoffPolicy.LINEAR, spec.backoffPolicy);
            assertEquals(15000L, spec.backoffDelayDuration);
            assertEquals(delays[i] * 1000, spec.initialDelay);
        }
        // Only the initial delay of the "sdk:da:alive" work is checked here: 30 s.
        assertEquals(30000L, spec("sdk:da:alive").initialDelay);
    }

    @Test
    public void anotherProcessEnqueuesNothing() throws Exception {
        // The id recorded here shows later whether the work was replaced.
        String before = spec("sdk:ol:cfg").id;
        // Reports the only running process as the package's ":remote" process under this pid, so
        // the scheduler finds itself outside the main process.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
        WorkScheduler.INSTANCE.init();
        WorkScheduler.INSTANCE.enqueueOlCfg(1);
        // disabled is static, so it is set back to false before the check, which keeps it from
        // carrying into later tests.
        WorkScheduler.disabled = false;
        assertEquals(before, spec("sdk:ol:cfg").id);
    }

    @Test
    public void aliveReportWaitsForTheUnfinishedOneThenReplacesItWithoutNetwork() throws Exception {
        // While the first alive report is unfinished, running a new AliveEnqueueTask keeps it, so
        // the id stays the same.
        String first = spec("sdk:da:alive").id;
        new AliveEnqueueTask(wm.getWorkInfosForUniqueWork("sdk:da:alive"), 7, wm).run();
        assertEquals(first, spec("sdk:da:alive").id);

        // Once the report is cancelled it counts as finished, so the next run replaces it with new
        // work that has a new id, no network constraint and a delay of 7 × 1000 = 7000 ms.
        wm.cancelUniqueWork("sdk:da:alive").getResult().get();
        new AliveEnqueueTask(wm.getWorkInfosForUniqueWork("sdk:da:alive"), 7, wm).run();
        WorkSpec replaced = spec("sdk:da:alive");
        assertNotEquals(first, replaced.id);
        assertEquals(NetworkType.NOT_REQUIRED, replaced.constraints.getRequiredNetworkType());
        assertEquals(BackoffPolicy.LINEAR, replaced.backoffPolicy);
        assertEquals(7000L, replaced.initialDelay);
    }

    @Test
    public void formatsTimesAndDurationsAndSecondDeltas() {
        // GregorianCalendar months count from 0, so month 2 is March; no field is zero-padded.
        assertEquals("2024-3-9 9:7:3", WorkScheduler.formatTime(new GregorianCalendar(2024, 2, 9, 9, 7, 3)));
        // 3725000 ms = 3725 s = 1 h, 2 min, 5 s, printed as "1:2:5".
        assertEquals("1:2:5", WorkScheduler.formatDuration(3725000L));
        int second, same, tenOn;
        // The loop repeats until the clock's second is the same before and after the two calls, so
        // both deltas are judged against one current second.
        do {
            second = Calendar.getInstance().get(Calendar.SECOND);
            same = WorkScheduler.secondsDelta(second);
            tenOn = WorkScheduler.secondsDelta(second + 10);
        } while (second != Calendar.getInstance().get(Calendar.SECOND));
        assertEquals(second, same);
        assertEquals(10, tenOn);
    }
}
