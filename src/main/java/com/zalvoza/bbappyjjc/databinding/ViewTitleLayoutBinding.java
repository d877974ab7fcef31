package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the view_title_layout layout; every field is non-null once bind returns.
 */
public final class ViewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  private ViewTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull TextView leftTitle, @NonNull TextView leftTv, @NonNull ImageView rightIv,
      @NonNull TextView rightTitle, @NonNull TextView rightTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTitle = rightTitle;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: with attach true inflate would return the parent, and bind needs this
    // layout's own root. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_title_layout, parent, false);
    if (attachToParent) {
      // Throws if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static ViewTitleLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so whichever view is missing is the one named in the
    // exception. findChildViewById searches the root's children, never the root itself.
    int id;
    missingId: {
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views; adding a view means adding its
      // check in this block.
      return new ViewTitleLayoutBinding((LinearLayout) rootView, leftIv, leftTitle, leftTv, rightIv,
          rightTitle, rightTv, title);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "Missing required view with ID: com.zalvoza.bbappyjjc:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
