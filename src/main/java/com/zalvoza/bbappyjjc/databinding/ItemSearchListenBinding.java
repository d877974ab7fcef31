/*
 * Gives typed access to the item_search_listen layout, a LinearLayout root holding one TextView.
 * The inflate overloads produce the view tree and delegate to bind, which is the single place that
 * looks up the child, casts the root and constructs the holder, so any view passed to bind must
 * already have that shape.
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

/** Binding class for item_search_listen.xml. */
public final class ItemSearchListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchKey;

  private ItemSearchListenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSearchKey) {
    this.rootView = rootView;
    this.txtSearchKey = txtSearchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the inflated root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txtSearchKey;
      TextView txtSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchKey == null) {
        break missingId;
      }

      // A root of another view type fails this cast with ClassCastException rather than the
      // missing-view exception below.
      return new ItemSearchListenBinding((LinearLayout) rootView, txtSearchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
