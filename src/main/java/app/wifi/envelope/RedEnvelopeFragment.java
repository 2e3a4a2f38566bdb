/*
 * Shows a red-envelope header above the connect screen with up to four floating menu buttons, each
 * tied to an entrance. initView inflates the header into the base layout's headerLayout, then
 * observes the menu list of a ConnectViewModel scoped to the hosting activity, so fragments of the
 * same activity share that model. Each list change flows through bindMenus into bindMenuView,
 * which picks an icon from the item type, takes the title from the matching entrance and makes a
 * click open it. initView must run before any menu binding, since mChildBinding is assigned only
 * there.
 */
package app.wifi.envelope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.mckj.vest.connectwifi.widget.FloatMenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.wifi.connect.res.DrawableIds;
import app.wifi.connect.res.LayoutIds;
import app.wifi.connect.res.databinding.ConnectFragmentBinding;
import app.wifi.connect.res.databinding.RedEnvelopeHeaderBinding;
import app.wifi.connect.ui.home.BaseConnectFragment;
import app.wifi.connect.ui.home.ConnectViewModel;
import app.wifi.connect.ui.home.ConnectViewModelFactory;
import app.wifi.feature.entrance.data.Entrance;
import app.wifi.feature.entrance.data.EntranceManager;
import app.wifi.feature.model.EntranceConfig;
import app.wifi.feature.model.MenuItem;
import app.wifi.lifecycle.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedEnvelopeFragment extends BaseConnectFragment {
  public HashMap<Integer, View> cachedViews;
  /**
   * Built in the constructor but resolved only on the first getViewModel call. That call needs the
   * fragment attached, because requireActivity throws otherwise.
   */
  public final Lazy<ConnectViewModel> viewModelLazy;
  /**
   * Set by initView; bindMenus throws an uninitialized-property exception while this is still
   * null.
   */
  public RedEnvelopeHeaderBinding mChildBinding;

  public RedEnvelopeFragment() {
    final class ViewModelFactory extends Lambda<ConnectViewModel>
        implements Function0<ConnectViewModel> {
      public ViewModelFactory() {
        super(0);
      }

      @Override
      public final ConnectViewModel invoke() {
        return new ViewModelProvider(
                RedEnvelopeFragment.this.requireActivity(), new ConnectViewModelFactory())
            .get(ConnectViewModel.class);
      }
    }
    viewModelLazy = LazyKt.lazy(new ViewModelFactory());
  }

  @Override
  public void clearCachedViews() {
    // Does nothing when no view cache has been created.
    if (cachedViews != null) {
      cachedViews.clear();
    }
  }

  @Override
  public void initView() {
    super.initView();
    // Passing true attaches the header to headerLayout right away; the returned binding covers the
    // header alone.
    RedEnvelopeHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
        LayoutIds.wifi_connect_include_red_envelope_header,
        ((ConnectFragmentBinding) getBinding()).headerLayout, true);
    Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026       true\n            )");
    mChildBinding = binding;
    // Tied to the view lifecycle owner, so updates stop once the view is destroyed, and a
    // recreated view registers a fresh observer.
    getViewModel().getMenuList()
        .observe(getViewLifecycleOwner(), new Observer<List<? extends MenuItem>>() {
          @Override
          public final void onChanged(List<? extends MenuItem> list) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            bindMenus(list);
          }
        });
  }

  /**
   * At most four items are bound; items past the fourth are not shown. An empty list binds
   * nothing.
   */
  public final void bindMenus(List<? extends MenuItem> list) {
    List<FloatMenuView> views = new ArrayList<>();
    RedEnvelopeHeaderBinding childBinding = this.mChildBinding;
    if (childBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mChildBinding");
      throw null;
    }
    FloatMenuView gold1View = childBinding.gold1View;
    Intrinsics.checkNotNullExpressionValue(gold1View, "mChildBinding.gold1View");
    views.add(gold1View);
    FloatMenuView gold2View = childBinding.gold2View;
    Intrinsics.checkNotNullExpressionValue(gold2View, "mChildBinding.gold2View");
    views.add(gold2View);
    FloatMenuView gold3View = childBinding.gold3View;
    Intrinsics.checkNotNullExpressionValue(gold3View, "mChildBinding.gold3View");
    views.add(gold3View);
    FloatMenuView gold4View = childBinding.gold4View;
    Intrinsics.checkNotNullExpressionValue(gold4View, "mChildBinding.gold4View");
    views.add(gold4View);
    // Pairs items with slots up to the shorter length. Six items fill all four slots. Two items
    // fill only gold1 and gold2, and the remaining slots are left untouched.
    int size = Math.min(list.size(), views.size());
    for (int i = 0; i < size; i++) {
      bindMenuView(list.get(i).getType(), views.get(i));
    }
  }

  public final ConnectViewModel getViewModel() {
    return viewModelLazy.getValue();
  }

  public final void bindMenuView(int type, FloatMenuView view) {
    Entrance entrance = EntranceManager.Companion.getInstance().getEntrance(type);
    EntranceConfig config;
    String title;
    // An unknown type with no entrance, or an entrance without a config or title, leaves the title
    // empty.
    if (entrance == null || (config = entrance.getConfig()) == null
        || (title = config.getTitle()) == null) {
      title = "";
    }
    int iconRes;
    // Types 4, 27 and 39 get the wechat, video and game icons; type 1 and every other type fall
    // back to the phone-speed icon, so type 5 shows the same icon as type 1.
    if (type != 1) {
      if (type == 4) {
        iconRes = DrawableIds.wifi_connect_icon_wechat_speed;
      } else if (type == 27) {
        iconRes = DrawableIds.wifi_connect_icon_video_speed;
      } else if (type == 39) {
        iconRes = DrawableIds.wifi_connect_icon_game_speed;
      } else {
        iconRes = DrawableIds.wifi_connect_icon_phone_speed;
      }
    } else {
      iconRes = DrawableIds.wifi_connect_icon_phone_speed;
    }
    view.setData(iconRes, title);
    // Opens the matching entrance when the menu view is clicked
    final class EntranceClickAction extends Lambda<Unit> implements Function1<View, Unit> {
      public EntranceClickAction() {
        super(1);
      }

      @Override
      public Unit invoke(View clicked) {
        onClick(clicked);
        return Unit.INSTANCE;
      }

      public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An item whose type has no entrance still gets a click action, but the click does
        // nothing.
        if (entrance != null) {
          Context context = RedEnvelopeFragment.this.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          entrance.open(context);
        }
      }
    }
    ViewExtKt.setClickAction(view, new EntranceClickAction());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the base teardown so the cache holds no views from the destroyed hierarchy.
    clearCachedViews();
  }
}
