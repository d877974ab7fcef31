/*
 * Binds the item_home_other_video layout, a video card with a cover image, a title, counters, tags
 * and a rounded rank badge, to typed fields. inflate creates the card and hands it to bind, which
 * resolves nine children in turn and throws on the first one absent. llContent is not looked up at
 * all: it is the root itself, so getRoot and llContent return the same ConstraintLayout. Every
 * field is set once in the constructor, so the holder always reflects the tree it was bound to.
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

import com.zalvoza.bbappyjjc.R;

import io.github.xiaofeidev.round.RoundImageView;

public final class ItemHomeOtherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView playIc;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView tag;

  @NonNull
  public final RoundImageView tagRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView type;

  private ItemHomeOtherVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull TextView playIc,
      @NonNull TextView playNum, @NonNull TextView rankCount, @NonNull TextView tag,
      @NonNull RoundImageView tagRank, @NonNull TextView tvName, @NonNull TextView type) {
    this.rootView = rootView;
    this.count = count;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.playIc = playIc;
    this.playNum = playNum;
    this.rankCount = rankCount;
    this.tag = tag;
    this.tagRank = tagRank;
    this.tvName = tvName;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attach false makes inflate return the card so bind gets
    // the right root, and attachToParent true then needs a non-null parent to add it.
    View root = inflater.inflate(R.layout.item_home_other_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOtherVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // Lookups run count, iv_video, playIc, playNum, rank_count, tag, tag_rank, tv_name, type;
      // with several children absent, only the earliest in this order is named in the error.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root carries the ll_content role itself, and findChildViewById only searches below the
      // root, so the root is cast here instead of being looked up by id and can never be the
      // missing view.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.playIc;
      TextView playIc = ViewBindings.findChildViewById(rootView, id);
      if (playIc == null) {
        break missingId;
      }

      id = R.id.playNum;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.rank_count;
      TextView rankCount = ViewBindings.findChildViewById(rootView, id);
      if (rankCount == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_rank;
      // findChildViewById infers its return type from this declaration, so a tag_rank child that
      // is not a RoundImageView fails with ClassCastException rather than the missing-view error.
      RoundImageView tagRank = ViewBindings.findChildViewById(rootView, id);
      if (tagRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContent, so both fields point at
      // one object; the cast requires the layout's root to be a ConstraintLayout.
      return new ItemHomeOtherVideoBinding((ConstraintLayout) rootView, count, ivVideo, llContent,
          playIc, playNum, rankCount, tag, tagRank, tvName, type);
    }
    // Reached only by a break, so id holds the failed lookup, e.g. R.id.playNum when only that
    // child is absent, rendered by getResourceName as package:id/playNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
