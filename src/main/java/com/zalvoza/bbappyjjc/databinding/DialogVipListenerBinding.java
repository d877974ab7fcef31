/*
 * Turns the dialog_vip_listener layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up six required children by
 * ID and stores them, with the FrameLayout root, in final fields. Code that inflated the layout
 * itself can call bind directly. A missing ID ends in a NullPointerException that names it.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogVipListenerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView txtTitle;

  private DialogVipListenerBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView time, @NonNull TextView timeTip, @NonNull TextView tvVip,
      @NonNull TextView tvWatch, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.time = time;
    this.timeTip = timeTip;
    this.tvVip = tvVip;
    this.tvWatch = tvWatch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipListenerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params,
    // which matters if the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand, so bind receives the layout's own
    // root rather than the parent; parent only shapes the root's layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipListenerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. If timeTip
    // were absent, close and time are found, id becomes R.id.timeTip, and tvVip is never looked
    // up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTip;
      TextView timeTip = ViewBindings.findChildViewById(rootView, id);
      if (timeTip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogVipListenerBinding((FrameLayout) rootView, close, time, timeTip, tvVip,
          tvWatch, txtTitle);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the ID, so the
    // message names the view, for example ending in id/timeTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
