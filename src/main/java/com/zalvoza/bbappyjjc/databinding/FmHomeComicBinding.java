/*
 * Wraps the inflated fm_home_comic layout, whose root is a SmartRefreshLayout holding a
 * RecyclerViewAtViewPager2. Both inflate overloads pass the new view tree to bind. bind looks up
 * the one required child by id and throws a NullPointerException naming that id when it is absent.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;

public final class FmHomeComicBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Set from the lookup under the root in bind, so it is never null on a built instance.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  /**
   * Refers to the same object as the root, since bind casts the root view itself instead of
   * searching its children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FmHomeComicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyvlerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fm_home_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeComicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyvlerview;
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      // If the layout root is not a SmartRefreshLayout, this cast throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FmHomeComicBinding((SmartRefreshLayout) rootView, recyvlerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
