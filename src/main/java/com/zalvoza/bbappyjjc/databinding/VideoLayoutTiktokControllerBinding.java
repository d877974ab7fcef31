/*
 * Binds the video_layout_tiktok_controller layout, a ConstraintLayout root whose 31 required
 * descendants are exposed as public final fields. Those descendants are text views, image views,
 * nested layouts, a SeekBar and a DYLoadingView. Both inflate overloads funnel into bind, which
 * looks up each id in alphabetical field order and constructs the binding only after every one is
 * found. A layout lacking any of these ids cannot be bound at all, and the exception names the
 * first absent id in that order.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.R;

public final class VideoLayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final DYLoadingView dy;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout hotLl;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ImageView playBtn;

  /**
   * rlBanner is a ConstraintLayout nested beneath the ConstraintLayout root, while rlCollect,
   * rlForward and rlZan below are RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final ImageView row;

  /**
   * This is a plain android.widget.SeekBar, unlike the ThemeSeekBar held by PopupSeekBarBinding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForwardCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView videoListTitle;

  @NonNull
  public final ImageView videoListTypeIv;

  /**
   * The constructor takes the 31 views in the same order as the fields. Most share the TextView or
   * ImageView type, so swapping two arguments of one type still compiles but binds the wrong
   * views.
   */
  private VideoLayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beian, @NonNull DYLoadingView dy, @NonNull FrameLayout fmContent,
      @NonNull LinearLayout hotLl, @NonNull TextView hotTv, @NonNull ImageView ivClosead,
      @NonNull ImageView ivCollect, @NonNull ImageView ivForward, @NonNull ImageView ivThumb,
      @NonNull ImageView ivZan, @NonNull ImageView playBtn, @NonNull ConstraintLayout rlBanner,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlZan, @NonNull ImageView row, @NonNull SeekBar seekBar,
      @NonNull TextView totleNum, @NonNull TextView tvCollectCount, @NonNull TextView tvDesc,
      @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvZanCount, @NonNull TextView type,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull LinearLayout typeLl,
      @NonNull TextView videoListTitle, @NonNull ImageView videoListTypeIv) {
    this.rootView = rootView;
    this.beian = beian;
    this.dy = dy;
    this.fmContent = fmContent;
    this.hotLl = hotLl;
    this.hotTv = hotTv;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivThumb = ivThumb;
    this.ivZan = ivZan;
    this.playBtn = playBtn;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.row = row;
    this.seekBar = seekBar;
    this.totleNum = totleNum;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvForwardCount = tvForwardCount;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
    this.type = type;
    this.type2 = type2;
    this.type3 = type3;
    this.typeLl = typeLl;
    this.videoListTitle = videoListTitle;
    this.videoListTypeIv = videoListTypeIv;
  }

  /**
   * Returns the same ConstraintLayout that inflate produced, which is the view added to the parent
   * when attachToParent is true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent contributes only layout params. addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in field order, and the first failure ends the scan, so later ids are
      // never checked in that call.
      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      // findChildViewById returns a generic view that is cast on assignment. A view of another
      // type under this id therefore throws ClassCastException instead of reaching the null check.
      id = R.id.dy;
      DYLoadingView dy = ViewBindings.findChildViewById(rootView, id);
      if (dy == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so hotTv is found whether or not it
      // sits inside hotLl.
      id = R.id.hotLl;
      LinearLayout hotLl = ViewBindings.findChildViewById(rootView, id);
      if (hotLl == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      // Ids with underscores, such as iv_closead, map to camel-case fields, so the id in the
      // layout and this lookup must change together.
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

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // rl_banner must resolve to a ConstraintLayout; a RelativeLayout under this id would fail
      // the cast.
      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlForward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.row;
      ImageView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The id is spelled totleNum exactly. Changing the spelling in the layout alone would make
      // bind throw for it.
      id = R.id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      // tv_desc through tv_zan_count are seven separate TextView lookups, and removing any of them
      // from the layout makes bind throw.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forward_count;
      TextView tvForwardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      // type, type2 and type3 are three distinct ids checked in sequence. If type2 is absent, the
      // message names type2 even when type3 is also missing.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.videoListTitle;
      TextView videoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoListTitle == null) {
        break missingId;
      }

      // This is the last check; an instance is built only after it succeeds, so a partly found
      // layout never yields a binding.
      id = R.id.videoListTypeIv;
      ImageView videoListTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (videoListTypeIv == null) {
        break missingId;
      }

      // In this file the root cast comes last, after every lookup. A missing id is therefore
      // reported before a wrong root type, which surfaces as ClassCastException only once all 31
      // ids were found.
      return new VideoLayoutTiktokControllerBinding((ConstraintLayout) rootView, beian, dy,
          fmContent, hotLl, hotTv, ivClosead, ivCollect, ivForward, ivThumb, ivZan, playBtn,
          rlBanner, rlCollect, rlForward, rlZan, row, seekBar, totleNum, tvCollectCount, tvDesc,
          tvForwardCount, tvMore, tvNum, tvTitle, tvZanCount, type, type2, type3, typeLl,
          videoListTitle, videoListTypeIv);
    }
    // id holds the lookup that failed. For example, with every id through tv_title present but
    // tv_zan_count absent, the text is the prefix followed by the package:type/entry resource name
    // for tv_zan_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
