/*
 * Keeps an atomic state that starts at -1 and asks the given StateChecker whether the current
 * value counts as stopped or terminal. The Number conversions are final and go through the raw
 * accessors, which all read the same atomic value.
 */
package app.sched.core;

import java.util.concurrent.atomic.AtomicInteger;

import com.proxy.sched.state.StateChecker;

/**
 * Atomic state value, starting at -1, judged by a {@link StateChecker}.
 */
public final class CheckedCounter extends AtomicInteger {
    public final StateChecker stateChecker;

    public int rawInt() {
        return super.intValue();
    }

    public long rawLong() {
        return super.longValue();
    }

    public float rawFloat() {
        return super.floatValue();
    }

    public double rawDouble() {
        return super.doubleValue();
    }

    public byte rawByte() {
        // The narrowing cast keeps only the low 8 bits, so a state of 300 reads as 44.
        return (byte) get();
    }

    public short rawShort() {
        return (short) get();
    }

    public final boolean isStopped() {
        // Reading the state once means both checks judge the same value, even if another thread
        // changes it between them.
        int state = get();
        return this.stateChecker.isCancelled(state) || this.stateChecker.isFinished(state);
    }

    public final boolean isTerminal() {
        return this.stateChecker.isTerminal(get());
    }

    public CheckedCounter(StateChecker stateChecker) {
        super(-1);
        this.stateChecker = stateChecker;
    }

    @Override
    public final int intValue() {
        return rawInt();
    }

    @Override
    public final long longValue() {
        return rawLong();
    }

    @Override
    public final float floatValue() {
        return rawFloat();
    }

    @Override
    public final double doubleValue() {
        return rawDouble();
    }

    @Override
    public final byte byteValue() {
        return rawByte();
    }

    @Override
    public final short shortValue() {
        return rawShort();
    }
}
