/*
 * Binds the pop_home_setting layout: a BLLinearLayout root with two CheckBoxes, cbBackground and
 * cbMenu, and a BLTextView, tvChangeBg. inflate builds the view tree and routes it through bind.
 * bind resolves the three children in declaration order and throws for the first absent one, so
 * every field of a returned binding is set.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.talvalix.weishillqdeepls.R;

public final class PopHomeSettingBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final CheckBox cbBackground;

  @NonNull
  public final CheckBox cbMenu;

  /**
   * Typed as BLTextView, so a view of another class under tv_change_bg makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final BLTextView tvChangeBg;

  private PopHomeSettingBinding(@NonNull BLLinearLayout rootView, @NonNull CheckBox cbBackground,
      @NonNull CheckBox cbMenu, @NonNull BLTextView tvChangeBg) {
    this.rootView = rootView;
    this.cbBackground = cbBackground;
    this.cbMenu = cbMenu;
    this.tvChangeBg = tvChangeBg;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters, and the actual
    // attachment follows only when the flag is set.
    View root = inflater.inflate(R.layout.pop_home_setting, parent, false);
    // A null parent here with the flag true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, with cb_background present and cb_menu absent,
    // the block breaks at the second check and the exception reports cb_menu.
    missingId: {
      id = R.id.cb_background;
      CheckBox cbBackground = ViewBindings.findChildViewById(rootView, id);
      if (cbBackground == null) {
        break missingId;
      }

      id = R.id.cb_menu;
      CheckBox cbMenu = ViewBindings.findChildViewById(rootView, id);
      if (cbMenu == null) {
        break missingId;
      }

      id = R.id.tv_change_bg;
      BLTextView tvChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBg == null) {
        break missingId;
      }

      return new PopHomeSettingBinding((BLLinearLayout) rootView, cbBackground, cbMenu, tvChangeBg);
    }
    // getResourceName gives the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
