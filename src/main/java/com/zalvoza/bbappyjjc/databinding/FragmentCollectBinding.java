/*
 * Wraps the fragment_collect layout: a LinearLayout root with two image views, three text views
 * and a MyViewPager, each required. bind searches the root's children for each id in turn. It
 * stops with a NullPointerException naming the first id it does not find. Both inflate overloads
 * inflate fragment_collect and pass the result to bind.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.MyViewPager;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHistory;

  /**
   * Uses the view_pager2 id, as the local short video layout does, but here the view must be a
   * MyViewPager; each binding looks only inside its own root.
   */
  @NonNull
  public final MyViewPager viewPager2;

  /**
   * Private and check-free; bind guarantees every argument is non-null before calling it.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull ImageView rightIv, @NonNull TextView tvCollect, @NonNull TextView tvDianzan,
      @NonNull TextView tvHistory, @NonNull MyViewPager viewPager2) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.tvCollect = tvCollect;
    this.tvDianzan = tvDianzan;
    this.tvHistory = tvHistory;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here; the inflater never attaches, so attachment is
    // decided solely by attachToParent.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups in order; leftIv is checked first, so its absence is reported even if later
      // views are also missing.
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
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

      return new FragmentCollectBinding((LinearLayout) rootView, leftIv, rightIv, tvCollect,
          tvDianzan, tvHistory, viewPager2);
    }
    // Converts the failing int id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
