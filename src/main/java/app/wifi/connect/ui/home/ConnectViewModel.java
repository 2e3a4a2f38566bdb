/*
 * Holds the connect screen's menu items as LiveData, seeded once from the EntranceManager
 * singleton when the view model is built.
 */
package app.wifi.connect.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.wifi.feature.entrance.data.EntranceManager;
import app.wifi.feature.model.MenuItem;

/**
 * State of the connect screen: its menu items.
 */
public final class ConnectViewModel extends ViewModel {
    /**
     * If the singleton does not exist yet, this call builds it and reads the assets file on the
     * constructing thread.
     */
    private final MutableLiveData<List<MenuItem>> menuList =
            new MutableLiveData<>(EntranceManager.Companion.getInstance().getMenu());

    /**
     * Returns the read-only LiveData type, so observers cannot post values into it.
     */
    public final LiveData<List<MenuItem>> getMenuList() {
        return menuList;
    }
}
