package app.tracking;

import ooooOOOo.o00o0O.oO00000.o0OO0o0o;
import ooooOOOo.o00o0O.ooO000o.O00OOO0_2;

public final class NewUserStoreFactory extends O00OOO0_2<NewUserStore> implements o0OO0o0o<NewUserStore> {

    public static final NewUserStoreFactory INSTANCE = new NewUserStoreFactory();

    public NewUserStoreFactory() {
        super(0);
    }

    /**
     * Each call builds a new NewUserStore; getInstance reads its store through instanceLazy, which
     * is built from INSTANCE.
     */
    @Override
    public final NewUserStore invoke() {
        return new NewUserStore(null);
    }
}
