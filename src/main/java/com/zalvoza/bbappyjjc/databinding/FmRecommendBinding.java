/*
 * Wraps the fm_recommend layout so callers reach its fifteen public view fields without repeated
 * lookups. Either inflate overload builds the tree from R.layout.fm_recommend and hands it to
 * bind. bind checks each required child in a fixed order and throws at the first one that is
 * absent. bind can also be called directly on a tree inflated elsewhere. Every field is final and
 * set once in the private constructor, so a binding stays tied to the one tree it was built from.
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

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.MyViewPager;

public final class FmRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as bg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so bg and getRoot()
   * return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView keyWords;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout phb;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Typed as the app's MyViewPager; bind assigns the found view to this type, so a view of another
   * class under viewPagerList fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final MyViewPager viewPagerList;

  /**
   * Only stores references; every null check happens in bind before this is reached, and being
   * private it cannot be called with unchecked views.
   */
  private FmRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView filter, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull TextView keyWords, @NonNull LinearLayout llBottom, @NonNull LinearLayout phb,
      @NonNull LinearLayout search, @NonNull LinearLayout searchLl, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCount, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull LinearLayout typeLl, @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.bg = bg;
    this.filter = filter;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.keyWords = keyWords;
    this.llBottom = llBottom;
    this.phb = phb;
    this.search = search;
    this.searchLl = searchLl;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.typeLl = typeLl;
    this.viewPagerList = viewPagerList;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which is also bg.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root's layout_ attributes get no container to resolve
   * against; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FmRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static FmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching, so the returned view is this layout's own root and not parent; attaching, if
    // wanted, happens separately below.
    View root = inflater.inflate(R.layout.fm_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding the fourteen required ids; a root
   * of another type fails with ClassCastException on the first cast below.
   */
  @NonNull
  public static FmRecommendBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block gives a single failure exit: any break skips the return and falls through
    // to the exception below.
    missingId: {
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first failure; if both filter and tv_name
      // were absent, only filter is reported.
      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.keyWords;
      TextView keyWords = ViewBindings.findChildViewById(rootView, id);
      if (keyWords == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.phb;
      LinearLayout phb = ViewBindings.findChildViewById(rootView, id);
      if (phb == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLl;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is passed twice, once as the
      // root and once as bg.
      return new FmRecommendBinding((ConstraintLayout) rootView, bg, filter, ivClose, ivImage,
          keyWords, llBottom, phb, search, searchLl, tabLayout, tvCount, tvLook, tvName, typeLl,
          viewPagerList);
    }
    // getResourceName turns the int id into a full package:type/entry name ending in id/tv_count,
    // for example, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of later, when a null field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
