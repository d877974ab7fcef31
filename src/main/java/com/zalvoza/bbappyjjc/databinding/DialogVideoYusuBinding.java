/*
 * Binds the dialog_video_yusu layout, exposing five RadioButtons, a RadioGroup, an ImageView and a
 * RelativeLayout from its ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind resolves each id and either constructs the binding with every field set or throws a
 * NullPointerException for the first id absent from the tree.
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

public final class DialogVideoYusuBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. After the one-argument inflate it is the only view a caller has
   * to add to a container, since all bound children sit beneath it.
   */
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
  public final RadioGroup group;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final RelativeLayout titleLl;

  private DialogVideoYusuBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton b1,
      @NonNull RadioButton b2, @NonNull RadioButton b3, @NonNull RadioButton b4,
      @NonNull RadioButton b5, @NonNull RadioGroup group, @NonNull ImageView ivDialogcountsclose,
      @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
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
  public static DialogVideoYusuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoYusuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so an attachToParent of true with a null
    // parent fails at addView with a NullPointerException rather than during inflation.
    View root = inflater.inflate(R.layout.dialog_video_yusu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoYusuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Eight lookups follow, in field order. When one returns null, the remaining ones are
      // skipped and control jumps past the return to the throw.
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

      id = R.id.group;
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

      // Reached only with all eight views found, so the constructor never receives null.
      return new DialogVideoYusuBinding((ConstraintLayout) rootView, b1, b2, b3, b4, b5, group,
          ivDialogcountsclose, titleLl);
    }
    // Reports one id at a time: if both b2 and group are missing, only b2 is named. The group
    // failure shows up only after b2 is present in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
