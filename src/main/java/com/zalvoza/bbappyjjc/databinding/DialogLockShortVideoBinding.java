/*
 * Binds the dialog_lock_short_video layout, whose root must be a LinearLayout, to ten final typed
 * fields: seven TextViews, two ImageViews and a nested LinearLayout. inflate builds the view tree
 * detached from any parent and passes it to bind. bind resolves each view by ID once and either
 * constructs the binding or throws a NullPointerException carrying the resource name of the first
 * ID it could not find. After construction, the binding is a fixed set of references with no
 * further logic.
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

public final class DialogLockShortVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout nested inside the root; getRoot returns the outer LinearLayout, not this one.
   */
  @NonNull
  public final LinearLayout lockAd;

  @NonNull
  public final TextView lockAdNum;

  @NonNull
  public final TextView lockAll;

  @NonNull
  public final TextView lockSingle;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  private DialogLockShortVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTip,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ImageView img,
      @NonNull LinearLayout lockAd, @NonNull TextView lockAdNum, @NonNull TextView lockAll,
      @NonNull TextView lockSingle, @NonNull TextView tip1, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomTip = bottomTip;
    this.close = close;
    this.desc = desc;
    this.img = img;
    this.lockAd = lockAd;
    this.lockAdNum = lockAdNum;
    this.lockAll = lockAll;
    this.lockSingle = lockSingle;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attaching, so the root's layout_* attributes produce
    // no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lock_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The search stops at the first miss. If close and title are both absent, bottom_tip is found,
    // close fails and is named in the message, and title is never searched.
    missingId: {
      id = R.id.bottom_tip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.close;
      // R.id.close must resolve to an ImageView in this layout, while DialogHomeTipBinding accepts
      // any View under the same ID. A view of another class here throws ClassCastException rather
      // than the missing-ID error.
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

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogLockShortVideoBinding((LinearLayout) rootView, bottomTip, close, desc, img,
          lockAd, lockAdNum, lockAll, lockSingle, tip1, title);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
