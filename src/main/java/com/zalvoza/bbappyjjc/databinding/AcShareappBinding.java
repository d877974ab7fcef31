/*
 * Maps the ac_shareapp layout, rooted in a RelativeLayout, onto typed fields: a back image, a code
 * image, a tag image and the copy and share texts. inflate creates the tree and delegates to bind.
 * bind checks the five children by id in field order and either returns a binding holding all of
 * them or throws, naming the first missing id.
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

public final class AcShareappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private AcShareappBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCode, @NonNull ImageView ivTag, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCode = ivCode;
    this.ivTag = ivTag;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is inflated detached and then
    // added with addView.
    View root = inflater.inflate(R.layout.ac_shareapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareappBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id an error names. With img_back and tv_share both
      // missing, only img_back is reported.
      id = R.id.img_back;
      // findChildViewById searches below rootView, so the root's own id is not matched here.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout.
      return new AcShareappBinding((RelativeLayout) rootView, imgBack, ivCode, ivTag, tvCopy,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
