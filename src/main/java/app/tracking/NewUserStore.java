/*
 * Keeps a single long value in MMKV's default store. Access goes through a lazily built shared
 * instance: Companion.getInstance resolves instanceLazy, whose NewUserStoreFactory builds the
 * object on first use.
 */
package app.tracking;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NewUserStore {

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's lazy defaults to synchronized initialization. The factory's result is built on the
     * first getValue and reused after that.
     */
    public static final Lazy<NewUserStore> instanceLazy = LazyKt.lazy(NewUserStoreFactory.INSTANCE);

    public final MMKV store;

    public NewUserStore() {
        // MMKV must already be initialized when this runs, because defaultMMKV relies on that
        // setup.
        this.store = MMKV.defaultMMKV();
    }

    public NewUserStore(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    // Stored under "app:new:user" in the default MMKV instance.
    public final void setNewUserTime(long time) {
        this.store.encode("app:new:user", time);
    }

    public final long getNewUserTime() {
        // Returns 0 when nothing has been stored, so a result of 0 cannot be told apart from an
        // explicitly stored 0.
        return this.store.decodeLong("app:new:user", 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final NewUserStore getInstance() {
            return instanceLazy.getValue();
        }
    }
}
