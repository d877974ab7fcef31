/*
 * Binds the ac_my_team layout, whose root is a LinearLayout, to its summary text views, a
 * RecyclerView, a SmartRefreshLayout, invite texts and the nested title bar binding. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves all ids in a fixed order
 * and either returns an instance with every field set or throws for the first missing id. The six
 * text ids from allNum to totleCrash match those bound by AcMyTeamHeadBinding.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;

public final class AcMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView ivToadyTotal;

  @NonNull
  public final TextView ivTotal;

  @NonNull
  public final TextView lineNum;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the third-party SmartRefreshLayout, so refresh and load callbacks are set on this
   * field directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title bar, built from the included view in bind rather than
   * found directly.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totleCoin;

  @NonNull
  public final TextView totleCrash;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  private AcMyTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView ivToadyTotal, @NonNull TextView ivTotal, @NonNull TextView lineNum,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView totleCoin,
      @NonNull TextView totleCrash, @NonNull TextView tvInvite, @NonNull TextView tvInviteTip) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.ivToadyTotal = ivToadyTotal;
    this.ivTotal = ivTotal;
    this.lineNum = lineNum;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.totleCoin = totleCoin;
    this.totleCrash = totleCrash;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied; callers adding the
    // view themselves must supply parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToRoot is false so the returned view is
    // the layout root that bind expects. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ac_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step assigns id before searching. After a break, id holds the first missing id, for
      // example R.id.lineNum when the first three views exist but lineNum does not; the remaining
      // ids are not checked.
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.ivToadyTotal;
      TextView ivToadyTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivToadyTotal == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      TextView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.lineNum;
      TextView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View and then passed to ViewTitleLayoutBinding.bind. If that call throws,
      // its exception propagates unchanged instead of the missingId message.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.totleCoin;
      TextView totleCoin = ViewBindings.findChildViewById(rootView, id);
      if (totleCoin == null) {
        break missingId;
      }

      id = R.id.totleCrash;
      TextView totleCrash = ViewBindings.findChildViewById(rootView, id);
      if (totleCrash == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the twelve arguments must follow the
      // constructor's parameter order.
      return new AcMyTeamBinding((LinearLayout) rootView, allNum, ivToadyTotal, ivTotal, lineNum,
          recyclerview, refreshLayout, binding_titleLayout, totleCoin, totleCrash, tvInvite,
          tvInviteTip);
    }
    // Converts the stored numeric id to its resource name, so the thrown message identifies the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
