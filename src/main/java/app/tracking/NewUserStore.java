package app.tracking;

import com.tencent.mmkv.MMKV;

import ooooOOOo.o0OO0O00_2;
import ooooOOOo.ooOOO00o_2;

public final class NewUserStore {

    public static final Companion Companion = new Companion(null);

    public static final o0OO0O00_2 instanceLazy = ooOOO00o_2.oo00OO0o(NewUserStoreFactory.INSTANCE);

    public final MMKV store;

    public NewUserStore() {
        // MMKV.initialize must have run before this, or defaultMMKV throws.
        MMKV mmkv = MMKV.defaultMMKV();
        this.store = mmkv;
    }

    /**
     * The argument is ignored; NewUserStoreFactory passes null.
     */
    public NewUserStore(ooooOOOo.o00o0O.ooO000o.ooOOO00o_2 marker) {
        this();
    }

    // Stored under "app:new:user" in the default MMKV instance.
    public final void setNewUserTime(long j) {
        this.store.encode("app:new:user", j);
    }

    public final long getNewUserTime() {
        // Returns 0 when no time was stored, so 0 cannot be told apart from a stored 0.
        return this.store.decodeLong("app:new:user", 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ooooOOOo.o00o0O.ooO000o.ooOOO00o_2 marker) {
            this();
        }

        public final NewUserStore getInstance() {
            return (NewUserStore) NewUserStore.instanceLazy.getValue();
        }
    }
}
