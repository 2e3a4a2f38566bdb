/*
 * Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime),
 * which is not served: inflates the layout and builds its binding through the app's
 * DataBinderMapperImpl (layout id -> binding).
 */
package androidx.databinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static final DataBinderMapperImpl MAPPER = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        Log.d("DataBindingUtil", "inflate layout " + layoutId
                + (attachToParent ? " into " + parent : ""));
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // attached: inflate answers the parent, and the layout's root is the child just added
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) MAPPER.getDataBinder(root, layoutId);
    }
}
