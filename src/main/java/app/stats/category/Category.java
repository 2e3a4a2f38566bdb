/*
 * Lists placement categories, each with a string key returned by getValue. Several keys differ
 * from the constant names; for example, RED_PACKET uses "god_wealth".
 */
package app.stats.category;

import app.text.decoder.StringDecoder;

/**
 * Placement categories with their string keys.
 */
public enum Category {
    SUSPENSE("floatcoin"),
    MAKE_MONEY("make_money"),
    MAKE_MONEY_TASK("make_money_task"),
    RED_PACKET("god_wealth"),
    LOOK_VIDEO("watch_video"),
    OPEN_RED_PACKET("lucky_redpackage"),
    TASK("task"),
    ICON("icon"),
    DIALOG("dialog"),
    /**
     * UNLOCK's key comes from StringDecoder when the enum class initializes.
     */
    UNLOCK(StringDecoder.instance.decodeText246()),
    TAB("tab");

    public String value;

    Category(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
