package app.wifi.connect.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.wifi.connect.res.LayoutIds;

/**
 * The connect screen: inflates the connect layout through data binding and lets the subclass fill
 * it in {@link #initView()} once the view exists.
 */
public abstract class BaseConnectFragment extends Fragment {
    private ViewDataBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.wifi_connect_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void initView() {
    }

    /**
     * Drops the views a subclass cached; this class caches none.
     */
    public void clearCachedViews() {
    }
}
