/*
 * Binds the item_vip_type layout, whose ConstraintLayout root contains two LinearLayouts, two
 * TextViews and a RecyclerView. Both inflate methods inflate the layout detached, add it to the
 * parent only on request, and pass it to bind. bind resolves each child by ID in a fixed order and
 * throws on the first one missing. The llContent field and getRoot return the same
 * ConstraintLayout object, since bind takes llContent from the root itself.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView allTop;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView topTitle;

  private ItemVipTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout all,
      @NonNull TextView allTop, @NonNull LinearLayout change, @NonNull RecyclerView listRv,
      @NonNull ConstraintLayout llContent, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.all = all;
    this.allTop = allTop;
    this.change = change;
    this.listRv = listRv;
    this.llContent = llContent;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root, not parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id records the ID being looked up, so after a break it names the view that was not found.
    // For example, if allTop is absent, id still holds R.id.allTop, and change, listRv and
    // topTitle are never searched.
    missingId: {
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allTop;
      TextView allTop = ViewBindings.findChildViewById(rootView, id);
      if (allTop == null) {
        break missingId;
      }

      id = R.id.change;
      LinearLayout change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // No lookup is needed because llContent is the root itself and cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new ItemVipTypeBinding((ConstraintLayout) rootView, all, allTop, change, listRv,
          llContent, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
