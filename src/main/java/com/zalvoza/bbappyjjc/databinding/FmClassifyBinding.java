/*
 * Binds the fm_classify layout, a ConstraintLayout root holding a background view, three recycler
 * views and a SmartRefreshLayout, to typed fields. inflate builds the tree and hands it to bind.
 * bind resolves each id in order and either builds the immutable binding or throws for the first
 * missing id.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2H;

/**
 * Each field refers to a view inside the inflated tree. Instances come only from bind, after all
 * lookups have succeeded.
 */
public final class FmClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RecyclerView hotRecyvlerview;

  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewAtViewPager2H topRecyvlerview;

  private FmClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RecyclerView hotRecyvlerview, @NonNull RecyclerViewAtViewPager2 recyvlerview,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerViewAtViewPager2H topRecyvlerview) {
    this.rootView = rootView;
    this.bg = bg;
    this.hotRecyvlerview = hotRecyvlerview;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
    this.topRecyvlerview = topRecyvlerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false yields correct layout params and returns the layout
    // root. The explicit addView below then attaches it, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fm_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block with id still set to the failing id. Only a
    // full run of lookups reaches the return inside.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.hotRecyvlerview;
      RecyclerView hotRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyvlerview == null) {
        break missingId;
      }

      id = R.id.recyvlerview;
      // The lookup is generic, so the result is typed to the custom recycler subclass directly. A
      // view with this id but of another class would fail with ClassCastException, not a null.
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerViewAtViewPager2H topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only works on a tree whose top view has that
      // type.
      return new FmClassifyBinding((ConstraintLayout) rootView, bg, hotRecyvlerview, recyvlerview,
          refreshLayout, topRecyvlerview);
    }
    // For example, if topRecyvlerview is missing, the four earlier lookups have passed, id equals
    // R.id.topRecyvlerview, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
