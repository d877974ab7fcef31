/*
 * Binds the views of the ac_login_account layout to typed fields. inflate builds the tree and
 * passes it to bind, which resolves each id in turn. bind wraps the included title layout in a
 * ViewTitleLayoutBinding and calls the private constructor only when nothing is missing. The first
 * missing id stops the search and is reported in a NullPointerException.
 */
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
 * Holds references whose root is a LinearLayout; bind fills every field, and none of them can be
 * null.
 */
public final class AcLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLogin;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView frogetPass;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout numLogin;

  @NonNull
  public final LinearLayout oneKeyLogin;

  @NonNull
  public final TextView register;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this, after each view has been found.
   */
  private AcLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLogin,
      @NonNull CheckBox ckBox, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull TextView frogetPass, @NonNull LinearLayout llTip, @NonNull LinearLayout numLogin,
      @NonNull LinearLayout oneKeyLogin, @NonNull TextView register,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvLogin,
      @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.ckBox = ckBox;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.frogetPass = frogetPass;
    this.llTip = llTip;
    this.numLogin = numLogin;
    this.oneKeyLogin = oneKeyLogin;
    this.register = register;
    this.titleLayout = titleLayout;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, leaving the root detached.
   */
  @NonNull
  public static AcLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here. attachToParent decides
    // that next and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.ac_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If accountLogin and ck_box are found but et_pass is missing, the
   * break leaves id equal to R.id.et_pass, and the message ends in id/et_pass. The root must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static AcLoginAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountLogin;
      LinearLayout accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frogetPass;
      TextView frogetPass = ViewBindings.findChildViewById(rootView, id);
      if (frogetPass == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.numLogin;
      LinearLayout numLogin = ViewBindings.findChildViewById(rootView, id);
      if (numLogin == null) {
        break missingId;
      }

      id = R.id.oneKeyLogin;
      LinearLayout oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View, then handed to ViewTitleLayoutBinding.bind, so the included
      // layout's children come with their own binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Arguments follow the constructor order. Many share the TextView or LinearLayout type, so a
      // swap would compile and bind the wrong view.
      return new AcLoginAccountBinding((LinearLayout) rootView, accountLogin, ckBox, etPass,
          etPhone, frogetPass, llTip, numLogin, oneKeyLogin, register, binding_titleLayout, tvLogin,
          tvPolicy, tvRule);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
