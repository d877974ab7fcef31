/*
 * Binds the dialog_http_tts_edit layout, rooted at a FrameLayout, to ten final typed fields: a
 * Toolbar, seven CodeView fields, one ThemeEditText and a background LinearLayout. Callers reach
 * it through inflate, which inflates the layout detached and optionally adds the root to a parent,
 * or through bind on a view that is already inflated. Either way, every view is resolved by ID
 * once, and the binding then holds only those references with no further state.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.CodeView;
import com.zalvoza.bbappyjjc.read.ThemeEditText;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CodeView tvConcurrentRate;

  @NonNull
  public final CodeView tvContentType;

  @NonNull
  public final CodeView tvHeaders;

  @NonNull
  public final CodeView tvLoginCheckJs;

  @NonNull
  public final CodeView tvLoginUi;

  @NonNull
  public final CodeView tvLoginUrl;

  @NonNull
  public final ThemeEditText tvName;

  @NonNull
  public final CodeView tvUrl;

  @NonNull
  public final LinearLayout vwBg;

  private DialogHttpTtsEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull CodeView tvConcurrentRate, @NonNull CodeView tvContentType,
      @NonNull CodeView tvHeaders, @NonNull CodeView tvLoginCheckJs, @NonNull CodeView tvLoginUi,
      @NonNull CodeView tvLoginUrl, @NonNull ThemeEditText tvName, @NonNull CodeView tvUrl,
      @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvConcurrentRate = tvConcurrentRate;
    this.tvContentType = tvContentType;
    this.tvHeaders = tvHeaders;
    this.tvLoginCheckJs = tvLoginCheckJs;
    this.tvLoginUi = tvLoginUi;
    this.tvLoginUrl = tvLoginUrl;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
    this.vwBg = vwBg;
  }

  /**
   * Returns the same FrameLayout that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated from the root's layout_* attributes, so
    // the view gets default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Passing false and calling addView below
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and only the first failure is reported. If both tool_bar
      // and tv_url are missing, the message names tool_bar alone and tv_url is never searched.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_concurrent_rate;
      CodeView tvConcurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConcurrentRate == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      CodeView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_headers;
      CodeView tvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaders == null) {
        break missingId;
      }

      id = R.id.tv_login_check_js;
      CodeView tvLoginCheckJs = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCheckJs == null) {
        break missingId;
      }

      id = R.id.tv_login_ui;
      CodeView tvLoginUi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUi == null) {
        break missingId;
      }

      id = R.id.tv_login_url;
      CodeView tvLoginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Unlike the CodeView fields around it, this one is typed ThemeEditText. A view of another
      // class under tv_name fails with ClassCastException at this assignment, not with the
      // missing-ID error.
      ThemeEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      CodeView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The FrameLayout cast throws
      // ClassCastException if the layout's root is of another class.
      return new DialogHttpTtsEditBinding((FrameLayout) rootView, toolBar, tvConcurrentRate,
          tvContentType, tvHeaders, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvUrl, vwBg);
    }
    // id still holds the ID that failed. getResourceName turns it into the package:type/entry
    // form, for example ending in id/tv_login_ui, and throws Resources.NotFoundException if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
