/*
 * Checks WeightedPool's random pick by weight and CheckedCounter's stop and terminal answers,
 * which come from the StateChecker handed to it.
 */
package app.sched.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.proxy.sched.state.StateChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchedCoreTest {

    @Test
    public void picksByWeightAndDropsNonPositiveWeights() {
        // Weights 2 and 3 give "a" a share of 2 / (2 + 3) = 0.4; the option with weight 0 is never
        // picked.
        WeightedPool<String> pool = new WeightedPool<String>()
                .addOption(new WeightedPool.Option<>("a"), 2)
                .addOption(new WeightedPool.Option<>("b"), 3)
                .addOption(new WeightedPool.Option<>("never"), 0);
        int a = 0;
        for (int i = 0; i < 10000; i++) {
            String picked = pool.pick();
            assertTrue(picked.equals("a") || picked.equals("b"));
            if (picked.equals("a")) a++;
        }
        // Over 10000 picks, the share of "a" must lie within 0.03 of 0.4.
        assertEquals(0.4, a / 10000.0, 0.03);
        // A pool with no options throws Resources.NotFoundException on pick.
        assertThrows(Resources.NotFoundException.class, () -> new WeightedPool<String>().pick());
    }

    @Test
    public void checkedCounterJudgesItsValueWithTheHandedInChecker() {
        // NONE counts as cancelled, and DONE as both finished and terminal.
        StateChecker checker = new StateChecker() {
            public boolean isCancelled(int state) { return state == StateFlags.NONE; }
            public boolean isFinished(int state) { return state == StateFlags.DONE; }
            public boolean isTerminal(int state) { return state == StateFlags.DONE; }
        };
        CheckedCounter counter = new CheckedCounter(checker);
        // A new counter holds -1 and is not stopped.
        assertEquals(-1, counter.get());
        assertEquals(false, counter.isStopped());
        counter.set(StateFlags.NONE);
        // NONE stops the counter without being terminal; DONE is both.
        assertEquals(true, counter.isStopped());
        assertEquals(false, counter.isTerminal());
        counter.set(StateFlags.DONE);
        assertEquals(true, counter.isStopped());
        assertEquals(true, counter.isTerminal());
        counter.set(300);
        // byteValue keeps the low eight bits: 300 - 256 = 44.
        assertEquals(44, counter.byteValue());
    }
}
