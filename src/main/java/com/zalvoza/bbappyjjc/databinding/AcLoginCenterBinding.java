package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_login_center layout; every field is non-null once bind returns.
 */
public final class AcLoginCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The constructor is private, so every instance comes from bind after all nine views were found.
   */
  private AcLoginCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvOneKey,
      @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvAccountLogin,
      @NonNull TextView tvWxLogin,
      @NonNull LinearLayout llTip,
      @NonNull CheckBox ckBox,
      @NonNull TextView tvRule,
      @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOneKey = tvOneKey;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvWxLogin = tvWxLogin;
    this.llTip = llTip;
    this.ckBox = ckBox;
    this.tvRule = tvRule;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is then called on
   * it.
   */
  @NonNull
  public static AcLoginCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; addView below does the attaching,
    // so bind always searches this layout.
    View root = inflater.inflate(R.layout.ac_login_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing view in the order searched below; a root that is not a LinearLayout
   * fails on the cast.
   */
  @NonNull
  public static AcLoginCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_one_key;
      TextView tvOneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKey == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Seven of these arguments are TextViews, CheckBoxes or LinearLayouts whose order the
      // compiler cannot check against the constructor.
      return new AcLoginCenterBinding((LinearLayout) rootView, ivClose, tvOneKey, tvPhoneLogin, tvAccountLogin, tvWxLogin, llTip, ckBox, tvRule, tvPolicy);
    }
    // id still holds the view that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
