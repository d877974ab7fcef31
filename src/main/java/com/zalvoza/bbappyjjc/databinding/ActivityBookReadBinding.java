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
import com.zalvoza.bbappyjjc.read.ReadBookMenu;
import com.zalvoza.bbappyjjc.read.page.ReadView;

/**
 * Holds the views of the activity_book_read layout: the reading area and the menu over it.
 */
public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReadBookMenu readMenu;

  @NonNull
  public final ReadView readView;

  private ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull ReadBookMenu readMenu,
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
   * Passes no parent, so the root's layout_ attributes get no LayoutParams until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is then called on
   * it.
   */
  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the root is added at most once, by the addView below; parent
    // only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up read_menu before read_view and reports the first one absent; a root that is not a
   * FrameLayout fails on the cast.
   */
  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_menu;
      ReadBookMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      return new ActivityBookReadBinding((FrameLayout) rootView, readMenu, readView);
    }
    // id still names the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
