/*
 * Binds the video_layout_error_view layout: a FrameLayout root with an ImageView back, a TextView
 * message and a TextView statusBtn. Both inflate overloads end in bind, which resolves the three
 * children in that order. It builds the instance only when all three are found and otherwise
 * throws, naming the first missing id.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class VideoLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView message;

  /**
   * This field is bound from the status_btn id and its name is that id's camel-case form, so the
   * two must be renamed together.
   */
  @NonNull
  public final TextView statusBtn;

  private VideoLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView message, @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.back = back;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.video_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      return new VideoLayoutErrorViewBinding((FrameLayout) rootView, back, message, statusBtn);
    }
    // This line is reached only through a break, with id left at the failed lookup. For example,
    // if back exists but message does not, the text names message and status_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
