/*
 * Binds item_source, a RelativeLayout root with an ImageView and two TextViews as typed fields,
 * plus llContent, which is the root itself. Inflation flows into bind, which finds iv_gou,
 * tv_count and tv_type in that order and throws at the first absent one, so a returned binding
 * always has all fields set.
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

/** Binding class for item_source.xml. */
public final class ItemSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGou;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemSourceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGou,
      @NonNull RelativeLayout llContent, @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      // Not looked up by id; casting rootView means a root of another type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSourceBinding((RelativeLayout) rootView, ivGou, llContent, tvCount, tvType);
    }
    // If iv_gou is present but tv_count is not, id still holds tv_count's value, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
