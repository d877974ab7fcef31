/*
 * Binds the adapter_chapterlist layout, whose root is a RelativeLayout holding three required
 * TextViews. inflate builds the tree and passes its root to bind, which looks the three ids up in
 * order and throws on the first one that is absent. Otherwise the private constructor stores them,
 * so each field of a returned binding is non-null.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class AdapterChapterlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterChapterListIndex;

  @NonNull
  public final TextView adapterChapterListProgress;

  @NonNull
  public final TextView adapterChapterListTitle;

  /**
   * Private, called only by bind after all three lookups succeed.
   */
  private AdapterChapterlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterChapterListIndex, @NonNull TextView adapterChapterListProgress,
      @NonNull TextView adapterChapterListTitle) {
    this.rootView = rootView;
    this.adapterChapterListIndex = adapterChapterListIndex;
    this.adapterChapterListProgress = adapterChapterListProgress;
    this.adapterChapterListTitle = adapterChapterListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams; if attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_chapterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterlistBinding bind(@NonNull View rootView) {
    // Still holds the failing id after a break, so the message below can name it.
    int id;
    missingId: {
      id = R.id.adapter_chapterList_index;
      // Returns null if no descendant of rootView has this id; the root itself is not a candidate.
      TextView adapterChapterListIndex = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterListIndex == null) {
        break missingId;
      }

      id = R.id.adapter_chapterList_progress;
      TextView adapterChapterListProgress = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterListProgress == null) {
        break missingId;
      }

      id = R.id.adapter_chapterList_title;
      TextView adapterChapterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterChapterlistBinding((RelativeLayout) rootView, adapterChapterListIndex,
          adapterChapterListProgress, adapterChapterListTitle);
    }
    // If both the progress and title ids are missing, the message names
    // adapter_chapterList_progress, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
