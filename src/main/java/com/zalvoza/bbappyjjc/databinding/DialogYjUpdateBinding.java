/*
 * Holds typed references to the dialog_yj_update layout's ConstraintLayout root and seven required
 * children: two ImageViews, two TextViews, a ProgressBar, a LinearLayout and a Group. inflate
 * builds the tree and hands it to bind. bind resolves each ID in order and returns a holder only
 * if all are present; otherwise it throws, naming the first missing one. The btn_cancel ID here
 * must be an ImageView, unlike the TextView of the same ID in dialog_yj_common.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogYjUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group uploadGroup;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogYjUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView btnCancel, @NonNull TextView btnOk, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLl, @NonNull TextView title, @NonNull Group uploadGroup) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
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
  public static DialogYjUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root reaches bind; with attachToParent true it is added
    // to parent next, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_yj_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first absent ID; with bg and
    // btn_cancel found but btn_ok missing, the message names btn_ok.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The result is cast to ImageView on assignment, so a btn_cancel of another widget type
      // throws ClassCastException rather than breaking out.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The root cast to ConstraintLayout likewise throws ClassCastException for any other root
      // type.
      return new DialogYjUpdateBinding((ConstraintLayout) rootView, bg, btnCancel, btnOk,
          progressBar, progressLl, title, uploadGroup);
    }
    // Reached only through a break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
