/*
 * Binds the dialog_lock_video layout, rooted at a LinearLayout, to six final typed fields: three
 * ImageViews, two LinearLayouts and one TextView. inflate creates the view tree without attaching
 * it and delegates to bind. bind finds each view by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never holds a
 * missing view.
 */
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

public final class DialogLockVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivCheckZfb;

  @NonNull
  public final ImageView ivClose;

  /**
   * llWx and llZfb are LinearLayouts nested inside the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvPay;

  private DialogLockVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckWx,
      @NonNull ImageView ivCheckZfb, @NonNull ImageView ivClose, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivCheckWx = ivCheckWx;
    this.ivCheckZfb = ivCheckZfb;
    this.ivClose = ivClose;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; when a parent is given, it still
    // supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.dialog_lock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the lookup that failed.
    // With ll_zfb missing, the first four checks pass and id equals R.id.ll_zfb at the throw.
    missingId: {
      id = R.id.iv_check_wx;
      ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWx == null) {
        break missingId;
      }

      id = R.id.iv_check_zfb;
      ImageView ivCheckZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckZfb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout root is of that class; otherwise it throws
      // ClassCastException.
      return new DialogLockVideoBinding((LinearLayout) rootView, ivCheckWx, ivCheckZfb, ivClose,
          llWx, llZfb, tvPay);
    }
    // The message ends with the entry name from getResourceName, for example ending in id/tv_pay
    // when tv_pay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
