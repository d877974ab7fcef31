/*
 * Connects the ac_money layout to typed references to its views. inflate builds the view tree from
 * R.layout.ac_money and hands its root to bind. bind looks up each required child by id, stops at
 * the first one it cannot find, and passes all of them to the private constructor. The constructor
 * stores them in public final fields next to the FrameLayout root. Callers read those fields
 * directly and use getRoot to place the tree in a window or parent. If any required id is absent,
 * no binding is built and an exception names the missing id.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * An instance exists only after every required child was found, so none of the fields below is
 * ever null. The instance holds references into one view tree and stays tied to that tree.
 * Inflating again gives a new tree and needs a new binding. Reusing an old binding would update
 * views that are no longer shown.
 */
public final class AcMoneyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the layout's root to FrameLayout, so the
   * layout's top-level element must stay a FrameLayout for that cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field starts with a capital letter because it copies the id R.id.WatchShortVideoExtraTip
   * exactly, unlike the lower-case watchAdExtraTip. Renaming the id in the layout renames this
   * field, and every caller must change with it.
   */
  @NonNull
  public final TextView WatchShortVideoExtraTip;

  /**
   * adVideoTasksLl and the other ...TasksLl fields are typed ConstraintLayout. If the layout
   * element with that id becomes another container class, the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout adVideoTasksLl;

  @NonNull
  public final ImageView bookTop;

  @NonNull
  public final TextView coinTip;

  /**
   * collectGroup is a ConstraintLayout Group. A Group's visibility is applied to every view it
   * references in the layout, so hiding it hides that whole set without touching each view.
   */
  @NonNull
  public final Group collectGroup;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectTip;

  @NonNull
  public final TextView collectTitle;

  /**
   * The field name copies the id R.id.collectTotleNum verbatim. Changing either one means changing
   * the other in the layout resource too, or bind no longer finds the view.
   */
  @NonNull
  public final TextView collectTotleNum;

  /**
   * comicsList is a RecyclerView. Nothing in this binding attaches a layout manager or an adapter,
   * so the list shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView comicsList;

  @NonNull
  public final ConstraintLayout comicsTasksLl;

  @NonNull
  public final TextView comicsTip;

  @NonNull
  public final TextView comicsTitle;

  @NonNull
  public final TextView comicsTotleNum;

  /**
   * dayList is a RecyclerView like the other ...List fields. It gets its layout manager and
   * adapter from the caller, not from this binding.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ConstraintLayout dayLl;

  @NonNull
  public final TextView daySignin;

  @NonNull
  public final TextView dayTip;

  @NonNull
  public final TextView dayTitle;

  /**
   * dzGroup is a Group. Like collectGroup, its visibility is applied to the views it references in
   * the layout.
   */
  @NonNull
  public final Group dzGroup;

  @NonNull
  public final ImageView dzImg;

  @NonNull
  public final TextView dzTip;

  @NonNull
  public final TextView dzTitle;

  @NonNull
  public final TextView dzTotleNum;

  @NonNull
  public final ConstraintLayout eatTasksLl;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView foodTip;

  @NonNull
  public final TextView foodTitle;

  @NonNull
  public final TextView foodTotleNum;

  /**
   * getBeforeFood is a TextView field, not a getter method, even though its name starts with get.
   * Callers access it without parentheses, as binding.getBeforeFood.
   */
  @NonNull
  public final TextView getBeforeFood;

  @NonNull
  public final TextView getFood;

  /**
   * getMoneyNum is also a plain TextView field. Its name comes from the id R.id.getMoneyNum.
   */
  @NonNull
  public final TextView getMoneyNum;

  /**
   * gotoCollect and the other goto... fields are TextViews. No click listener is attached here, so
   * any reaction to a tap has to be registered by the caller.
   */
  @NonNull
  public final TextView gotoCollect;

  @NonNull
  public final TextView gotoComics;

  @NonNull
  public final TextView gotoDz;

  @NonNull
  public final TextView gotoListenNovel;

  @NonNull
  public final TextView gotoNovel;

  @NonNull
  public final TextView gotoShare;

  @NonNull
  public final TextView gotoUserInfo;

  @NonNull
  public final TextView gotoWatchAd;

  @NonNull
  public final TextView gotoWatchShortVideo;

  /**
   * ivBox comes from the id R.id.iv_box. Underscores in an id are dropped and the next letter is
   * capitalised, so the field name and the id differ in form. Searching the layout for "ivBox"
   * will not find it.
   */
  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final RecyclerView listenNovelList;

  @NonNull
  public final ConstraintLayout listenNovelTasksLl;

  @NonNull
  public final TextView listenNovelTip;

  @NonNull
  public final TextView listenNovelTitle;

  @NonNull
  public final TextView listenNovelTotleNum;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final ConstraintLayout newUserDayLl;

  @NonNull
  public final TextView newUserDaySignin;

  @NonNull
  public final TextView newUserDayTip;

  @NonNull
  public final TextView newUserDayTitle;

  @NonNull
  public final ConstraintLayout newUserLl;

  @NonNull
  public final TextView newUserSignin;

  @NonNull
  public final TextView newUserTip;

  @NonNull
  public final TextView newUserTitle;

  @NonNull
  public final RecyclerView novelList;

  @NonNull
  public final ConstraintLayout novelTasksLl;

  @NonNull
  public final TextView novelTip;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final TextView novelTotleNum;

  @NonNull
  public final ConstraintLayout otherTasksLl;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  /**
   * rlBox maps from R.id.rl_box and is typed RelativeLayout. If that element changes class, the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBox;

  /**
   * scrollView is a NestedScrollView. The views inside it are still found by bind, because each
   * lookup searches the whole subtree and not only the root's direct children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * shareGroup is a Group. Changing its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group shareGroup;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareTotleNum;

  @NonNull
  public final ImageView top;

  /**
   * tvCoin comes from the id tv_coin. In the same way tvMoney, tvTime and tvWithdraw come from
   * tv_money, tv_time and tv_withdraw, while tvRule3 already matches its id tvRule3.
   */
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * userInfoGroup is a Group. Changing its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final ImageView userInfoImg;

  @NonNull
  public final TextView userInfoTip;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final TextView userInfoTotleNum;

  /**
   * vMoney is typed as plain View because its lookup accepts any view class. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vMoney;

  /**
   * videoList is a RecyclerView. Like the other ...List fields, it shows nothing until the caller
   * sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final ConstraintLayout videoTasksLl;

  @NonNull
  public final TextView videoTip;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTotleNum;

  @NonNull
  public final TextView watchAdExtraTip;

  @NonNull
  public final RecyclerView watchAdList;

  @NonNull
  public final TextView watchAdTip;

  @NonNull
  public final TextView watchAdTitle;

  @NonNull
  public final TextView watchAdTotleNum;

  /**
   * watchShortVideoList is a RecyclerView that the caller must configure before use.
   */
  @NonNull
  public final RecyclerView watchShortVideoList;

  @NonNull
  public final ConstraintLayout watchShortVideoTasksLl;

  @NonNull
  public final TextView watchShortVideoTip;

  @NonNull
  public final TextView watchShortVideoTitle;

  @NonNull
  public final TextView watchShortVideoTotleNum;

  /**
   * weekList is a RecyclerView that the caller must configure before use.
   */
  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final ConstraintLayout weekLl;

  @NonNull
  public final TextView weekSignin;

  @NonNull
  public final TextView weekTip;

  @NonNull
  public final TextView weekTitle;

  /**
   * weekTop is the last field, and its lookup is the last one bind makes.
   */
  @NonNull
  public final ImageView weekTop;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * returned a non-null view. The parameter order must match the argument order in the call from
   * bind exactly. Many parameters share the TextView type, so swapping two of them would still
   * compile and would quietly wire each field to the other's view.
   */
  private AcMoneyBinding(@NonNull FrameLayout rootView, @NonNull TextView WatchShortVideoExtraTip,
      @NonNull ConstraintLayout adVideoTasksLl, @NonNull ImageView bookTop,
      @NonNull TextView coinTip, @NonNull Group collectGroup, @NonNull ImageView collectImg,
      @NonNull TextView collectTip, @NonNull TextView collectTitle,
      @NonNull TextView collectTotleNum, @NonNull RecyclerView comicsList,
      @NonNull ConstraintLayout comicsTasksLl, @NonNull TextView comicsTip,
      @NonNull TextView comicsTitle, @NonNull TextView comicsTotleNum, @NonNull RecyclerView dayList,
      @NonNull ConstraintLayout dayLl, @NonNull TextView daySignin, @NonNull TextView dayTip,
      @NonNull TextView dayTitle, @NonNull Group dzGroup, @NonNull ImageView dzImg,
      @NonNull TextView dzTip, @NonNull TextView dzTitle, @NonNull TextView dzTotleNum,
      @NonNull ConstraintLayout eatTasksLl, @NonNull RecyclerView foodList,
      @NonNull TextView foodTip, @NonNull TextView foodTitle, @NonNull TextView foodTotleNum,
      @NonNull TextView getBeforeFood, @NonNull TextView getFood, @NonNull TextView getMoneyNum,
      @NonNull TextView gotoCollect, @NonNull TextView gotoComics, @NonNull TextView gotoDz,
      @NonNull TextView gotoListenNovel, @NonNull TextView gotoNovel, @NonNull TextView gotoShare,
      @NonNull TextView gotoUserInfo, @NonNull TextView gotoWatchAd,
      @NonNull TextView gotoWatchShortVideo, @NonNull ImageView ivBox,
      @NonNull RecyclerView listenNovelList, @NonNull ConstraintLayout listenNovelTasksLl,
      @NonNull TextView listenNovelTip, @NonNull TextView listenNovelTitle,
      @NonNull TextView listenNovelTotleNum, @NonNull TextView moneyTip,
      @NonNull ConstraintLayout newUserDayLl, @NonNull TextView newUserDaySignin,
      @NonNull TextView newUserDayTip, @NonNull TextView newUserDayTitle,
      @NonNull ConstraintLayout newUserLl, @NonNull TextView newUserSignin,
      @NonNull TextView newUserTip, @NonNull TextView newUserTitle, @NonNull RecyclerView novelList,
      @NonNull ConstraintLayout novelTasksLl, @NonNull TextView novelTip,
      @NonNull TextView novelTitle, @NonNull TextView novelTotleNum,
      @NonNull ConstraintLayout otherTasksLl, @NonNull ImageView p1, @NonNull ImageView p2,
      @NonNull ImageView p3, @NonNull RelativeLayout rlBox, @NonNull NestedScrollView scrollView,
      @NonNull Group shareGroup, @NonNull ImageView shareImg, @NonNull TextView shareTip,
      @NonNull TextView shareTitle, @NonNull TextView shareTotleNum, @NonNull ImageView top,
      @NonNull TextView tvCoin, @NonNull TextView tvMoney, @NonNull TextView tvRule3,
      @NonNull TextView tvTime, @NonNull TextView tvWithdraw, @NonNull Group userInfoGroup,
      @NonNull ImageView userInfoImg, @NonNull TextView userInfoTip,
      @NonNull TextView userInfoTitle, @NonNull TextView userInfoTotleNum, @NonNull View vMoney,
      @NonNull RecyclerView videoList, @NonNull ConstraintLayout videoTasksLl,
      @NonNull TextView videoTip, @NonNull TextView videoTitle, @NonNull TextView videoTotleNum,
      @NonNull TextView watchAdExtraTip, @NonNull RecyclerView watchAdList,
      @NonNull TextView watchAdTip, @NonNull TextView watchAdTitle,
      @NonNull TextView watchAdTotleNum, @NonNull RecyclerView watchShortVideoList,
      @NonNull ConstraintLayout watchShortVideoTasksLl, @NonNull TextView watchShortVideoTip,
      @NonNull TextView watchShortVideoTitle, @NonNull TextView watchShortVideoTotleNum,
      @NonNull RecyclerView weekList, @NonNull ConstraintLayout weekLl,
      @NonNull TextView weekSignin, @NonNull TextView weekTip, @NonNull TextView weekTitle,
      @NonNull ImageView weekTop) {
    // Each parameter is copied into the field of the same name. Nothing is checked or transformed,
    // so the guarantee that no field is null rests entirely on bind.
    this.rootView = rootView;
    this.WatchShortVideoExtraTip = WatchShortVideoExtraTip;
    this.adVideoTasksLl = adVideoTasksLl;
    this.bookTop = bookTop;
    this.coinTip = coinTip;
    this.collectGroup = collectGroup;
    this.collectImg = collectImg;
    this.collectTip = collectTip;
    this.collectTitle = collectTitle;
    this.collectTotleNum = collectTotleNum;
    this.comicsList = comicsList;
    this.comicsTasksLl = comicsTasksLl;
    this.comicsTip = comicsTip;
    this.comicsTitle = comicsTitle;
    this.comicsTotleNum = comicsTotleNum;
    this.dayList = dayList;
    this.dayLl = dayLl;
    this.daySignin = daySignin;
    this.dayTip = dayTip;
    this.dayTitle = dayTitle;
    this.dzGroup = dzGroup;
    this.dzImg = dzImg;
    this.dzTip = dzTip;
    this.dzTitle = dzTitle;
    this.dzTotleNum = dzTotleNum;
    this.eatTasksLl = eatTasksLl;
    this.foodList = foodList;
    this.foodTip = foodTip;
    this.foodTitle = foodTitle;
    this.foodTotleNum = foodTotleNum;
    this.getBeforeFood = getBeforeFood;
    this.getFood = getFood;
    this.getMoneyNum = getMoneyNum;
    this.gotoCollect = gotoCollect;
    this.gotoComics = gotoComics;
    this.gotoDz = gotoDz;
    this.gotoListenNovel = gotoListenNovel;
    this.gotoNovel = gotoNovel;
    this.gotoShare = gotoShare;
    this.gotoUserInfo = gotoUserInfo;
    this.gotoWatchAd = gotoWatchAd;
    this.gotoWatchShortVideo = gotoWatchShortVideo;
    this.ivBox = ivBox;
    this.listenNovelList = listenNovelList;
    this.listenNovelTasksLl = listenNovelTasksLl;
    this.listenNovelTip = listenNovelTip;
    this.listenNovelTitle = listenNovelTitle;
    this.listenNovelTotleNum = listenNovelTotleNum;
    this.moneyTip = moneyTip;
    this.newUserDayLl = newUserDayLl;
    this.newUserDaySignin = newUserDaySignin;
    this.newUserDayTip = newUserDayTip;
    this.newUserDayTitle = newUserDayTitle;
    this.newUserLl = newUserLl;
    this.newUserSignin = newUserSignin;
    this.newUserTip = newUserTip;
    this.newUserTitle = newUserTitle;
    this.novelList = novelList;
    this.novelTasksLl = novelTasksLl;
    this.novelTip = novelTip;
    this.novelTitle = novelTitle;
    this.novelTotleNum = novelTotleNum;
    this.otherTasksLl = otherTasksLl;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.rlBox = rlBox;
    this.scrollView = scrollView;
    this.shareGroup = shareGroup;
    this.shareImg = shareImg;
    this.shareTip = shareTip;
    this.shareTitle = shareTitle;
    this.shareTotleNum = shareTotleNum;
    this.top = top;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvRule3 = tvRule3;
    this.tvTime = tvTime;
    this.tvWithdraw = tvWithdraw;
    this.userInfoGroup = userInfoGroup;
    this.userInfoImg = userInfoImg;
    this.userInfoTip = userInfoTip;
    this.userInfoTitle = userInfoTitle;
    this.userInfoTotleNum = userInfoTotleNum;
    this.vMoney = vMoney;
    this.videoList = videoList;
    this.videoTasksLl = videoTasksLl;
    this.videoTip = videoTip;
    this.videoTitle = videoTitle;
    this.videoTotleNum = videoTotleNum;
    this.watchAdExtraTip = watchAdExtraTip;
    this.watchAdList = watchAdList;
    this.watchAdTip = watchAdTip;
    this.watchAdTitle = watchAdTitle;
    this.watchAdTotleNum = watchAdTotleNum;
    this.watchShortVideoList = watchShortVideoList;
    this.watchShortVideoTasksLl = watchShortVideoTasksLl;
    this.watchShortVideoTip = watchShortVideoTip;
    this.watchShortVideoTitle = watchShortVideoTitle;
    this.watchShortVideoTotleNum = watchShortVideoTotleNum;
    this.weekList = weekList;
    this.weekLl = weekLl;
    this.weekSignin = weekSignin;
    this.weekTip = weekTip;
    this.weekTitle = weekTitle;
    this.weekTop = weekTop;
  }

  /**
   * Returns the root that bind cast to FrameLayout. This narrows the plain View return type of
   * ViewBinding.getRoot, and every call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false. With no parent, LayoutInflater cannot resolve the root's layout_
   * attributes against a container, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static AcMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. Otherwise the addView call below throws a
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static AcMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // the wrong view. Passing parent still lets the root's layout parameters be generated for that
    // container.
    View root = inflater.inflate(R.layout.ac_money, parent, false);
    // Attaching is done by hand after inflation. This keeps root pointing at the layout's own
    // top-level view, which is what bind and getRoot expect.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so both inflate overloads share the same lookup and error
    // path.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists, for example one inflated elsewhere, without inflating
   * it again. rootView should be the top-level view of an ac_money tree. Passing any other view
   * ends in the missing-id exception or a ClassCastException.
   */
  @NonNull
  public static AcMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block is exited with break as soon as a lookup returns null. That skips the
    // constructor call and falls through to the throw after the block. Because id is declared
    // before the block, its last assigned value survives the break.
    missingId: {
      // id is set before each lookup rather than after it. That way, when a lookup fails, id
      // already names the view that could not be found.
      id = R.id.WatchShortVideoExtraTip;
      // findChildViewById returns null if no view with this id lies under rootView. The result
      // type is taken from the declared variable. A view that has this id but a different class
      // therefore throws a ClassCastException on this line instead of taking the missing-id path.
      TextView WatchShortVideoExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (WatchShortVideoExtraTip == null) {
        break missingId;
      }

      id = R.id.adVideoTasksLl;
      ConstraintLayout adVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (adVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.bookTop;
      ImageView bookTop = ViewBindings.findChildViewById(rootView, id);
      if (bookTop == null) {
        break missingId;
      }

      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.collectGroup;
      // A Group is a View subclass and is found like any other child. Its lookup fails the same
      // way if the layout drops it.
      Group collectGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectGroup == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectTip;
      TextView collectTip = ViewBindings.findChildViewById(rootView, id);
      if (collectTip == null) {
        break missingId;
      }

      id = R.id.collectTitle;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.collectTotleNum;
      TextView collectTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (collectTotleNum == null) {
        break missingId;
      }

      id = R.id.comicsList;
      RecyclerView comicsList = ViewBindings.findChildViewById(rootView, id);
      if (comicsList == null) {
        break missingId;
      }

      id = R.id.comicsTasksLl;
      ConstraintLayout comicsTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (comicsTasksLl == null) {
        break missingId;
      }

      id = R.id.comicsTip;
      TextView comicsTip = ViewBindings.findChildViewById(rootView, id);
      if (comicsTip == null) {
        break missingId;
      }

      id = R.id.comicsTitle;
      TextView comicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (comicsTitle == null) {
        break missingId;
      }

      id = R.id.comicsTotleNum;
      TextView comicsTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (comicsTotleNum == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order. When several views are missing, only
      // the first one in this order is reported.
      id = R.id.dayList;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.dayLl;
      ConstraintLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.daySignin;
      TextView daySignin = ViewBindings.findChildViewById(rootView, id);
      if (daySignin == null) {
        break missingId;
      }

      id = R.id.dayTip;
      TextView dayTip = ViewBindings.findChildViewById(rootView, id);
      if (dayTip == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.dzGroup;
      Group dzGroup = ViewBindings.findChildViewById(rootView, id);
      if (dzGroup == null) {
        break missingId;
      }

      id = R.id.dzImg;
      ImageView dzImg = ViewBindings.findChildViewById(rootView, id);
      if (dzImg == null) {
        break missingId;
      }

      id = R.id.dzTip;
      TextView dzTip = ViewBindings.findChildViewById(rootView, id);
      if (dzTip == null) {
        break missingId;
      }

      id = R.id.dzTitle;
      TextView dzTitle = ViewBindings.findChildViewById(rootView, id);
      if (dzTitle == null) {
        break missingId;
      }

      id = R.id.dzTotleNum;
      TextView dzTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (dzTotleNum == null) {
        break missingId;
      }

      id = R.id.eatTasksLl;
      ConstraintLayout eatTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (eatTasksLl == null) {
        break missingId;
      }

      id = R.id.foodList;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.foodTip;
      TextView foodTip = ViewBindings.findChildViewById(rootView, id);
      if (foodTip == null) {
        break missingId;
      }

      id = R.id.foodTitle;
      TextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.foodTotleNum;
      TextView foodTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (foodTotleNum == null) {
        break missingId;
      }

      id = R.id.getBeforeFood;
      TextView getBeforeFood = ViewBindings.findChildViewById(rootView, id);
      if (getBeforeFood == null) {
        break missingId;
      }

      // getFood is looked up like any TextView. Its get prefix has no special meaning to the
      // lookup.
      id = R.id.getFood;
      TextView getFood = ViewBindings.findChildViewById(rootView, id);
      if (getFood == null) {
        break missingId;
      }

      id = R.id.getMoneyNum;
      TextView getMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyNum == null) {
        break missingId;
      }

      id = R.id.gotoCollect;
      TextView gotoCollect = ViewBindings.findChildViewById(rootView, id);
      if (gotoCollect == null) {
        break missingId;
      }

      id = R.id.gotoComics;
      TextView gotoComics = ViewBindings.findChildViewById(rootView, id);
      if (gotoComics == null) {
        break missingId;
      }

      id = R.id.gotoDz;
      TextView gotoDz = ViewBindings.findChildViewById(rootView, id);
      if (gotoDz == null) {
        break missingId;
      }

      id = R.id.gotoListenNovel;
      TextView gotoListenNovel = ViewBindings.findChildViewById(rootView, id);
      if (gotoListenNovel == null) {
        break missingId;
      }

      id = R.id.gotoNovel;
      TextView gotoNovel = ViewBindings.findChildViewById(rootView, id);
      if (gotoNovel == null) {
        break missingId;
      }

      id = R.id.gotoShare;
      TextView gotoShare = ViewBindings.findChildViewById(rootView, id);
      if (gotoShare == null) {
        break missingId;
      }

      id = R.id.gotoUserInfo;
      TextView gotoUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (gotoUserInfo == null) {
        break missingId;
      }

      id = R.id.gotoWatchAd;
      TextView gotoWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (gotoWatchAd == null) {
        break missingId;
      }

      id = R.id.gotoWatchShortVideo;
      TextView gotoWatchShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (gotoWatchShortVideo == null) {
        break missingId;
      }

      id = R.id.iv_box;
      // The lookup uses the layout's id iv_box, while the local variable and field use the
      // camel-cased name ivBox.
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.listenNovelList;
      RecyclerView listenNovelList = ViewBindings.findChildViewById(rootView, id);
      if (listenNovelList == null) {
        break missingId;
      }

      id = R.id.listenNovelTasksLl;
      ConstraintLayout listenNovelTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (listenNovelTasksLl == null) {
        break missingId;
      }

      id = R.id.listenNovelTip;
      TextView listenNovelTip = ViewBindings.findChildViewById(rootView, id);
      if (listenNovelTip == null) {
        break missingId;
      }

      id = R.id.listenNovelTitle;
      TextView listenNovelTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenNovelTitle == null) {
        break missingId;
      }

      id = R.id.listenNovelTotleNum;
      TextView listenNovelTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (listenNovelTotleNum == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.newUserDayLl;
      ConstraintLayout newUserDayLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayLl == null) {
        break missingId;
      }

      id = R.id.newUserDaySignin;
      TextView newUserDaySignin = ViewBindings.findChildViewById(rootView, id);
      if (newUserDaySignin == null) {
        break missingId;
      }

      id = R.id.newUserDayTip;
      TextView newUserDayTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTip == null) {
        break missingId;
      }

      id = R.id.newUserDayTitle;
      TextView newUserDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTitle == null) {
        break missingId;
      }

      id = R.id.newUserLl;
      ConstraintLayout newUserLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserLl == null) {
        break missingId;
      }

      id = R.id.newUserSignin;
      TextView newUserSignin = ViewBindings.findChildViewById(rootView, id);
      if (newUserSignin == null) {
        break missingId;
      }

      id = R.id.newUserTip;
      TextView newUserTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserTip == null) {
        break missingId;
      }

      id = R.id.newUserTitle;
      TextView newUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitle == null) {
        break missingId;
      }

      id = R.id.novelList;
      RecyclerView novelList = ViewBindings.findChildViewById(rootView, id);
      if (novelList == null) {
        break missingId;
      }

      id = R.id.novelTasksLl;
      ConstraintLayout novelTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (novelTasksLl == null) {
        break missingId;
      }

      id = R.id.novelTip;
      TextView novelTip = ViewBindings.findChildViewById(rootView, id);
      if (novelTip == null) {
        break missingId;
      }

      id = R.id.novelTitle;
      TextView novelTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelTitle == null) {
        break missingId;
      }

      id = R.id.novelTotleNum;
      TextView novelTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (novelTotleNum == null) {
        break missingId;
      }

      id = R.id.otherTasksLl;
      ConstraintLayout otherTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (otherTasksLl == null) {
        break missingId;
      }

      id = R.id.p1;
      // p1, p2 and p3 are checked one after another. Whichever of the three is missing first is
      // the one reported.
      ImageView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.rl_box;
      // The id rl_box must belong to a RelativeLayout. The cast happens here during the lookup,
      // before the constructor is reached.
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Finding scrollView does not limit the later lookups. Views inside the scroll view are
      // found because each search covers the whole subtree of rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareGroup;
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareTip;
      TextView shareTip = ViewBindings.findChildViewById(rootView, id);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.shareTotleNum;
      TextView shareTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (shareTotleNum == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRule3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.userInfoImg;
      ImageView userInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg == null) {
        break missingId;
      }

      id = R.id.userInfoTip;
      TextView userInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTip == null) {
        break missingId;
      }

      id = R.id.userInfoTitle;
      TextView userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = R.id.userInfoTotleNum;
      TextView userInfoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTotleNum == null) {
        break missingId;
      }

      id = R.id.v_money;
      // Declared as View, so this lookup succeeds whatever class the element with id v_money has.
      // Only its absence can fail here.
      View vMoney = ViewBindings.findChildViewById(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTasksLl;
      ConstraintLayout videoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (videoTasksLl == null) {
        break missingId;
      }

      id = R.id.videoTip;
      TextView videoTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTip == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTotleNum;
      TextView videoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (videoTotleNum == null) {
        break missingId;
      }

      id = R.id.watchAdExtraTip;
      TextView watchAdExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (watchAdExtraTip == null) {
        break missingId;
      }

      id = R.id.watchAdList;
      RecyclerView watchAdList = ViewBindings.findChildViewById(rootView, id);
      if (watchAdList == null) {
        break missingId;
      }

      id = R.id.watchAdTip;
      TextView watchAdTip = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTip == null) {
        break missingId;
      }

      id = R.id.watchAdTitle;
      TextView watchAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTitle == null) {
        break missingId;
      }

      id = R.id.watchAdTotleNum;
      TextView watchAdTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTotleNum == null) {
        break missingId;
      }

      id = R.id.watchShortVideoList;
      RecyclerView watchShortVideoList = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoList == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTasksLl;
      ConstraintLayout watchShortVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTip;
      TextView watchShortVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTip == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTitle;
      TextView watchShortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTitle == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTotleNum;
      TextView watchShortVideoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTotleNum == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.weekLl;
      ConstraintLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      id = R.id.weekSignin;
      TextView weekSignin = ViewBindings.findChildViewById(rootView, id);
      if (weekSignin == null) {
        break missingId;
      }

      id = R.id.weekTip;
      TextView weekTip = ViewBindings.findChildViewById(rootView, id);
      if (weekTip == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      id = R.id.weekTop;
      // weekTop is the last check. Getting past it means every required view was found and the
      // constructor can run.
      ImageView weekTop = ViewBindings.findChildViewById(rootView, id);
      if (weekTop == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed. A tree whose root is
      // another class fails here with a ClassCastException rather than the missing-id exception.
      return new AcMoneyBinding((FrameLayout) rootView, WatchShortVideoExtraTip, adVideoTasksLl,
          bookTop, coinTip, collectGroup, collectImg, collectTip, collectTitle, collectTotleNum,
          comicsList, comicsTasksLl, comicsTip, comicsTitle, comicsTotleNum, dayList, dayLl,
          daySignin, dayTip, dayTitle, dzGroup, dzImg, dzTip, dzTitle, dzTotleNum, eatTasksLl,
          foodList, foodTip, foodTitle, foodTotleNum, getBeforeFood, getFood, getMoneyNum,
          gotoCollect, gotoComics, gotoDz, gotoListenNovel, gotoNovel, gotoShare, gotoUserInfo,
          gotoWatchAd, gotoWatchShortVideo, ivBox, listenNovelList, listenNovelTasksLl,
          listenNovelTip, listenNovelTitle, listenNovelTotleNum, moneyTip, newUserDayLl,
          newUserDaySignin, newUserDayTip, newUserDayTitle, newUserLl, newUserSignin, newUserTip,
          newUserTitle, novelList, novelTasksLl, novelTip, novelTitle, novelTotleNum, otherTasksLl,
          p1, p2, p3, rlBox, scrollView, shareGroup, shareImg, shareTip, shareTitle,
          shareTotleNum, top, tvCoin, tvMoney, tvRule3, tvTime, tvWithdraw, userInfoGroup,
          userInfoImg, userInfoTip, userInfoTitle, userInfoTotleNum, vMoney, videoList,
          videoTasksLl, videoTip, videoTitle, videoTotleNum, watchAdExtraTip, watchAdList,
          watchAdTip, watchAdTitle, watchAdTotleNum, watchShortVideoList, watchShortVideoTasksLl,
          watchShortVideoTip, watchShortVideoTitle, watchShortVideoTotleNum, weekList, weekLl,
          weekSignin, weekTip, weekTitle, weekTop);
    }
    // Reached only through a break, when id holds the view whose lookup returned null. For
    // example, if weekTitle alone is absent, every earlier check passes, id becomes
    // R.id.weekTitle, and getResourceName returns a name of the form package:id/weekTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. The message
    // points straight at the id the layout lacks, not at some later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
