/*
 * Binds the activity_tiktok layout, holding its RelativeLayout root and twelve descendants: four
 * ImageViews, two RelativeLayout containers, a RecyclerView and five TextViews. The three-argument
 * inflate inflates against the optional parent without attaching, attaches by hand if asked, and
 * passes the root to bind. bind resolves each view by its R.id constant in declaration order and
 * builds the binding only when all twelve are found. The first missing view aborts with an
 * exception naming it.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  /**
   * A RelativeLayout found by id, distinct from the root; rlZan below is of the same kind.
   */
  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final RecyclerView rvTiktok;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the parameters arrive in the order bind passes them. Reordering either list means
   * reordering both, since several parameters share a type and a swap would still compile.
   */
  private ActivityTiktokBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare, @NonNull ImageView ivZan,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlZan,
      @NonNull RecyclerView rvTiktok, @NonNull TextView tvCount, @NonNull TextView tvCurrent,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.rlCollect = rlCollect;
    this.rlZan = rlZan;
    this.rvTiktok = rvTiktok;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the inflater from attaching, while still letting parent shape
   * the root's layout parameters; attachToParent then decides whether addView runs.
   */
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    // The labelled block lets any lookup jump straight to the error path, and because id is
    // assigned before each search, it still holds the failing id after the jump. For example, if
    // iv_back and iv_collect exist but iv_share does not, id is R.id.iv_share when the block
    // exits.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // The ids of the two RelativeLayout containers are camel-case, unlike the snake-case ids
      // around them, and are looked up exactly as written.
      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktok == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityTiktokBinding((RelativeLayout) rootView, ivBack, ivCollect, ivShare, ivZan,
          rlCollect, rlZan, rvTiktok, tvCount, tvCurrent, tvMore, tvName, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message, such as one ending in
    // id/tv_more when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
