package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_login_account_regist layout; the titleLayout include is exposed as its
 * own nested binding, and every field is non-null once bind returns.
 */
public final class AcLoginAccountRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAuth;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRule;

  /**
   * The constructor is private, so instances exist only after bind has found all nine views.
   */
  private AcLoginAccountRegistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etPass, @NonNull EditText etPassAuth, @NonNull EditText etPhone,
      @NonNull LinearLayout llTip, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvPolicy, @NonNull TextView tvRegist, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etPass = etPass;
    this.etPassAuth = etPassAuth;
    this.etPhone = etPhone;
    this.llTip = llTip;
    this.titleLayout = titleLayout;
    this.tvPolicy = tvPolicy;
    this.tvRegist = tvRegist;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not applied at inflate
    // time.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcLoginAccountRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.ac_login_account_regist, parent, false);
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
  public static AcLoginAccountRegistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block it names the first absent
    // view in this order.
    missingId: {
      id = R.id.ck_box;
      // A view with this ID but of another class fails with ClassCastException on this assignment
      // rather than through the break.
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_pass_auth;
      EditText etPassAuth = ViewBindings.findChildViewById(rootView, id);
      if (etPassAuth == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error, so a gap inside the include stops here
      // before tv_policy, tv_regist or tv_rule are searched.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // tvPolicy, tvRegist and tvRule are all TextViews, and etPass, etPassAuth and etPhone are
      // all EditTexts, so swapping any of them here still compiles; the order must match the
      // constructor.
      return new AcLoginAccountRegistBinding((LinearLayout) rootView, ckBox, etPass, etPassAuth,
          etPhone, llTip, binding_titleLayout, tvPolicy, tvRegist, tvRule);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
