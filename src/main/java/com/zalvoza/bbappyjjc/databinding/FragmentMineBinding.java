/*
 * Gives the mine fragment's code typed access to 32 references under a FrameLayout root, one of
 * which is a nested binding for an included title layout. The inflate methods build the tree and
 * pass its root to bind. bind looks each view up by id in a fixed sequence and either returns a
 * binding with every field set or throws, naming the first absent id. The nested title binding is
 * built inside that same sequence, so its own bind runs before the lookups that follow it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allHistory;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView coinCharge;

  /**
   * content is a FrameLayout child found by id, a separate object from the FrameLayout root
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView goToCharge;

  @NonNull
  public final ConstraintLayout goToChargeLl;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCooperate;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llShare;

  /**
   * llShop is typed as ConstraintLayout, unlike the other ll fields, which are LinearLayout, so
   * treating it as a LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llShop;

  @NonNull
  public final ConstraintLayout loginLl;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final TextView title;

  /**
   * Holds a ViewTitleLayoutBinding rather than a View, so callers reach the included layout's
   * views through that binding's fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView vipExp;

  @NonNull
  public final ConstraintLayout vipLl;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private and called only from bind after every lookup has returned non-null, so no field of a
   * constructed binding is null.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView allHistory,
      @NonNull TextView charge, @NonNull TextView coinCharge, @NonNull FrameLayout content,
      @NonNull ImageView goToCharge, @NonNull ConstraintLayout goToChargeLl,
      @NonNull RecyclerView historyRV, @NonNull ImageView ic, @NonNull ImageView iconVip,
      @NonNull ImageView ivClosead, @NonNull ImageView ivEdit, @NonNull ImageView ivHead,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCooperate,
      @NonNull LinearLayout llDz, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llKefu, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout llShop, @NonNull ConstraintLayout loginLl,
      @NonNull ConstraintLayout rlBanner, @NonNull TextView title,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCharge,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull ImageView vip,
      @NonNull TextView vipExp, @NonNull ConstraintLayout vipLl, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.allHistory = allHistory;
    this.charge = charge;
    this.coinCharge = coinCharge;
    this.content = content;
    this.goToCharge = goToCharge;
    this.goToChargeLl = goToChargeLl;
    this.historyRV = historyRV;
    this.ic = ic;
    this.iconVip = iconVip;
    this.ivClosead = ivClosead;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.llCollect = llCollect;
    this.llCooperate = llCooperate;
    this.llDz = llDz;
    this.llFeedback = llFeedback;
    this.llHistory = llHistory;
    this.llInvite = llInvite;
    this.llKefu = llKefu;
    this.llShare = llShare;
    this.llShop = llShop;
    this.loginLl = loginLl;
    this.rlBanner = rlBanner;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvCharge = tvCharge;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vip = vip;
    this.vipExp = vipExp;
    this.vipLl = vipLl;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from a parent; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the inflater returns the layout root
    // itself. Passing the parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it names the view that came back null. For
    // example, if allHistory through goToChargeLl are found but historyRV is not, id is
    // R.id.historyRV when the block exits, and the 25 lookups after it never run.
    missingId: {
      id = R.id.allHistory;
      TextView allHistory = ViewBindings.findChildViewById(rootView, id);
      if (allHistory == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.coinCharge;
      TextView coinCharge = ViewBindings.findChildViewById(rootView, id);
      if (coinCharge == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goToCharge;
      ImageView goToCharge = ViewBindings.findChildViewById(rootView, id);
      if (goToCharge == null) {
        break missingId;
      }

      id = R.id.goToChargeLl;
      ConstraintLayout goToChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (goToChargeLl == null) {
        break missingId;
      }

      id = R.id.historyRV;
      RecyclerView historyRV = ViewBindings.findChildViewById(rootView, id);
      if (historyRV == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_cooperate;
      LinearLayout llCooperate = ViewBindings.findChildViewById(rootView, id);
      if (llCooperate == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = ViewBindings.findChildViewById(rootView, id);
      if (llDz == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      ConstraintLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.loginLl;
      ConstraintLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The include's root is first fetched as a plain View, so a missing include is caught by the
      // same null check and message as any other view.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding while id still equals R.id.title_layout. Any
      // exception thrown inside ViewTitleLayoutBinding.bind propagates from this call instead of
      // passing through the missingId message.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // id moves on only after the nested binding is built, so the tv_charge lookup and every one
      // after it runs only once the title layout has been wrapped.
      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_exp;
      TextView vipExp = ViewBindings.findChildViewById(rootView, id);
      if (vipExp == null) {
        break missingId;
      }

      id = R.id.vipLl;
      ConstraintLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the nested binding, not the raw title view, is
      // what fills the titleLayout field.
      return new FragmentMineBinding((FrameLayout) rootView, allHistory, charge, coinCharge,
          content, goToCharge, goToChargeLl, historyRV, ic, iconVip, ivClosead, ivEdit, ivHead,
          llCollect, llCooperate, llDz, llFeedback, llHistory, llInvite, llKefu, llShare, llShop,
          loginLl, rlBanner, title, binding_titleLayout, tvCharge, tvId, tvName, vip, vipExp, vipLl,
          vipTitle);
    }
    // Reached only through a break, so id holds the resource id of the first view that was not
    // found; getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
