/*
 * Immutable holder of the title an entrance shows, read back through getTitle.
 */
package app.wifi.feature.model;

/**
 * What an entrance shows.
 */
public final class EntranceConfig {
    private final String title;

    public EntranceConfig(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
