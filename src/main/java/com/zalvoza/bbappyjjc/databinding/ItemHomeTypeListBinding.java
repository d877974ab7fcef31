/*
 * Gives typed access to the item_home_type_list layout: a category label, an "all" label and a
 * nested list. inflate builds the view and passes it to bind, which resolves the three children
 * below the root. A missing child ends binding with a NullPointerException carrying its resource
 * name, so a returned holder has every field set. Callers that already hold an inflated view use
 * bind alone.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ItemHomeTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvType;

  private ItemHomeTypeListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.all = all;
    this.recyclerview = recyclerview;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this item rather than the parent while still applying the
    // parent's layout params; attachToParent true adds it afterwards and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // Order is all, recyclerview, tv_type; if all and tv_type are both absent, the exception
      // names all.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The unchecked cast needs the layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown here instead of a binding.
      return new ItemHomeTypeListBinding((LinearLayout) rootView, all, recyclerview, tvType);
    }
    // id is the value set just before the failed lookup, e.g. R.id.tv_type when only that child is
    // missing, named as package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
