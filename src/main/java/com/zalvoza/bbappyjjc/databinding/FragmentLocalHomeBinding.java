/*
 * Gives the local home fragment typed access to its ConstraintLayout root and eight children: a
 * ViewPager, a search image, three text labels and three views typed only as View. The inflate
 * methods build the tree and forward its root to bind. bind finds each child in turn and stops at
 * the first missing one, throwing an exception that names it.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;

public final class FragmentLocalHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * csjHot, lineGood and lineHot are typed as plain View, so callers can only use View methods on
   * them without a cast.
   */
  @NonNull
  public final View csjHot;

  @NonNull
  public final TextView csjTv;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final View lineGood;

  @NonNull
  public final View lineHot;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * nine references is null.
   */
  private FragmentLocalHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View csjHot,
      @NonNull TextView csjTv, @NonNull TextView goodTv, @NonNull TextView hotTv,
      @NonNull View lineGood, @NonNull View lineHot, @NonNull ImageView search,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.csjHot = csjHot;
    this.csjTv = csjTv;
    this.goodTv = goodTv;
    this.hotTv = hotTv;
    this.lineGood = lineGood;
    this.lineHot = lineHot;
    this.search = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; inflating with attach false keeps the
    // returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_local_home, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and id is updated before each one. For example, if csjHot
    // and csjTv are found but goodTv is missing, id is R.id.goodTv at the break, and the searches
    // for hotTv through viewPager are skipped.
    missingId: {
      id = R.id.csjHot;
      View csjHot = ViewBindings.findChildViewById(rootView, id);
      if (csjHot == null) {
        break missingId;
      }

      id = R.id.csjTv;
      TextView csjTv = ViewBindings.findChildViewById(rootView, id);
      if (csjTv == null) {
        break missingId;
      }

      id = R.id.goodTv;
      TextView goodTv = ViewBindings.findChildViewById(rootView, id);
      if (goodTv == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.lineGood;
      View lineGood = ViewBindings.findChildViewById(rootView, id);
      if (lineGood == null) {
        break missingId;
      }

      id = R.id.lineHot;
      View lineHot = ViewBindings.findChildViewById(rootView, id);
      if (lineHot == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here after all lookups succeed.
      return new FragmentLocalHomeBinding((ConstraintLayout) rootView, csjHot, csjTv, goodTv, hotTv,
          lineGood, lineHot, search, viewPager);
    }
    // id still holds the failed lookup's id, so the message names exactly the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
