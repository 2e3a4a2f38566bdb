/*
 * Gives ViewModelProvider a new ConnectViewModel whatever class it asks for.
 */
package app.wifi.connect.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the connect screen's view model.
 */
public final class ConnectViewModelFactory implements ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast holds only when modelClass is ConnectViewModel or one of its supertypes.
        return (T) new ConnectViewModel();
    }
}
