/*
 * Wraps the fragemnt_local_short_video layout: a ConstraintLayout root, also exposed as
 * activityDetailPlayer, that holds one vertical pager under the view_pager2 id. Both inflate
 * overloads go through bind, which throws an exception naming view_pager2 if that child is
 * missing.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.VerticalViewPager;

public final class FragemntLocalShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias for the root; bind assigns the cast rootView here rather than looking up a child with
   * that name.
   */
  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  /**
   * Typed as the app's VerticalViewPager; a view of another class under view_pager2 makes bind
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final VerticalViewPager viewPager2;

  private FragemntLocalShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntLocalShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntLocalShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragemnt_local_short_video, parent, false);
    // parent must be non-null when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntLocalShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout activityDetailPlayer = (ConstraintLayout) rootView;

      id = R.id.view_pager2;
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragemntLocalShortVideoBinding((ConstraintLayout) rootView, activityDetailPlayer,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
