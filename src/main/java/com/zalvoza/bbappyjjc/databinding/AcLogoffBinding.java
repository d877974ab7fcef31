package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_logoff layout; every field is non-null once bind returns.
 */
public final class AcLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind after all three views were found.
   */
  private AcLogoffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvLogoff, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvLogoff = tvLogoff;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches this layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.ac_logoff, parent, false);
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
  public static AcLogoffBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view in this
    // order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Any view with this ID that is not a WebView fails with ClassCastException on this
      // assignment rather than through the break.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AcLogoffBinding((LinearLayout) rootView, ivBack, tvLogoff, webView);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
