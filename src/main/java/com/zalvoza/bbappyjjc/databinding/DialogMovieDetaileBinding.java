/*
 * Binds the dialog_movie_detaile layout to typed fields for one image view, seven text views and a
 * LinearLayout container. Both inflate overloads end in bind. bind first treats the root itself as
 * introduceContent and then looks up the eight child views by ID in a fixed order. The first
 * lookup that returns null ends the search with an exception naming that ID. introduceContent is
 * never looked up, so it can never be the view reported as missing.
 */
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

public final class DialogMovieDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view to this field, so introduceContent and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDaoyan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceName;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvZhuyan;

  private DialogMovieDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout introduceContent, @NonNull ImageView ivClose, @NonNull TextView tvArea,
      @NonNull TextView tvDaoyan, @NonNull TextView tvDate, @NonNull TextView tvIntroduce,
      @NonNull TextView tvIntroduceName, @NonNull TextView tvLeixing, @NonNull TextView tvZhuyan) {
    this.rootView = rootView;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.tvArea = tvArea;
    this.tvDaoyan = tvDaoyan;
    this.tvDate = tvDate;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceName = tvIntroduceName;
    this.tvLeixing = tvLeixing;
    this.tvZhuyan = tvZhuyan;
  }

  /**
   * Returns the same object as the introduceContent field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout params for the root and
    // the root stays detached.
    View root = inflater.inflate(R.layout.dialog_movie_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetaileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      // The root doubles as introduceContent, so no lookup or null check is needed. The cast runs
      // before any lookup, so a root that is not a LinearLayout throws ClassCastException even
      // when all children exist.
      LinearLayout introduceContent = (LinearLayout) rootView;

      // From here on, the lookups run in the order iv_close, tv_area, tv_daoyan, tv_date,
      // tv_introduce, tv_introduce_name, tv_leixing, tv_zhuyan, and this order decides which ID is
      // reported when several are missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_daoyan;
      TextView tvDaoyan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoyan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_name;
      TextView tvIntroduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceName == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_zhuyan;
      TextView tvZhuyan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyan == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as introduceContent.
      return new DialogMovieDetaileBinding((LinearLayout) rootView, introduceContent, ivClose,
          tvArea, tvDaoyan, tvDate, tvIntroduce, tvIntroduceName, tvLeixing, tvZhuyan);
    }
    // Only a missing child ID can reach this line, because the root was resolved by the cast and
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
