/*
 * Gives typed access to the views of the dialog_verification_code_view layout: a Toolbar, a
 * ThemeEditText and an AppCompatImageView. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each child by id in a fixed order. It then either returns a binding
 * holding all three views plus the LinearLayout root, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.ThemeEditText;

public final class DialogVerificationCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ThemeEditText verificationCode;

  @NonNull
  public final AppCompatImageView verificationCodeImageView;

  private DialogVerificationCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolBar, @NonNull ThemeEditText verificationCode,
      @NonNull AppCompatImageView verificationCodeImageView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.verificationCode = verificationCode;
    this.verificationCodeImageView = verificationCodeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because the parent only supplies layout parameters for
    // the root and attaching happens in the next step; passing attachToParent true with a null
    // parent therefore throws at addView.
    View root = inflater.inflate(R.layout.dialog_verification_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id of the
      // view that was missing.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      ThemeEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_image_view;
      AppCompatImageView verificationCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeImageView == null) {
        break missingId;
      }

      return new DialogVerificationCodeViewBinding((LinearLayout) rootView, toolBar,
          verificationCode, verificationCodeImageView);
    }
    // getResourceName gives the package:type/entry form of the id, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
