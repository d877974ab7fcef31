/*
 * Binds the activity_web layout: inflate builds the tree from the layout resource, and bind looks
 * up five required children by id, in order, before the private constructor stores them as final
 * fields. A missing child makes bind throw, naming the first id it could not find, so every field
 * of a returned binding is set. Three of the fields use project view types, RefreshProgressBar,
 * TitleBar and VisibleWebView.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.RefreshProgressBar;
import com.zalvoza.bbappyjjc.read.TitleBar;
import com.zalvoza.bbappyjjc.read.VisibleWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customWebView;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VisibleWebView webView;

  /**
   * Private, reached only from bind once all five lookups have succeeded.
   */
  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout customWebView,
      @NonNull ConstraintLayout llView, @NonNull RefreshProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.llView = llView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; it must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the throw below can report which one was
    // missing.
    int id;
    missingId: {
      id = R.id.custom_web_view;
      // Null here means no descendant of rootView has this id; the root itself is never matched.
      FrameLayout customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      ConstraintLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view with web_view that is not a VisibleWebView fails this implicit cast with
      // ClassCastException instead of the missing-id error.
      VisibleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, checked only after all lookups
      // succeed.
      return new ActivityWebBinding((FrameLayout) rootView, customWebView, llView, progressBar,
          titleBar, webView);
    }
    // For example, with ll_view and title_bar both absent, the message names ll_view, because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
