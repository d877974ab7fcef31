package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the dialog_read_aloud layout; every field is non-null once bind returns.
 */
public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekTimer;

  @NonNull
  public final SeekBar seekTtsSpeechRate;

  private DialogReadAloudBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekTimer,
      @NonNull SeekBar seekTtsSpeechRate) {
    this.rootView = rootView;
    this.seekTimer = seekTimer;
    this.seekTtsSpeechRate = seekTtsSpeechRate;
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
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so addView below adds the root exactly once; parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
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
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // seek_timer is checked first, so when both bars are absent the message names seek_timer.
      id = R.id.seek_timer;
      SeekBar seekTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekTimer == null) {
        break missingId;
      }

      id = R.id.seek_tts_speech_rate;
      // A view with this id that is not a SeekBar throws ClassCastException here instead.
      SeekBar seekTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (seekTtsSpeechRate == null) {
        break missingId;
      }

      return new DialogReadAloudBinding((LinearLayout) rootView, seekTimer, seekTtsSpeechRate);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
