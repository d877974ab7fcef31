/*
 * Holds the views of the fm_home_listen_header layout: a ConstraintLayout root with twelve
 * required children (six TextViews, three RecyclerViews and three plain Views). Both inflate
 * overloads inflate the layout without attaching it inside the inflater and then call bind. bind
 * finds the children one by one under the root. Only when all twelve are present does it call the
 * private constructor; otherwise it throws a NullPointerException naming the first missing id in
 * lookup order. Callers read the children through the final public fields and put getRoot into
 * their view hierarchy.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class FmHomeListenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allLike;

  @NonNull
  public final TextView allPhb;

  @NonNull
  public final TextView allTop;

  /**
   * bg, likeBg and topBg are typed as plain View, so only the View API, such as visibility or
   * background, is available through them.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View likeBg;

  @NonNull
  public final TextView likeTitle;

  /**
   * phbRv, phbType and topRv are plain RecyclerView, unlike the RecyclerViewAtViewPager2 types
   * used in the page bindings.
   */
  @NonNull
  public final RecyclerView phbRv;

  @NonNull
  public final RecyclerView phbType;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; instances come only from bind, after every one of the twelve lookups has returned
   * non-null.
   */
  private FmHomeListenHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allLike,
      @NonNull TextView allPhb, @NonNull TextView allTop, @NonNull View bg, @NonNull View likeBg,
      @NonNull TextView likeTitle, @NonNull RecyclerView phbRv, @NonNull RecyclerView phbType,
      @NonNull TextView title, @NonNull View topBg, @NonNull RecyclerView topRv,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.allLike = allLike;
    this.allPhb = allPhb;
    this.allTop = allTop;
    this.bg = bg;
    this.likeBg = likeBg;
    this.likeTitle = likeTitle;
    this.phbRv = phbRv;
    this.phbType = phbType;
    this.title = title;
    this.topBg = topBg;
    this.topRv = topRv;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeListenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeListenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true it must be non-null,
    // since addView below is called on it.
    View root = inflater.inflate(R.layout.fm_home_listen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeListenHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from allLike through topTitle, and id is reassigned before each
    // one. If both phbType and topRv are absent, the break happens at phbType, so only phbType is
    // named.
    missingId: {
      id = R.id.allLike;
      TextView allLike = ViewBindings.findChildViewById(rootView, id);
      if (allLike == null) {
        break missingId;
      }

      id = R.id.allPhb;
      TextView allPhb = ViewBindings.findChildViewById(rootView, id);
      if (allPhb == null) {
        break missingId;
      }

      id = R.id.allTop;
      TextView allTop = ViewBindings.findChildViewById(rootView, id);
      if (allTop == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.likeBg;
      View likeBg = ViewBindings.findChildViewById(rootView, id);
      if (likeBg == null) {
        break missingId;
      }

      id = R.id.likeTitle;
      TextView likeTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeTitle == null) {
        break missingId;
      }

      id = R.id.phbRv;
      RecyclerView phbRv = ViewBindings.findChildViewById(rootView, id);
      if (phbRv == null) {
        break missingId;
      }

      id = R.id.phbType;
      RecyclerView phbType = ViewBindings.findChildViewById(rootView, id);
      if (phbType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topRv;
      RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; another type
      // throws ClassCastException.
      return new FmHomeListenHeaderBinding((ConstraintLayout) rootView, allLike, allPhb, allTop, bg,
          likeBg, likeTitle, phbRv, phbType, title, topBg, topRv, topTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
