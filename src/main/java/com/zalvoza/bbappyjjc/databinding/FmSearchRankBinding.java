/*
 * Wraps the fm_search_rank layout, whose root FrameLayout is held twice, privately as the root and
 * publicly as content, alongside one required recyclerview child. The inflate overloads build the
 * tree and pass it to bind, which throws if recyclerview is absent.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;

public final class FmSearchRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot(); bind casts rootView into it instead of searching for a child.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private FmSearchRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSearchRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSearchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the layout's own
    // FrameLayout; attachment follows only on request.
    View root = inflater.inflate(R.layout.fm_search_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSearchRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout content = (FrameLayout) rootView;

      // This is the only lookup, so a failure here always reports the recyclerview id; a root that
      // is not a FrameLayout fails earlier, with ClassCastException.
      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FmSearchRankBinding((FrameLayout) rootView, content, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
