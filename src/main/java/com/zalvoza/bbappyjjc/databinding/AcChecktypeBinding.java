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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_checktype layout; the titleLayout include is exposed as its own nested
 * binding, and every field is non-null once bind returns.
 */
public final class AcChecktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView hotRecyvlerview;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title bar. Its root view is reached through
   * titleLayout.getRoot().
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView topRecyvlerview;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RecyclerView typeRecyvlerview;

  private AcChecktypeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView hotRecyvlerview, @NonNull LinearLayout llTag,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull RecyclerView topRecyvlerview,
      @NonNull TextView tvTag, @NonNull RecyclerView typeRecyvlerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.hotRecyvlerview = hotRecyvlerview;
    this.llTag = llTag;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.topRecyvlerview = topRecyvlerview;
    this.tvTag = tvTag;
    this.typeRecyvlerview = typeRecyvlerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChecktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcChecktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is always this layout's root. Attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.ac_checktype, parent, false);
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
  public static AcChecktypeBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first absent id is the one reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.hotRecyvlerview;
      RecyclerView hotRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyvlerview == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.title_layout;
      // Fetched as a plain View because the include is handed to its own binding, which checks the
      // types inside it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // If the include lacks one of its own views, this nested bind throws with the inner id. The
      // outer id is never reported in that case.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.topRecyvlerview;
      RecyclerView topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.type_recyvlerview;
      RecyclerView typeRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyvlerview == null) {
        break missingId;
      }

      // Reached only when all nine lookups and the nested bind succeed. Only then is the root cast
      // to LinearLayout.
      return new AcChecktypeBinding((LinearLayout) rootView, appbar, hotRecyvlerview, llTag,
          recyclerview, refreshLayout, binding_titleLayout, topRecyvlerview, tvTag,
          typeRecyvlerview);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
