/*
 * Holds typed references to the dialog_yj_common layout's ConstraintLayout root and eight required
 * children, among them a ProgressBar and a ConstraintLayout Group. inflate creates the tree and
 * calls bind. bind checks all eight IDs in declaration order and builds the holder only when every
 * one resolves. A layout change that drops an ID therefore shows up as an exception at bind time
 * rather than as a null field later.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogYjCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView btnOk;

  /**
   * Declared as plain View, so the layout may use any widget type for this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView title;

  /**
   * A Group draws nothing itself; it is a ConstraintLayout helper whose visibility and elevation
   * settings are applied to the views it references.
   */
  @NonNull
  public final Group uploadGroup;

  private DialogYjCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnLl, @NonNull TextView btnOk, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl, @NonNull TextView title,
      @NonNull Group uploadGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLl = btnLl;
    this.btnOk = btnOk;
    this.line = line;
    this.progressBar = progressBar;
    this.progressLl = progressLl;
    this.title = title;
    this.uploadGroup = uploadGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYjCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always sees the ConstraintLayout
    // root even when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_yj_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups share one exit: whichever comes back null first breaks out with id naming it.
    // For example, with btn_cancel, btn_ll and btn_ok found but line missing, id is R.id.line and
    // progressBar onward are not checked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLl;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadGroup;
      Group uploadGroup = ViewBindings.findChildViewById(rootView, id);
      if (uploadGroup == null) {
        break missingId;
      }

      // Arguments follow constructor order; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new DialogYjCommonBinding((ConstraintLayout) rootView, btnCancel, btnLl, btnOk, line,
          progressBar, progressLl, title, uploadGroup);
    }
    // getResourceName converts the stored int to its package:type/entry name; an ID it cannot
    // resolve would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
