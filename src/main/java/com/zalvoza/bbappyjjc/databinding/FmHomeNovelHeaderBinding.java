/*
 * Binds the fm_home_novel_header layout: a ConstraintLayout root with nine required children,
 * among them a Banner and two RecyclerViews. inflate creates the view tree and passes its root to
 * bind. bind searches the root for each child in a fixed order and returns a populated instance
 * only if all nine are found. A missing child stops the search and produces a NullPointerException
 * whose message names that child's resource id. getRoot hands back the root for placement, while
 * the fields give direct access to the children.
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
import com.youth.banner.Banner;

public final class FmHomeNovelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allLike;

  @NonNull
  public final TextView allPhb;

  /**
   * A Banner from the com.youth.banner library, looked up like the other children and required to
   * be present.
   */
  @NonNull
  public final Banner banner;

  /**
   * bg and likeBg are plain View, so they expose only the general View API.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View likeBg;

  @NonNull
  public final TextView likeTitle;

  @NonNull
  public final RecyclerView phbRv;

  @NonNull
  public final RecyclerView phbType;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way in is bind, which passes a non-null value for every parameter.
   */
  private FmHomeNovelHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allLike,
      @NonNull TextView allPhb, @NonNull Banner banner, @NonNull View bg, @NonNull View likeBg,
      @NonNull TextView likeTitle, @NonNull RecyclerView phbRv, @NonNull RecyclerView phbType,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allLike = allLike;
    this.allPhb = allPhb;
    this.banner = banner;
    this.bg = bg;
    this.likeBg = likeBg;
    this.likeTitle = likeTitle;
    this.phbRv = phbRv;
    this.phbType = phbType;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeNovelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeNovelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching happens in the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_home_novel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeNovelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Order is allLike, allPhb, banner, bg, likeBg, likeTitle, phbRv, phbType, title. For example,
    // with banner missing, the break leaves id at R.id.banner, and the later lookups never run.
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

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // The root is cast rather than found, so a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new FmHomeNovelHeaderBinding((ConstraintLayout) rootView, allLike, allPhb, banner, bg,
          likeBg, likeTitle, phbRv, phbType, title);
    }
    // Runs only after a break; the id's full package:type/entry name is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
