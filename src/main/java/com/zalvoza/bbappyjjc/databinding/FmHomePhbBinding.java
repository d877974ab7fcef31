package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the fm_home_phb layout; every field is non-null once bind returns.
 */
public final class FmHomePhbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerList;

  private FmHomePhbBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull ImageView rightIv, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPagerList) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static FmHomePhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static FmHomePhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so addView below adds the root exactly once; parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fm_home_phb, parent, false);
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
  public static FmHomePhbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run leftIv, rightIv, tabLayout, viewPagerList, and only the first missing one is
      // reported.
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Expects the Material TabLayout; a view of another class with this id fails with
      // ClassCastException here.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      // Expects the androidx.viewpager ViewPager; a ViewPager2 with this id fails with
      // ClassCastException here.
      ViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      return new FmHomePhbBinding((LinearLayout) rootView, leftIv, rightIv, tabLayout,
          viewPagerList);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
