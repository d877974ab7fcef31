/*
 * Binds the ac_rank layout, whose root is a LinearLayout, to back and share images, a TabLayout
 * and a ViewPager. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks the four ids in order and returns a binding only when all of them are found. Otherwise it
 * throws, naming the first missing id. Connecting the tabs to the pager is left to the code using
 * this binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;

public final class AcRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx ViewPager class, so any adapter given to it or to tabLayout's pager setup must be
   * of the ViewPager kind.
   */
  @NonNull
  public final ViewPager viewPagerList;

  private AcRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPagerList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned unattached and its XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching makes inflate return the layout root, which bind
    // needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view; for
      // example, a missing tabLayout leaves id at R.id.tabLayout and viewPagerList is never
      // searched.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      ViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new AcRankBinding((LinearLayout) rootView, ivBack, ivShare, tabLayout, viewPagerList);
    }
    // Converts the stored id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
