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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of the ac_videodetail layout; every field is non-null once bind returns.
 */
public final class AcVideodetailBinding implements ViewBinding {
  /**
   * This root is a ConstraintLayout rather than a LinearLayout, and getRoot and the cast in bind
   * both rely on that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RecyclerView source;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind, which hands in only views it has already checked
   * for null.
   */
  private AcVideodetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivClosead, @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llShare, @NonNull VideoView player,
      @NonNull RecyclerView recommendRecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rlBanner, @NonNull NestedScrollView scrollContent,
      @NonNull RecyclerView source, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llCount = llCount;
    this.llIntroduce = llIntroduce;
    this.llShare = llShare;
    this.player = player;
    this.recommendRecyclerview = recommendRecyclerview;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.scrollContent = scrollContent;
    this.source = source;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are dropped.
   */
  @NonNull
  public static AcVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below so the root, not the parent, is bound.
    View root = inflater.inflate(R.layout.ac_videodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a ConstraintLayout fails on the
   * cast.
   */
  @NonNull
  public static AcVideodetailBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup is generic, so a view with this id but a different class fails with
      // ClassCastException here rather than as a missing view; the same holds for every lookup
      // below.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recommend_recyclerview;
      RecyclerView recommendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      // Three RecyclerViews are bound only by id, so swapping recommend_recyclerview, recyclerview
      // or source in the layout swaps the fields with no error.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.source;
      RecyclerView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a missing child is reported
      // before a wrong root type.
      return new AcVideodetailBinding((ConstraintLayout) rootView, content, ivClosead, ivCollect,
          llCollect, llCount, llIntroduce, llShare, player, recommendRecyclerview, recyclerview,
          rlBanner, scrollContent, source, tvCount, tvName, tvType);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
