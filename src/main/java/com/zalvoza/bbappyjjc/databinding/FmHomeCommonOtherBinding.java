/*
 * Binds the fm_home_common_other layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a SmartRefreshLayout and two lists of the RecyclerViewAtViewPager2 types. Both
 * inflate overloads end in bind. bind looks up the five children in a fixed order and builds the
 * instance only when every lookup succeeds. A failed lookup leaves the labelled block with id
 * still holding the missing view's id, which becomes the resource name in the exception message.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2H;

public final class FmHomeCommonOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goToStory;

  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RecyclerViewAtViewPager2H topRecyvlerview;

  /**
   * Private, so bind is the only caller, and every public field is therefore non-null on a built
   * instance.
   */
  private FmHomeCommonOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goToStory, @NonNull RecyclerViewAtViewPager2 recyvlerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topLl,
      @NonNull RecyclerViewAtViewPager2H topRecyvlerview) {
    this.rootView = rootView;
    this.goToStory = goToStory;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
    this.topLl = topLl;
    this.topRecyvlerview = topRecyvlerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeCommonOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeCommonOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_home_common_other, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, because addView is called on it
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeCommonOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break reports the right view. For example, with
    // goToStory and topLl both missing, the break happens at goToStory and only that id is named.
    missingId: {
      id = R.id.goToStory;
      ImageView goToStory = ViewBindings.findChildViewById(rootView, id);
      if (goToStory == null) {
        break missingId;
      }

      id = R.id.recyvlerview;
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerViewAtViewPager2H topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FmHomeCommonOtherBinding((ConstraintLayout) rootView, goToStory, recyvlerview,
          refreshLayout, topLl, topRecyvlerview);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
