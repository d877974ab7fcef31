/*
 * Wraps one inflated instance of the activity_source_debug layout and exposes its root plus eleven
 * named descendants as final fields, so callers reach them without repeated findViewById calls.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves each child by
 * its R.id constant in a fixed order and calls the private constructor only once all are found.
 * Every field is set once in the constructor and never reassigned, so an instance belongs only to
 * the tree it was bound to.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.RotateLoading;
import com.zalvoza.bbappyjjc.read.TitleBar;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView help;

  /**
   * Not a separate child: bind fills this with the root itself cast to ConstraintLayout, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFx;

  @NonNull
  public final TextView textFxTitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMy;

  @NonNull
  public final TextView textToc;

  @NonNull
  public final TextView textXt;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances only come out of bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView help, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RotateLoading rotateLoading,
      @NonNull TextView textContent, @NonNull TextView textFx, @NonNull TextView textFxTitle,
      @NonNull TextView textInfo, @NonNull TextView textMy, @NonNull TextView textToc,
      @NonNull TextView textXt, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.help = help;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rotateLoading = rotateLoading;
    this.textContent = textContent;
    this.textFx = textFx;
    this.textFxTitle = textFxTitle;
    this.textInfo = textInfo;
    this.textMy = textMy;
    this.textToc = textToc;
    this.textXt = textXt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent with attach set to false, so the root's layout
   * parameters are built for that parent. The root is then added by hand only when attachToParent
   * is true; with false, adding the root is left to the caller.
   */
  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceDebugBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was missing; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.help;
      NestedScrollView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_fx;
      TextView textFx = ViewBindings.findChildViewById(rootView, id);
      if (textFx == null) {
        break missingId;
      }

      id = R.id.text_fx_title;
      TextView textFxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFxTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_my;
      TextView textMy = ViewBindings.findChildViewById(rootView, id);
      if (textMy == null) {
        break missingId;
      }

      id = R.id.text_toc;
      TextView textToc = ViewBindings.findChildViewById(rootView, id);
      if (textToc == null) {
        break missingId;
      }

      id = R.id.text_xt;
      TextView textXt = ViewBindings.findChildViewById(rootView, id);
      if (textXt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivitySourceDebugBinding((ConstraintLayout) rootView, help, llContent,
          recyclerView, rotateLoading, textContent, textFx, textFxTitle, textInfo, textMy, textToc,
          textXt, titleBar);
    }
    // getResourceName gives the full package:type/entry name, so a missing text_toc, for example,
    // yields a message ending in id/text_toc.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the input itself was not null; it signals that
    // the layout lacked a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
