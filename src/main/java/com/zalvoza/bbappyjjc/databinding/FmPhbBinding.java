package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the fm_phb layout; every field is non-null once bind returns.
 */
public final class FmPhbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topRecyvlerview;

  private FmPhbBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyvlerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topRecyvlerview) {
    this.rootView = rootView;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
    this.topRecyvlerview = topRecyvlerview;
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
  public static FmPhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static FmPhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so addView below adds the root exactly once; parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fm_phb, parent, false);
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
  public static FmPhbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks recyvlerview, refreshLayout, then topRecyvlerview, reporting only the first absent
      // one.
      id = R.id.recyvlerview;
      RecyclerView recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Expects a SmartRefreshLayout; another class with this id fails with ClassCastException at
      // this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      // Both lists are searched below the root, so either may sit inside refreshLayout.
      RecyclerView topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      return new FmPhbBinding((LinearLayout) rootView, recyvlerview, refreshLayout,
          topRecyvlerview);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
