package app.sched.core;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.CollectionsKt;

/**
 * Each option is picked with probability weight / totalWeight. Only positive weights are stored.
 */
public final class WeightedPool<T> {
    /**
     * The sum of all accepted weights, used as the bound for the roll. It must stay a positive
     * int, because Random.nextInt throws on a non-positive bound.
     */
    public int totalWeight;
    /**
     * The Random is created by RandomFactory the first time getRandom() reads the Lazy value.
     */
    public final kotlin.Lazy<Random> random = kotlin.LazyKt.lazy(RandomFactory.INSTANCE);
    public final ArrayList<Option<T>> options = new ArrayList<>(8);

    /**
     * <p>
     * pick an object in the pool by weight
     * 在池中随机取一个对象
     * </p>
     *
     * @return the picked object
     * @throws Resources.NotFoundException if the pool is empty
     */
    public final T pick() {
        return pickOption().getObj();
    }

    public final WeightedPool<T> addOption(Option<T> option, int weight) {
        // A zero or negative weight drops the option entirely. Once any option is stored,
        // totalWeight is therefore positive.
        if (weight <= 0) return this;
        // The weight is stored on the Option itself, so an Option object carries the weight of its
        // most recent add.
        option.setWeight(weight);
        totalWeight = totalWeight + weight;
        options.add(option);
        return this;
    }

    public final Random getRandom() {
        return random.getValue();
    }

    /**
     * pick an option in the pool by weight
     * 在池中按权重随机取一个对象
     *
     * @return the picked option
     * @throws Resources.NotFoundException if the pool is empty
     */
    public final Option<T> pickOption() {
        // Failing here also keeps nextInt from being called with a bound of zero.
        if (options.isEmpty()) {
            throw new Resources.NotFoundException("no option found with a empty pool.");
        }
        // r is in [0, totalWeight). With A=2 added before B=3, B is checked first: r 0..2 picks B
        // (3/5) and r 3..4 picks A (2/5).
        int r = getRandom().nextInt(totalWeight);
        // walk from the last option, subtracting weights until the roll falls inside one
        for (int i = CollectionsKt.getLastIndex(options); i >= 0; i--) {
            Option<T> opt = options.get(i);
            if (r < opt.getWeight()) {
                return opt;
            }
            r -= opt.getWeight();
        }
        // Reached only when the stored weights do not add up to more than the roll.
        return CollectionsKt.last(options);
    }

    /**
     * Equality and hash use obj only, so two Options with equal objects but different weights are
     * equal.
     */
    public static final class Option<T> {
        public final T obj;
        public int weight;

        public Option(T obj) {
            this.obj = obj;
        }

        public final void setWeight(int weight) {
            this.weight = weight;
        }

        public final int getWeight() {
            return weight;
        }

        public final T getObj() {
            return obj;
        }

        @Override
        public int hashCode() {
            return this.obj != null ? this.obj.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Option) {
                if (java.util.Objects.equals(this.obj, ((Option<?>) other).obj)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return "Option(obj=" + this.obj + ")";
        }
    }
}
