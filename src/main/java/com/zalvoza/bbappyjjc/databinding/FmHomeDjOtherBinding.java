/*
 * Binds the fm_home_dj_other layout: a ConstraintLayout root with the same five required children,
 * of the same types and ids, as FmHomeCommonOtherBinding. inflate builds the view tree and hands
 * it to bind. bind resolves each child by id in declaration order and either returns a fully
 * populated instance or throws a NullPointerException carrying the first missing view's resource
 * name. Callers place getRoot on screen and reach the children through the public fields.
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

public final class FmHomeDjOtherBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned non-null, so the fields never hold null.
   */
  private FmHomeDjOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goToStory,
      @NonNull RecyclerViewAtViewPager2 recyvlerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout topLl, @NonNull RecyclerViewAtViewPager2H topRecyvlerview) {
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
  public static FmHomeDjOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params are left as the
    // inflater makes them without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeDjOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_home_dj_other, parent, false);
    if (attachToParent) {
      // Attaching happens only here and never inside inflate, which is why the parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeDjOtherBinding bind(@NonNull View rootView) {
    int id;
    // Checked order is goToStory, recyvlerview, refreshLayout, topLl, topRecyvlerview. The first
    // null lookup breaks out, and id still names that view.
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

      // The root is cast, not looked up, so a root of another type ends in ClassCastException
      // rather than the missing-view error.
      return new FmHomeDjOtherBinding((ConstraintLayout) rootView, goToStory, recyvlerview,
          refreshLayout, topLl, topRecyvlerview);
    }
    // Reached only through a break; the message ends with the full resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
