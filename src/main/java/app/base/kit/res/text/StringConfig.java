/*
 * Fixed English texts for the kit: a retry prompt for a failed load, and three hints telling why
 * news is held back.
 */
package app.base.kit.res.text;

/**
 * Plain texts of the kit.
 */
public final class StringConfig {
    public static final String load_failed_retry = "Loading failed, tap to retry";
    public static final String blockedForHint = "news is blocked for this device";
    public static final String blockedHint = "news is blocked";
    public static final String limitedHint = "news is limited";
}
