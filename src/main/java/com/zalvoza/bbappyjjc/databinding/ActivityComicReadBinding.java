package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.ReadMenu;
import com.zalvoza.bbappyjjc.read.page.ReadView;

/**
 * Holds the views of the activity_comic_read layout: the reading area and the menu over it.
 */
public final class ActivityComicReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  private ActivityComicReadBinding(@NonNull FrameLayout rootView, @NonNull ReadMenu readMenu,
      @NonNull ReadView readView) {
    this.rootView = rootView;
    this.readMenu = readMenu;
    this.readView = readView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is then called on
   * it.
   */
  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comic_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing view, read_menu before read_view, and fails on the cast if the root
   * is not a FrameLayout.
   */
  @NonNull
  public static ActivityComicReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_menu;
      // A view with this id that is not a ReadMenu throws ClassCastException here rather than the
      // missing-view error.
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      return new ActivityComicReadBinding((FrameLayout) rootView, readMenu, readView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
