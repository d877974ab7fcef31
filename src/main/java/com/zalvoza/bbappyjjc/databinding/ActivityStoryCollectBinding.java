/*
 * Binds the activity_story_collect layout, exposing its LinearLayout root, two TextViews, a
 * MyViewPager and a nested ViewTitleLayoutBinding for the included title layout. inflate builds
 * the tree and passes it to bind. bind resolves each view by id in order, stops at the first
 * absent one, and builds the binding only when all four are present.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.MyViewPager;

public final class ActivityStoryCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a child binding rather than a View, because the title section is bound through its own
   * binding class.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final MyViewPager viewPager2;

  private ActivityStoryCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCollect,
      @NonNull TextView tvHistory, @NonNull MyViewPager viewPager2) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvCollect = tvCollect;
    this.tvHistory = tvHistory;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_story_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryCollectBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    // id is updated before every lookup, so after a break it identifies the view that was missing.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found view is handed to ViewTitleLayoutBinding.bind to resolve the included layout.
      // Any exception that call throws propagates out of this method before the remaining lookups
      // run.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      MyViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails with ClassCastException.
      return new ActivityStoryCollectBinding((LinearLayout) rootView, binding_titleLayout,
          tvCollect, tvHistory, viewPager2);
    }
    // Builds the error text from the full resource name; for example, a missing view_pager2 gives
    // a message ending in id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
