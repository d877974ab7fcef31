/*
 * Binds the dialog_video_beisu layout, whose ConstraintLayout root holds six RadioButtons, a
 * RadioGroup, an ImageView and a RelativeLayout, and exposes each as a final public field. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing tree to
 * bind. Both paths end in bind, which checks every required id in turn and throws on the first one
 * absent, so a returned binding never has a null field.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogVideoBeisuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton b1;

  @NonNull
  public final RadioButton b2;

  @NonNull
  public final RadioButton b3;

  @NonNull
  public final RadioButton b4;

  @NonNull
  public final RadioButton b5;

  @NonNull
  public final RadioButton b6;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final RelativeLayout titleLl;

  private DialogVideoBeisuBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton b1,
      @NonNull RadioButton b2, @NonNull RadioButton b3, @NonNull RadioButton b4,
      @NonNull RadioButton b5, @NonNull RadioButton b6, @NonNull RadioGroup group,
      @NonNull ImageView ivDialogcountsclose, @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.group = group;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBeisuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout_ attributes on the root element
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBeisuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the view is added exactly once, by
    // addView below. In that case parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_beisu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBeisuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order b1 to b6, group, ivDialogcountsclose, titleLl, and that order
      // decides which id is reported. If b3 and titleLl are both absent, id is left at R.id.b3
      // when the block is exited.
      id = R.id.b1;
      RadioButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      RadioButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      RadioButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      RadioButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      RadioButton b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      RadioButton b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.group;
      // findChildViewById takes its target type from the variable, so a view with this id but of
      // another class fails with a ClassCastException rather than yielding null.
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the labeled block lets the one throw below
      // serve every missing view instead of repeating it after each check.
      return new DialogVideoBeisuBinding((ConstraintLayout) rootView, b1, b2, b3, b4, b5, b6, group,
          ivDialogcountsclose, titleLl);
    }
    // Runs only after a break: id names the missing view, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
