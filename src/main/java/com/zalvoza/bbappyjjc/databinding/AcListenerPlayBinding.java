/*
 * Binds the views of the ac_listener_play layout to typed fields, so callers reach them without
 * looking up ids. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id, wraps the included title layout in its own ViewTitleLayoutBinding,
 * and passes everything to the private constructor. An object is built only after every lookup has
 * succeeded; otherwise a NullPointerException names the first id that was not found.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds one reference per required view, fixed once bind returns. Each reference is the view
 * object found inside the inflated tree, not a copy, so changing it changes what that tree shows.
 */
public final class AcListenerPlayBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, and getRoot is its only way out; bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back15;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView dingshi;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final TextView getTime;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivThemb;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout novel;

  @NonNull
  public final ProgressBar pending;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView quick15;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final LinearLayout speed;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final LinearLayout timeTipLl;

  @NonNull
  public final TextView tip;

  /**
   * This is a nested binding over the included title layout, not a view, so that layout's children
   * are reached through this object rather than through separate fields here.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvTitle;

  private AcListenerPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back15,
      @NonNull FrameLayout bg, @NonNull BlurView blurView, @NonNull NestedScrollView content,
      @NonNull TextView dingshi, @NonNull TextView endTime, @NonNull FrameLayout fmContent,
      @NonNull TextView getTime, @NonNull ImageView goBack, @NonNull ImageView ivClosead,
      @NonNull ImageView ivThemb, @NonNull LinearLayout list, @NonNull LinearLayout more,
      @NonNull ImageView next, @NonNull LinearLayout novel, @NonNull ProgressBar pending,
      @NonNull ImageView play, @NonNull SeekBar progress, @NonNull ImageView quick15,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlBanner,
      @NonNull LinearLayout speed, @NonNull TextView startTime, @NonNull LinearLayout time,
      @NonNull LinearLayout timeTipLl, @NonNull TextView tip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back15 = back15;
    this.bg = bg;
    this.blurView = blurView;
    this.content = content;
    this.dingshi = dingshi;
    this.endTime = endTime;
    this.fmContent = fmContent;
    this.getTime = getTime;
    this.goBack = goBack;
    this.ivClosead = ivClosead;
    this.ivThemb = ivThemb;
    this.list = list;
    this.more = more;
    this.next = next;
    this.novel = novel;
    this.pending = pending;
    this.play = play;
    this.progress = progress;
    this.quick15 = quick15;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.speed = speed;
    this.startTime = startTime;
    this.time = time;
    this.timeTipLl = timeTipLl;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was handed to bind, which is the top of the tree holding every bound
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AcListenerPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is attached through
   * parent.addView.
   */
  @NonNull
  public static AcListenerPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag keeps the
    // view detached so that attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.ac_listener_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Every id is required, and the lookups run in a fixed order until the first one returns null.
   * The root is cast to ConstraintLayout only after all lookups succeed, so a tree with another
   * root type throws ClassCastException at that point.
   */
  @NonNull
  public static AcListenerPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so at the break it still holds the id that failed. For
      // example, if back15 and bg are found but blurView is absent, the break leaves id equal to
      // R.id.blurView.
      id = R.id.back15;
      ImageView back15 = ViewBindings.findChildViewById(rootView, id);
      if (back15 == null) {
        break missingId;
      }

      id = R.id.bg;
      FrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dingshi;
      TextView dingshi = ViewBindings.findChildViewById(rootView, id);
      if (dingshi == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.getTime;
      TextView getTime = ViewBindings.findChildViewById(rootView, id);
      if (getTime == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_themb;
      ImageView ivThemb = ViewBindings.findChildViewById(rootView, id);
      if (ivThemb == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.novel;
      LinearLayout novel = ViewBindings.findChildViewById(rootView, id);
      if (novel == null) {
        break missingId;
      }

      id = R.id.pending;
      ProgressBar pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quick15;
      ImageView quick15 = ViewBindings.findChildViewById(rootView, id);
      if (quick15 == null) {
        break missingId;
      }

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

      id = R.id.speed;
      LinearLayout speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTipLl;
      LinearLayout timeTipLl = ViewBindings.findChildViewById(rootView, id);
      if (timeTipLl == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its presence is checked here;
      // ViewTitleLayoutBinding.bind resolves its children on the next line.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view and stored in place of it, which is why
      // the constructor takes a ViewTitleLayoutBinding rather than a View.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Many parameters share a type, so a swapped
      // argument would still compile and bind the wrong view.
      return new AcListenerPlayBinding((ConstraintLayout) rootView, back15, bg, blurView, content,
          dingshi, endTime, fmContent, getTime, goBack, ivClosead, ivThemb, list, more, next,
          novel, pending, play, progress, quick15, recyclerview, rlBanner, speed, startTime, time,
          timeTipLl, tip, binding_titleLayout, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the blurView case
    // above yields a name ending in id/blurView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, and a missing view is reported as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
