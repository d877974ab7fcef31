/*
 * Binds the activity_source_login layout, whose root LinearLayout is also its only exposed view.
 * The one-argument inflate delegates to the three-argument one, which inflates and passes the root
 * to bind; bind does no child lookups.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvoza.bbappyjjc.R;

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flFragment;

  private ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup would otherwise touch rootView before the cast; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment is the root itself, so it and getRoot return the same object; a root that is not
    // a LinearLayout throws ClassCastException.
    LinearLayout fl_fragment = (LinearLayout) rootView;

    return new ActivitySourceLoginBinding((LinearLayout) rootView, fl_fragment);
  }
}
