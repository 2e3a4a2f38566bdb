/*
 * Builds the home screen in code: a content frame fills the space above a horizontally scrolling
 * bar that holds one TextView for each visible tab from TabHolder's manager. Tapping a tab marks
 * only that view as selected, calls the tab's onClick, then shows its page in the frame. The page
 * comes from the tab's fragment provider, or from createFragment when the provider gives none. No
 * tab is selected at start, so the frame stays empty until the first tap.
 */
package net.hxrandroidds.yvuctspower;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bottomnav.api.tab.model.BaseNavTab;
import app.bottomnav.api.tab.model.TabHolder;
import deps.api.core.function.Provider;

/**
 * The home screen: the page of the chosen tab above a bottom bar of the visible tabs.
 */
public class MainActivity extends FragmentActivity {
    private LinearLayout bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        // The frame needs the id nav_content, because the fragment transactions in select find and
        // replace pages by that id.
        content.setId(R.id.nav_content);
        // A height of 0 with weight 1 lets the frame take all the height the bar leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bar = new LinearLayout(this);
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.addView(bar);
        root.addView(scroll);
        for (BaseNavTab tab : TabHolder.manager.getTabs()) {
            // Hidden tabs get no view, so they cannot be tapped.
            if (tab.isVisible()) {
                bar.addView(tabView(tab));
            }
        }
        setContentView(root);
    }

    private View tabView(BaseNavTab tab) {
        TextView view = new TextView(this);
        // The label is the tab class's simple name with every "Tab" removed, for example NewsTab
        // shows as News.
        view.setText(tab.getClass().getSimpleName().replace("Tab", ""));
        view.setGravity(Gravity.CENTER);
        // These paddings are raw pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        view.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconRes(), 0, 0);
        view.setOnClickListener(v -> select(tab, v));
        return view;
    }

    private void select(BaseNavTab tab, View tabView) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Views are compared by identity, so only the tapped view ends up selected.
            bar.getChildAt(i).setSelected(bar.getChildAt(i) == tabView);
        }
        tab.onClick();
        Provider<Fragment> provider = tab.getFragmentProvider();
        // A provider that returns null falls through to createFragment, the same as having no
        // provider.
        Fragment page = provider != null ? provider.get() : null;
        if (page == null) {
            page = tab.createFragment();
        }
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.nav_content);
        if (page != null) {
            // commitNow applies the change at once, so the frame already shows the new page when
            // select returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_content, page).commitNow();
        } else if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
    }
}
