/*
 * Binds the views of the dialog_lock_vip_short_video layout to typed final fields. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated tree to bind;
 * both paths end in bind, which looks up fourteen child views by ID in a fixed order and only then
 * calls the private constructor. After that, code reads the fields directly instead of repeating
 * view lookups.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogLockVipShortVideoBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lockAd;

  @NonNull
  public final TextView lockAdNum;

  @NonNull
  public final TextView lockAll;

  @NonNull
  public final TextView lockSingle;

  @NonNull
  public final TextView lockVip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  /**
   * Private because bind is its only caller, and bind passes each view only after its lookup
   * returned non-null, so every public field is non-null for the binding's whole life.
   */
  private DialogLockVipShortVideoBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull TextView bottomTip, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull ImageView img, @NonNull LinearLayout lockAd, @NonNull TextView lockAdNum,
      @NonNull TextView lockAll, @NonNull TextView lockSingle, @NonNull TextView lockVip,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomTip = bottomTip;
    this.close = close;
    this.desc = desc;
    this.img = img;
    this.lockAd = lockAd;
    this.lockAdNum = lockAdNum;
    this.lockAll = lockAll;
    this.lockSingle = lockSingle;
    this.lockVip = lockVip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the check below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_lock_vip_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups run on the inflated root, not on parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // A failed lookup breaks past the return. The variable id still holds the ID that failed, so
    // the first missing view in the order bg through title is the one reported.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lock_ad;
      LinearLayout lockAd = ViewBindings.findChildViewById(rootView, id);
      if (lockAd == null) {
        break missingId;
      }

      id = R.id.lock_ad_num;
      TextView lockAdNum = ViewBindings.findChildViewById(rootView, id);
      if (lockAdNum == null) {
        break missingId;
      }

      id = R.id.lock_all;
      TextView lockAll = ViewBindings.findChildViewById(rootView, id);
      if (lockAll == null) {
        break missingId;
      }

      id = R.id.lock_single;
      TextView lockSingle = ViewBindings.findChildViewById(rootView, id);
      if (lockSingle == null) {
        break missingId;
      }

      id = R.id.lock_vip;
      TextView lockVip = ViewBindings.findChildViewById(rootView, id);
      if (lockVip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogLockVipShortVideoBinding((LinearLayout) rootView, bg, bottomTip, close, desc,
          img, lockAd, lockAdNum, lockAll, lockSingle, lockVip, tip1, tip2, tip3, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing title view gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
