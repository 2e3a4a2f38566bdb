package app.sched.core;

import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the pool's random source, seeded with the current time.
 */
public final class RandomFactory extends Lambda<Random> implements Function0<Random> {
    public static final RandomFactory INSTANCE = new RandomFactory();

    public RandomFactory() {
        super(0);
    }

    @Override
    public final Random invoke() {
        // Pools created in the same millisecond get the same seed and so repeat each other's
        // picks.
        return new Random(System.currentTimeMillis());
    }
}
