package app.wifi.feature.model;

/**
 * A menu item of the connect screen, naming the type of its entrance.
 */
public final class MenuItem {
    private final int type;

    public MenuItem(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
