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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the fragment_rank layout; the titleLayout include is exposed as its own nested
 * binding, and every field is non-null once bind returns.
 */
public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPagerList;

  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull TextView hit,
      @NonNull TabLayout tabLayout, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull ViewPager2 viewPagerList) {
    this.rootView = rootView;
    this.hit = hit;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: with attach true inflate would return the parent, and bind needs this
    // layout's own root. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      // Throws if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so whichever view is missing is the one named in the
    // exception.
    int id;
    missingId: {
      id = R.id.hit;
      TextView hit = ViewBindings.findChildViewById(rootView, id);
      if (hit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's own children are checked by its bind, which throws naming its own missing
      // view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPagerList;
      ViewPager2 viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Every lookup succeeded, so each field is non-null.
      return new FragmentRankBinding((LinearLayout) rootView, hit, tabLayout, binding_titleLayout,
          viewPagerList);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
