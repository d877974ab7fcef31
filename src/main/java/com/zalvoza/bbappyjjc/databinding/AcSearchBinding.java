package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_search layout; every field is non-null once bind returns.
 */
public final class AcSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout hotContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private, so instances come only from bind after all thirteen views were
   * found.
   */
  private AcSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull EditText etText, @NonNull LinearLayout hotContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivClosead, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout layoutHot, @NonNull LinearLayout layoutSearchHistory,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlBanner,
      @NonNull LinearLayout searchContainer, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.content = content;
    this.etText = etText;
    this.hotContainer = hotContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClosead = ivClosead;
    this.ivSearchClear = ivSearchClear;
    this.layoutHot = layoutHot;
    this.layoutSearchHistory = layoutSearchHistory;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.searchContainer = searchContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; addView below does the attaching,
    // so bind searches this layout.
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the thirteen searches, so a break leaves it naming the first absent
    // view in this order.
    missingId: {
      id = R.id.content;
      // A view with this ID but of another class fails with ClassCastException on this assignment
      // rather than through the break; the same holds for every lookup below.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.hot_container;
      LinearLayout hotContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      LinearLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The same recyclerview ID appears in other layouts, but each search runs only under this
      // root, so it finds this layout's view.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      // rl_banner must be a ConstraintLayout, so that library has to be on the classpath for this
      // layout to inflate.
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The four LinearLayouts and four ImageViews in this list could be swapped without a compile
      // error; the order must match the constructor.
      return new AcSearchBinding((LinearLayout) rootView, content, etText, hotContainer, ivBack,
          ivClear, ivClosead, ivSearchClear, layoutHot, layoutSearchHistory, recyclerview, rlBanner,
          searchContainer, tvSearch);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
