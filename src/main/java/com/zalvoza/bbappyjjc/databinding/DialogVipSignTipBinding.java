/*
 * Wraps the dialog_vip_sign_tip layout in a holder with typed references to its ConstraintLayout
 * root and five required children, including a WebView. inflate builds the tree from the layout
 * and delegates to bind. bind checks each ID in a fixed order and either returns a filled holder
 * or throws for the first ID that is absent.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class DialogVipSignTipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type instead of the View that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View close;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WebView tip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView txtTitle;

  private DialogVipSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull LinearLayout ll, @NonNull WebView tip, @NonNull TextView tvSure,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ll = ll;
    this.tip = tip;
    this.tvSure = tvSure;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params for that
    // parent while bind still gets the layout root itself.
    View root = inflater.inflate(R.layout.dialog_vip_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSignTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first; the first null result breaks out with id still naming
    // it, and later lookups are skipped.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tip;
      WebView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogVipSignTipBinding((ConstraintLayout) rootView, close, ll, tip, tvSure,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
