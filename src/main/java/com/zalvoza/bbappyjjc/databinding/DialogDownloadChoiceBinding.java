package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the dialog_download_choice layout; every field is non-null once bind returns.
 */
public final class DialogDownloadChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEnd;

  @NonNull
  public final EditText editStart;

  private DialogDownloadChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText editEnd,
      @NonNull EditText editStart) {
    this.rootView = rootView;
    this.editEnd = editEnd;
    this.editStart = editStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so addView below adds the root exactly once; parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_download_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static DialogDownloadChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edit_end is checked before edit_start, so when both are absent the message names edit_end.
      id = R.id.edit_end;
      EditText editEnd = ViewBindings.findChildViewById(rootView, id);
      if (editEnd == null) {
        break missingId;
      }

      id = R.id.edit_start;
      // A view with this id of another type fails with ClassCastException at this assignment, not
      // with the missing-view message.
      EditText editStart = ViewBindings.findChildViewById(rootView, id);
      if (editStart == null) {
        break missingId;
      }

      return new DialogDownloadChoiceBinding((LinearLayout) rootView, editEnd, editStart);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
