/*
 * Binds the activity_welcome layout into typed final fields. Either inflate overload inflates the
 * layout resource and passes the root to bind, which finds six required children by id in a fixed
 * order and then calls the private constructor. The first missing id ends bind with an exception
 * naming that id, so a returned binding never holds a null field.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.AccentTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final AccentTextView tvGzh;

  @NonNull
  public final ConstraintLayout tvLegado;

  @NonNull
  public final AccentTextView tvSubTitle;

  @NonNull
  public final AccentTextView tvTitle;

  @NonNull
  public final View vwTitleLine;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has passed.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBook,
      @NonNull AccentTextView tvGzh, @NonNull ConstraintLayout tvLegado,
      @NonNull AccentTextView tvSubTitle, @NonNull AccentTextView tvTitle, @NonNull View vwTitleLine) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvGzh = tvGzh;
    this.tvLegado = tvLegado;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vwTitleLine = vwTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams; with attachToParent true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after the block reports the one that failed.
    int id;
    missingId: {
      id = R.id.iv_book;
      // findChildViewById returns null when no descendant of rootView carries the id; the root
      // itself is not searched.
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      AccentTextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_legado;
      // Declared as a ConstraintLayout, so the view with id tv_legado must be one, or this
      // assignment throws ClassCastException rather than reaching the missing-id error.
      ConstraintLayout tvLegado = ViewBindings.findChildViewById(rootView, id);
      if (tvLegado == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AccentTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AccentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_title_line;
      // Typed as plain View, so any view class with this id is accepted here.
      View vwTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBook, tvGzh, tvLegado,
          tvSubTitle, tvTitle, vwTitleLine);
    }
    // With tv_gzh and tv_title both absent, the message names tv_gzh, since its lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
