package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_setting layout; the titleLayout include is exposed as its own nested
 * binding, and every field is non-null once bind returns.
 */
public final class AcSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final LinearLayout filling;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llYoung;

  @NonNull
  public final RelativeLayout rlLogoff;

  /**
   * Wraps the included title layout; views inside the include are reached through this nested
   * binding, not as fields of this class.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind, which hands in only views it has already checked
   * for null.
   */
  private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull LinearLayout filling, @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout llYoung,
      @NonNull RelativeLayout rlLogoff, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCache, @NonNull TextView tvExit, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.filling = filling;
    this.llAboutUs = llAboutUs;
    this.llCache = llCache;
    this.llVersion = llVersion;
    this.llYoung = llYoung;
    this.rlLogoff = rlLogoff;
    this.titleLayout = titleLayout;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are dropped.
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is attached by hand
    // below so the root, not the parent, is bound.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.filling;
      LinearLayout filling = ViewBindings.findChildViewById(rootView, id);
      if (filling == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_young;
      LinearLayout llYoung = ViewBindings.findChildViewById(rootView, id);
      if (llYoung == null) {
        break missingId;
      }

      id = R.id.rl_logoff;
      RelativeLayout rlLogoff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the nested binding below needs to know what the
      // include holds.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the lookups that follow, while id
      // still names title_layout.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new AcSettingBinding((LinearLayout) rootView, btnSwitch, filling, llAboutUs, llCache,
          llVersion, llYoung, rlLogoff, binding_titleLayout, tvCache, tvExit, tvVersion);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
