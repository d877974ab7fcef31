/*
 * Binds the adk_alert_dialog layout: a RelativeLayout root with six required children, two
 * button-like TextViews, an ImageView and three message or title TextViews. inflate builds the
 * tree from the layout resource and passes the root to bind, which looks up the ids in a fixed
 * order. If one is missing, bind throws with that id's resource name; otherwise the private
 * constructor stores every view, so each field of a returned binding is non-null.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class AdkAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAlertCancel;

  @NonNull
  public final TextView btnAlertConfirm;

  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final TextView txtAlertMessage1;

  @NonNull
  public final TextView txtAlertMessage2;

  @NonNull
  public final TextView txtAlertTitle;

  /**
   * Private, reachable only through bind once all six lookups have succeeded.
   */
  private AdkAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAlertCancel, @NonNull TextView btnAlertConfirm,
      @NonNull ImageView imgAlertIcon, @NonNull TextView txtAlertMessage1,
      @NonNull TextView txtAlertMessage2, @NonNull TextView txtAlertTitle) {
    this.rootView = rootView;
    this.btnAlertCancel = btnAlertCancel;
    this.btnAlertConfirm = btnAlertConfirm;
    this.imgAlertIcon = imgAlertIcon;
    this.txtAlertMessage1 = txtAlertMessage1;
    this.txtAlertMessage2 = txtAlertMessage2;
    this.txtAlertTitle = txtAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdkAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdkAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams for the root; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.adk_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdkAlertDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // for the message below.
    int id;
    missingId: {
      id = R.id.btn_alertCancel;
      // The field is typed TextView, so the view with this id may be a TextView or any subclass of
      // it; another class throws ClassCastException here instead of the missing-id error.
      TextView btnAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      id = R.id.btn_alertConfirm;
      TextView btnAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertConfirm == null) {
        break missingId;
      }

      id = R.id.img_alertIcon;
      ImageView imgAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertIcon == null) {
        break missingId;
      }

      // The two message fields are separate ids, and each must be present on its own; one being
      // found does not satisfy the other.
      id = R.id.txt_alertMessage1;
      TextView txtAlertMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage1 == null) {
        break missingId;
      }

      id = R.id.txt_alertMessage2;
      TextView txtAlertMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage2 == null) {
        break missingId;
      }

      id = R.id.txt_alertTitle;
      TextView txtAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all lookups have
      // passed.
      return new AdkAlertDialogBinding((RelativeLayout) rootView, btnAlertCancel, btnAlertConfirm,
          imgAlertIcon, txtAlertMessage1, txtAlertMessage2, txtAlertTitle);
    }
    // With img_alertIcon and txt_alertTitle both absent, the message names img_alertIcon, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
