/*
 * Holds the views of one item_helpfeedback_question row: an icon, two relative layouts and two
 * text labels. inflate creates the row and passes it to bind, which finds all five children below
 * the root in a fixed order. The first absent child ends the search, and its resource name goes
 * into a NullPointerException. Only when every child is found is the holder built, so its fields
 * are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ItemHelpfeedbackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRow;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvAnwser;

  @NonNull
  public final TextView tvTitle;

  private ItemHelpfeedbackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRow, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHide,
      @NonNull TextView tvAnwser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRow = ivRow;
    this.rl = rl;
    this.rlHide = rlHide;
    this.tvAnwser = tvAnwser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row the parent's layout params while inflate
    // still returns the row itself; attachToParent true then adds it and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_helpfeedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    missingId: {
      // Lookup order is iv_row, rl, rl_hide, tv_anwser, tv_title; if rl and tv_title are both
      // absent the error names rl, because the block is left at the first failure.
      id = R.id.iv_row;
      ImageView ivRow = ViewBindings.findChildViewById(rootView, id);
      if (ivRow == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_anwser;
      TextView tvAnwser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnwser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so the layout's top element must be one or
      // this line throws ClassCastException.
      return new ItemHelpfeedbackQuestionBinding((LinearLayout) rootView, ivRow, rl, rlHide,
          tvAnwser, tvTitle);
    }
    // id still holds the failed lookup's value, e.g. R.id.rl_hide when only that child is absent,
    // and getResourceName renders it as package:id/rl_hide in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
