/*
 * Turns the drama_activity_detail layout into an object whose public final fields hold each child
 * view it needs. Callers either inflate through one of the two inflate overloads, which both end
 * in bind, or call bind on a view tree they already have. bind looks up every id in a fixed order
 * with ViewBindings.findChildViewById. It builds the object only when every lookup succeeds, and
 * the title subtree is wrapped in its own ViewTitleLayoutBinding. The first id that is not found
 * stops the lookups and is reported in a NullPointerException, so a half-filled binding never
 * exists.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Every field is final and is set once by the private constructor, so an instance never changes
 * after bind returns it. Holding it keeps the whole inflated tree reachable through getRoot.
 */
public final class DramaActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout beiShu;

  @NonNull
  public final TextView beian;

  @NonNull
  public final FrameLayout countLl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final Group playGroup;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  /**
   * Unlike the other fields, this is a nested binding built from the view with id title, not a
   * plain widget. Its own fields are reached through it.
   */
  @NonNull
  public final ViewTitleLayoutBinding title;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForwardCount;

  @NonNull
  public final TextView tvList;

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

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has returned a non-null view.
   */
  private DramaActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout beiShu,
      @NonNull TextView beian, @NonNull FrameLayout countLl, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout fmContent, @NonNull ImageView ivClosead, @NonNull ImageView ivCollect,
      @NonNull ImageView ivForward, @NonNull ImageView ivZan, @NonNull Group playGroup,
      @NonNull ConstraintLayout rlBanner, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlZan,
      @NonNull ViewTitleLayoutBinding title, @NonNull TextView totleNum,
      @NonNull TextView tvCollectCount, @NonNull TextView tvDesc, @NonNull TextView tvForwardCount,
      @NonNull TextView tvList, @NonNull TextView tvMore, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvZanCount, @NonNull TextView type,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.beiShu = beiShu;
    this.beian = beian;
    this.countLl = countLl;
    this.flContainer = flContainer;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivZan = ivZan;
    this.playGroup = playGroup;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.title = title;
    this.totleNum = totleNum;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvForwardCount = tvForwardCount;
    this.tvList = tvList;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
    this.type = type;
    this.type2 = type2;
    this.type3 = type3;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding.getRoot to ConstraintLayout, which matches the cast bind
    // applies to the root it is given.
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so they
    // stay unset until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container. Passing
    // false makes the inflater return the layout root itself, where attaching here would make it
    // return the parent.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    // Attaching is done by hand afterwards. A true attachToParent therefore needs a non-null
    // parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The success
    // path returns from inside the block, so code after it runs only on a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // only the earliest in this sequence is reported.
      id = R.id.beiShu;
      LinearLayout beiShu = ViewBindings.findChildViewById(rootView, id);
      if (beiShu == null) {
        break missingId;
      }

      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.countLl;
      FrameLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.playGroup;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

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

      id = R.id.title;
      // The title view is fetched as a plain View because only its id is checked here. Its
      // children are resolved by the nested binding on the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind searches only inside the title subtree. Any failure it reports comes from
      // there and not from this method's missingId path.
      ViewTitleLayoutBinding binding_title = ViewTitleLayoutBinding.bind(title);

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

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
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

      // The cast requires the given root to be a ConstraintLayout, which inflate guarantees for
      // this layout. A bind call on any other root type fails here with ClassCastException after
      // all lookups have passed.
      return new DramaActivityDetailBinding((ConstraintLayout) rootView, beiShu, beian, countLl,
          flContainer, fmContent, ivClosead, ivCollect, ivForward, ivZan, playGroup, rlBanner,
          rlCollect, rlForward, rlZan, binding_title, totleNum, tvCollectCount, tvDesc,
          tvForwardCount, tvList, tvMore, tvNum, tvTitle, tvZanCount, type, type2, type3, typeLl);
    }
    // Reached only through a break, so id still holds the id that came back null. For example, if
    // beian is absent the loop stops with id equal to R.id.beian, and getResourceName yields its
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name is appended to a fixed prefix, so the exception message names the
    // exact missing id for the developer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
