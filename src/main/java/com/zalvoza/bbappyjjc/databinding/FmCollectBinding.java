/*
 * Binds the fm_collect layout, whose root is a LinearLayout, to typed fields for its frames,
 * header rows, two recycler views and a SmartRefreshLayout. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks every required id in sequence and builds the binding
 * only when all are present; otherwise it throws naming the first absent one.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;

/**
 * Unlike the other bindings here, the root type is LinearLayout, so getRoot and the cast in bind
 * use that type. The fields are fixed once the private constructor runs.
 */
public final class FmCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RecyclerView typeListRecycler;

  private FmCollectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull LinearLayout llEdit,
      @NonNull RecyclerViewAtViewPager2 recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlBanner, @NonNull LinearLayout topLl,
      @NonNull RecyclerView typeListRecycler) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.llEdit = llEdit;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.topLl = topLl;
    this.typeListRecycler = typeListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params, so the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment happens separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fm_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks to the throw below, so lookups after it are never attempted. A
    // complete set of lookups ends at the return inside the block.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.typeListRecycler;
      RecyclerView typeListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeListRecycler == null) {
        break missingId;
      }

      // The root must really be a LinearLayout. A tree with a different root type passes every
      // lookup and then fails on this cast.
      return new FmCollectBinding((LinearLayout) rootView, fmContent, ivClosead, llEdit,
          recyclerview, refreshLayout, rlBanner, topLl, typeListRecycler);
    }
    // id holds the last id tried, the one that returned null. If ll_edit were absent, for
    // instance, fmContent and iv_closead would have been found and the message would name ll_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
