/*
 * Binds the ac_mediation_splash layout, whose root is a FrameLayout, to typed fields for its
 * content container, default image and skip text. Both inflate overloads build the view tree and
 * then call bind, and bind can also wrap a tree built elsewhere. bind finds each child by id and
 * fails on the first one that is missing, so an instance always holds all three views.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class AcMediationSplashBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivDefalut;

  @NonNull
  public final TextView skip;

  private AcMediationSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivDefalut, @NonNull TextView skip) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.ivDefalut = ivDefalut;
    this.skip = skip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMediationSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for, so the root's
    // layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMediationSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters. attachToRoot stays false
    // so the call returns the layout's own root rather than parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_mediation_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMediationSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still names the
      // first missing view and later ids are never searched.
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_defalut;
      ImageView ivDefalut = ViewBindings.findChildViewById(rootView, id);
      if (ivDefalut == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; any other view type throws
      // ClassCastException here.
      return new AcMediationSplashBinding((FrameLayout) rootView, fmContent, ivDefalut, skip);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
