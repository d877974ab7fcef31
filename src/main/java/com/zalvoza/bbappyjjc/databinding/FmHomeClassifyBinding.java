/*
 * Binds the fm_home_classify layout, a LinearLayout root with an image view, a TabLayout and a
 * MyViewPager, to typed final fields. inflate creates the tree and passes it to bind. bind finds
 * each view by id in order, returning the binding when all three exist or throwing for the first
 * one missing.
 */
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

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.MyViewPager;

/**
 * There are only three child fields, each non-null once bind returns, and all are set once in the
 * private constructor.
 */
public final class FmHomeClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPagerList;

  private FmHomeClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView rightIv,
      @NonNull TabLayout tabLayout, @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.rightIv = rightIv;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so the returned view is
    // the layout root. attachToParent then decides whether addView runs, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fm_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any missing view breaks out here with its id kept in id. The lookup order rightIv,
    // tabLayout, viewPagerList decides which one is reported when several are missing.
    missingId: {
      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. inflate always supplies that, but a
      // hand-passed view of another type throws ClassCastException.
      return new FmHomeClassifyBinding((LinearLayout) rootView, rightIv, tabLayout, viewPagerList);
    }
    // For example, if tabLayout is absent, rightIv has been found, id is R.id.tabLayout, and the
    // thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
