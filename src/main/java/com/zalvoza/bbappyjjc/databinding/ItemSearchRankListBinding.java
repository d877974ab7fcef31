/*
 * Binds the item_search_rank_list layout, exposing its LinearLayout root, an ImageView and a
 * TextView as typed fields. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and stops at the first absent one, so exactly one id is reported even when several
 * are missing.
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

/** Binding class for item_search_rank_list.xml. */
public final class ItemSearchRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root view, since bind fills it from rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView num;

  @NonNull
  public final TextView tvName;

  private ItemSearchRankListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView num, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.num = num;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRankListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is used as llContent without a lookup, so no id can be missing for it, and the
      // cast fails with ClassCastException if rootView is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.num;
      ImageView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchRankListBinding((LinearLayout) rootView, llContent, num, tvName);
    }
    // id holds the last value assigned before the break: if num is found but tv_name is not, the
    // message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
