/*
 * Supplies the zero-argument initializer for NewUserStore.instanceLazy. Its invoke builds a new
 * NewUserStore through the marker constructor, which simply delegates to the no-argument one.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewUserStoreFactory extends Lambda<NewUserStore> implements Function0<NewUserStore> {

    public static final NewUserStoreFactory INSTANCE = new NewUserStoreFactory();

    public NewUserStoreFactory() {
        super(0);
    }

    @Override
    public final NewUserStore invoke() {
        return new NewUserStore(null);
    }
}
