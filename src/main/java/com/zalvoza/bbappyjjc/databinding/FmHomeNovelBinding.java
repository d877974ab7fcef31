/*
 * Holds the views of the fm_home_novel layout, a SmartRefreshLayout root wrapping a
 * RecyclerViewAtViewPager2. inflate builds the tree and passes it to bind. bind resolves the list
 * by id, throws a NullPointerException naming the id when it is absent, and otherwise returns an
 * instance whose getRoot is the refresh layout.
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

public final class FmHomeNovelBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after the required list has been found.
   */
  private FmHomeNovelBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FmHomeNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_home_novel, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, since addView is called on it
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeNovelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyvlerview;
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so this cast fails with ClassCastException when
      // bind receives a root of another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FmHomeNovelBinding((SmartRefreshLayout) rootView, recyvlerview, refreshLayout);
    }
    // Reached only when the list lookup breaks out; the message ends with the id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
