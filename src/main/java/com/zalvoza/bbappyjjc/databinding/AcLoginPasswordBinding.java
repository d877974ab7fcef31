package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.CodeEditText;

/**
 * Holds the views of the ac_login_password layout; the titleLayout include is exposed as its own
 * nested binding, and every field is non-null once bind returns.
 */
public final class AcLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  /**
   * The constructor is private, so instances come only from bind once every view was found.
   */
  private AcLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText etCode,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvPhone,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches this layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.ac_login_password, parent, false);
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
  public static AcLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view in this
    // order.
    missingId: {
      id = R.id.et_code;
      // A view with this ID that is not a CodeEditText fails with ClassCastException on this
      // assignment rather than through the break.
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind throws its own error for a gap inside the include, before tv_phone and
      // tv_resend are searched.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // tvPhone and tvResend are both TextViews, so swapping them still compiles; the order must
      // match the constructor.
      return new AcLoginPasswordBinding((LinearLayout) rootView, etCode, binding_titleLayout,
          tvPhone, tvResend);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
