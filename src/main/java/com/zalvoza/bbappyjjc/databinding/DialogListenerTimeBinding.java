/*
 * Binds the dialog_listener_time layout, rooted at a ConstraintLayout, to nine final typed fields:
 * six RadioButtons, a RadioGroup, an ImageView and a RelativeLayout. The two inflate overloads
 * inflate the XML detached and then pass the root to bind. bind resolves the views by ID in
 * declaration order and either returns a binding holding them or throws, naming the first ID it
 * did not find. The binding keeps no other state, so repeated bind calls on one root yield
 * separate objects that point at the same views.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogListenerTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton b1;

  @NonNull
  public final RadioButton b2;

  @NonNull
  public final RadioButton b3;

  @NonNull
  public final RadioButton b4;

  @NonNull
  public final RadioButton b5;

  @NonNull
  public final RadioButton b6;

  /**
   * Only the RadioGroup view is held here; any checked-button state lives in that view, not in
   * this binding.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final RelativeLayout titleLl;

  private DialogListenerTimeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton b1,
      @NonNull RadioButton b2, @NonNull RadioButton b3, @NonNull RadioButton b4,
      @NonNull RadioButton b5, @NonNull RadioButton b6, @NonNull RadioGroup group,
      @NonNull ImageView ivDialogcountsclose, @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.group = group;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListenerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the returned view the layout root; the
    // parent still shapes its layout params when non-null.
    View root = inflater.inflate(R.layout.dialog_listener_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListenerTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each button is checked separately. A layout missing b4 fails after the lookups for b1
      // through b3 succeed, and the message then names b4.
      id = R.id.b1;
      RadioButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      RadioButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      RadioButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      RadioButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      RadioButton b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      RadioButton b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.group;
      // A view under R.id.group that is not a RadioGroup throws ClassCastException at this
      // assignment instead of being reported as missing.
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogListenerTimeBinding((ConstraintLayout) rootView, b1, b2, b3, b4, b5, b6,
          group, ivDialogcountsclose, titleLl);
    }
    // getResourceName converts the ID left by the failed step into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
