package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_customerservice layout; the titleLayout include is exposed as its own
 * nested binding, and every field is non-null once bind returns.
 */
public final class AcCustomerserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way to create an instance and every field is guaranteed non-null.
   */
  private AcCustomerserviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLl,
      @NonNull ImageView ivCode, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCopy, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.codeLl = codeLl;
    this.ivCode = ivCode;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating keeps the returned root the same whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.ac_customerservice, parent, false);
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
  public static AcCustomerserviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so only one missing id is reported per failure.
      id = R.id.code_ll;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is found as a plain View and handed to its own binding below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Errors for views inside the include come from this nested bind and carry the inner id.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a missing child is reported before a
      // wrong root type.
      return new AcCustomerserviceBinding((LinearLayout) rootView, codeLl, ivCode,
          binding_titleLayout, tvCopy, tvWechat);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
