/*
 * Binds the dialog_money_ok layout, whose root is a ConstraintLayout, to two image views and three
 * text views. Inflating through either inflate overload, or binding an existing tree, goes through
 * bind. bind checks the five IDs in the order close, img, ok, tip, tipTitle and fails on the first
 * one missing. Otherwise it returns a binding whose fields all hold non-null views.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogMoneyOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipTitle;

  private DialogMoneyOkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull TextView ok, @NonNull TextView tip,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.ok = ok;
    this.tip = tip;
    this.tipTitle = tipTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast once when the binding was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form is used when a parent is given; with attachToParent true the root is
   * added as the parent's last child.
   */
  @NonNull
  public static DialogMoneyOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_money_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyOkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // The variable id is written before each lookup, so after a break it names the lookup that
    // returned null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // This resource ID is written in camel case, so the field name matches the ID unchanged.
      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // All five children have been found at this point. The cast throws if the root element is
      // not a ConstraintLayout.
      return new DialogMoneyOkBinding((ConstraintLayout) rootView, close, img, ok, tip, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
