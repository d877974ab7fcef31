/*
 * Binds the dialog_video_count layout, exposing fourteen views of its ConstraintLayout root. These
 * include an ExpandableTextView with its ExpandableIcon, a RecyclerView, five TextViews, three
 * ImageViews, a RelativeLayout and two LinearLayouts. Construction always goes through bind,
 * reached either directly with an existing view tree or through the inflate overloads. bind
 * resolves the ids one by one and builds the object only once every one is found. The fields are
 * final and set once in the private constructor, so each keeps referring to the view found at bind
 * time.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.zalvoza.bbappyjjc.R;

public final class DialogVideoCountBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. It is the view passed to bind, so after the
   * one-argument inflate it has no parent until a caller adds it somewhere.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView desc;

  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ExpandableIcon expandableIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private DialogVideoCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView desc, @NonNull RecyclerView dialogcountRecyclerview,
      @NonNull ExpandableIcon expandableIcon, @NonNull ImageView img, @NonNull ImageView ivDao,
      @NonNull ImageView ivDialogcountsclose, @NonNull LinearLayout llDao, @NonNull TextView title,
      @NonNull RelativeLayout titleLl, @NonNull TextView totleNum, @NonNull TextView tvDao,
      @NonNull TextView type, @NonNull TextView type2, @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.expandableIcon = expandableIcon;
    this.img = img;
    this.ivDao = ivDao;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.llDao = llDao;
    this.title = title;
    this.titleLl = titleLl;
    this.totleNum = totleNum;
    this.tvDao = tvDao;
    this.type = type;
    this.type2 = type2;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and carries no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false in every case. When attachToParent is true, the root is added
    // by addView instead, which appends it as the last child of parent.
    View root = inflater.inflate(R.layout.dialog_video_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Worked case: if desc and dialogcountRecyclerview resolve but expandableIcon does not, the
      // block is left with id equal to R.id.expandableIcon. The thrown message is then the fixed
      // prefix followed by that id's resource name, and views later in the list are never looked
      // up.
      id = R.id.desc;
      ExpandableTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialogcountRecyclerview;
      RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogcountRecyclerview == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_dao;
      ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
      if (ivDao == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.ll_dao;
      LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
      if (llDao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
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

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. Swapping two
      // arguments of the same type, such as title and totleNum, would still compile but attach
      // each field to the wrong view.
      return new DialogVideoCountBinding((ConstraintLayout) rootView, desc,
          dialogcountRecyclerview, expandableIcon, img, ivDao, ivDialogcountsclose, llDao, title,
          titleLl, totleNum, tvDao, type, type2, typeLl);
    }
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so
    // callers that want to handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
