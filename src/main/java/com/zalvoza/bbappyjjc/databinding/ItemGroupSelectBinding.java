/*
 * Wraps the item_group_select layout so callers reach its checkbox and edit label through typed
 * fields instead of repeated lookups. Callers either inflate the layout, which then binds it, or
 * pass an already inflated view to bind. bind looks up each required child, stops at the first
 * absent one and otherwise builds a holder whose fields are fixed at construction, so one instance
 * stays tied to one view tree.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.ThemeCheckBox;

public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbGroup;

  @NonNull
  public final TextView tvEdit;

  private ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbGroup,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbGroup = cbGroup;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied, with attach false so inflate
    // returns the item rather than the parent; a true attachToParent therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // Children are checked in field order, so if both are absent the exception names cb_group,
      // not tv_edit.
      id = R.id.cb_group;
      ThemeCheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ItemGroupSelectBinding((LinearLayout) rootView, cbGroup, tvEdit);
    }
    // getResourceName turns the int id into a package:type/entry name, e.g.
    // com.zalvoza.bbappyjjc:id/tv_edit, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
