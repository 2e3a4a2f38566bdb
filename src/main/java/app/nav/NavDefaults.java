/*
 * Holds one shared default flag, disabled, fixed to Boolean.FALSE.
 */
package app.nav;

public final class NavDefaults {

    public static final Boolean disabled = Boolean.FALSE;

}
