/*
 * Wraps the views of the activity_view_pager2 layout so callers reach each one through a typed
 * final field instead of repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind resolves every required child by id in a fixed
 * order and only then calls the private constructor. If any lookup comes back null, bind stops at
 * that id and throws, so a returned binding has every field filled. The root view is held twice,
 * once as rootView for getRoot and once as activityDetailPlayer.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.VerticalViewPager;

public final class ActivityViewPager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  @NonNull
  public final LinearLayout beiShu;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final FrameLayout countLl;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView lockAdNum;

  @NonNull
  public final TextView lockVip;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final FrameLayout titleLl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final VerticalViewPager viewPager2;

  @NonNull
  public final LinearLayout vipLl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument as given, with no checks of its own.
   */
  private ActivityViewPager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull LinearLayout beiShu,
      @NonNull TextView bottomTip, @NonNull FrameLayout countLl, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull ImageView leftIv, @NonNull TextView leftTitle,
      @NonNull TextView lockAdNum, @NonNull TextView lockVip, @NonNull ImageView rightIv,
      @NonNull ConstraintLayout rlBanner, @NonNull FrameLayout titleLl, @NonNull TextView tvMore,
      @NonNull VerticalViewPager viewPager2, @NonNull LinearLayout vipLl) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.beiShu = beiShu;
    this.bottomTip = bottomTip;
    this.countLl = countLl;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.lockAdNum = lockAdNum;
    this.lockVip = lockVip;
    this.rightIv = rightIv;
    this.rlBanner = rlBanner;
    this.titleLl = titleLl;
    this.tvMore = tvMore;
    this.viewPager2 = viewPager2;
    this.vipLl = vipLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attaching is left to the step below, which adds the root with those params.
    View root = inflater.inflate(R.layout.activity_view_pager2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPager2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the lines after the block turn into the error message.
    int id;
    // Each break missingId jumps past the return to the throw below; only getting through all
    // fifteen lookups reaches the constructor.
    missingId: {
      // The root layout itself is the detail player container.
      ConstraintLayout activityDetailPlayer = (ConstraintLayout) rootView;

      id = R.id.beiShu;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when the id is absent, which is why the root is cast directly above rather than
      // looked up.
      LinearLayout beiShu = ViewBindings.findChildViewById(rootView, id);
      if (beiShu == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.countLl;
      FrameLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lock_ad_num;
      TextView lockAdNum = ViewBindings.findChildViewById(rootView, id);
      if (lockAdNum == null) {
        break missingId;
      }

      id = R.id.lock_vip;
      TextView lockVip = ViewBindings.findChildViewById(rootView, id);
      if (lockVip == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.titleLl;
      FrameLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // The lookup's result type is inferred from the variable, so a view with this id of a
      // different class fails here with ClassCastException, not with the missing-id error.
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.vipLl;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object as
      // activityDetailPlayer.
      return new ActivityViewPager2Binding((ConstraintLayout) rootView, activityDetailPlayer, beiShu,
          bottomTip, countLl, fmContent, ivClosead, leftIv, leftTitle, lockAdNum, lockVip, rightIv,
          rlBanner, titleLl, tvMore, viewPager2, vipLl);
    }
    // Lookups run in a fixed order, so with several ids absent the message names the first: if
    // bottom_tip and tv_more are both missing, id still holds R.id.bottom_tip at the break, and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, never a null binding or a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
