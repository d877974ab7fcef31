/*
 * Binds the view_chapter_menu layout, whose root is a FrameLayout, to typed references for six
 * child views: asc, bg, cache, cancel, desc and last_read. Both inflate overloads end in bind, and
 * bind can also be called on an existing tree. bind builds the instance only when each view is
 * found; otherwise it throws, naming the missing ID.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ViewChapterMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView asc;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastRead;

  /**
   * Private, so instances come only from bind; it stores the references and does nothing else.
   */
  private ViewChapterMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView asc,
      @NonNull LinearLayout bg, @NonNull TextView cache, @NonNull TextView cancel,
      @NonNull TextView desc, @NonNull TextView lastRead) {
    this.rootView = rootView;
    this.asc = asc;
    this.bg = bg;
    this.cache = cache;
    this.cancel = cancel;
    this.desc = desc;
    this.lastRead = lastRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built. Any attaching happens
    // separately, so bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_chapter_menu, parent, false);
    // With the one-argument overload this is always false and parent is null; a true value
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run asc, bg, cache, cancel, desc, last_read. The first null breaks out with id still
    // set to that view's ID, so a missing cache is reported even if desc is also absent.
    missingId: {
      id = R.id.asc;
      TextView asc = ViewBindings.findChildViewById(rootView, id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_read;
      TextView lastRead = ViewBindings.findChildViewById(rootView, id);
      if (lastRead == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // after all six lookups succeed.
      return new ViewChapterMenuBinding((FrameLayout) rootView, asc, bg, cache, cancel, desc,
          lastRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
