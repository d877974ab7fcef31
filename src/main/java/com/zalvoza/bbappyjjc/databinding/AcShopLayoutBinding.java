/*
 * Maps the ac_shop_layout screen onto typed fields: several text views, two LinearLayout rows, a
 * SmartRefreshLayout, two RecyclerViews, an EditText and an embedded title bar, all under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves all twelve
 * children by id before constructing the binding, so every field of a returned instance is
 * non-null. Any missing child aborts binding with an exception that names it.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;

public final class AcShopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allType;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout permissionLl;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout sortLl;

  /**
   * Holds the title bar's own binding rather than the bar's view. The view itself is reachable
   * through that binding's root.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLl;

  @NonNull
  public final RecyclerView typeListRecycler;

  private AcShopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allType,
      @NonNull TextView distance, @NonNull TextView hot, @NonNull TextView location,
      @NonNull LinearLayout permissionLl, @NonNull TextView price,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText search, @NonNull LinearLayout sortLl, @NonNull ViewTitleLayoutBinding titleLl,
      @NonNull RecyclerView typeListRecycler) {
    this.rootView = rootView;
    this.allType = allType;
    this.distance = distance;
    this.hot = hot;
    this.location = location;
    this.permissionLl = permissionLl;
    this.price = price;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.sortLl = sortLl;
    this.titleLl = titleLl;
    this.typeListRecycler = typeListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so the result is always this
    // layout's root even when a parent is supplied. A true flag requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ac_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so when several ids are missing the message names
      // the earliest one here. With search and price both absent, price is reported.
      id = R.id.allType;
      TextView allType = ViewBindings.findChildViewById(rootView, id);
      if (allType == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.permissionLl;
      LinearLayout permissionLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionLl == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Each assignment casts to the declared type. An id whose view has another class throws a
      // ClassCastException instead of breaking out.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sortLl;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.titleLl;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The title bar is bound only after its view is found and before the remaining lookup. Any
      // failure inside that call surfaces from there rather than through missingId.
      ViewTitleLayoutBinding binding_titleLl = ViewTitleLayoutBinding.bind(titleLl);

      id = R.id.typeListRecycler;
      RecyclerView typeListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeListRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type. Any other root
      // element type fails here.
      return new AcShopLayoutBinding((ConstraintLayout) rootView, allType, distance, hot, location,
          permissionLl, price, recyclerview, refreshLayout, search, sortLl, binding_titleLl,
          typeListRecycler);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
