/*
 * Binds the dialog_video_sharetask layout, exposing ten views from its ConstraintLayout root: five
 * LinearLayouts, three ImageViews and two TextViews. The inflate methods load the layout and
 * delegate to bind. bind resolves the ids in order and throws a NullPointerException carrying the
 * name of the first missing one, so a constructed binding has all ten references set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogVideoSharetaskBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot already typed as ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout downloadImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final LinearLayout wxCircle;

  @NonNull
  public final LinearLayout wxFriend;

  private DialogVideoSharetaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downloadImg, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llContent, @NonNull LinearLayout shareLl,
      @NonNull TextView title, @NonNull TextView titleTip, @NonNull LinearLayout wxCircle,
      @NonNull LinearLayout wxFriend) {
    this.rootView = rootView;
    this.downloadImg = downloadImg;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.shareLl = shareLl;
    this.title = title;
    this.titleTip = titleTip;
    this.wxCircle = wxCircle;
    this.wxFriend = wxFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is created detached and its root-level layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only guides layout parameter creation here. The actual attach, if
    // requested, is the addView call, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video_sharetask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSharetaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id local is overwritten before each of the ten lookups. For example, a missing
      // wxFriend leaves it at R.id.wxFriend only when the nine earlier views were all found.
      id = R.id.downloadImg;
      LinearLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.shareLl;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.wxCircle;
      LinearLayout wxCircle = ViewBindings.findChildViewById(rootView, id);
      if (wxCircle == null) {
        break missingId;
      }

      id = R.id.wxFriend;
      LinearLayout wxFriend = ViewBindings.findChildViewById(rootView, id);
      if (wxFriend == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout only here, after every child was found. A
      // wrongly typed root therefore surfaces as a ClassCastException rather than as the
      // missing-view error.
      return new DialogVideoSharetaskBinding((ConstraintLayout) rootView, downloadImg, ivClose,
          ivCode, ivThumb, llContent, shareLl, title, titleTip, wxCircle, wxFriend);
    }
    // The message joins the fixed prefix with the resource name of the absent id, for example the
    // package-qualified iv_close entry when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
