package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_chargevip layout; every field is non-null once bind returns.
 */
public final class AcChargevipBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvViptime;

  /**
   * Private, so bind is the only way to build an instance; that is why every field can be declared
   * non-null.
   */
  private AcChargevipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull LinearLayout llTip,
      @NonNull RecyclerView recyclerview, @NonNull TextView t1, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvPolicy,
      @NonNull TextView tvRule, @NonNull TextView tvViptime) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llTip = llTip;
    this.recyclerview = recyclerview;
    this.t1 = t1;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
    this.tvViptime = tvViptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes from the XML. Callers
   * that depend on them should use the three-argument overload.
   */
  @NonNull
  public static AcChargevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcChargevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent still supply layout
    // params. It also ensures bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ac_chargevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static AcChargevipBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found. Lookups
    // after that one never run.
    int id;
    missingId: {
      id = R.id.ck_box;
      // If a view with this id exists but is of another type, this line throws ClassCastException
      // instead of reporting the view as missing.
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_viptime;
      TextView tvViptime = ViewBindings.findChildViewById(rootView, id);
      if (tvViptime == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new AcChargevipBinding((LinearLayout) rootView, ckBox, ivBack, ivHead, llTip,
          recyclerview, t1, tvDetail, tvName, tvOpen, tvPolicy, tvRule, tvViptime);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
