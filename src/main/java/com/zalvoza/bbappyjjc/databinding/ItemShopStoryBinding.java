/*
 * Binds the item_shop_story layout, a ConstraintLayout whose thirteen looked-up children become
 * public typed fields: nine text views, a RoundImageView and three LinearLayouts, plus llContent.
 * inflate builds the tree and passes it to bind. bind resolves each child in declaration order and
 * assigns id before every lookup; on the first null it jumps out of the labelled block and throws
 * with that id's name. The holder is built only when every lookup succeeds, so each field of a
 * returned instance is non-null.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

import io.github.xiaofeidev.round.RoundImageView;

/** Binding class for item_shop_story.xml. */
public final class ItemShopStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView go;

  @NonNull
  public final RoundImageView ic;

  @NonNull
  public final LinearLayout linkLl;

  /**
   * Same object as the root view; bind takes it from rootView, not from an id.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private ItemShopStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copy,
      @NonNull TextView distance, @NonNull TextView go, @NonNull RoundImageView ic,
      @NonNull LinearLayout linkLl, @NonNull ConstraintLayout llContent, @NonNull TextView num,
      @NonNull TextView price, @NonNull LinearLayout priceLl, @NonNull TextView shopName,
      @NonNull TextView tvName, @NonNull TextView type, @NonNull TextView type2,
      @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.copy = copy;
    this.distance = distance;
    this.go = go;
    this.ic = ic;
    this.linkLl = linkLl;
    this.llContent = llContent;
    this.num = num;
    this.price = price;
    this.priceLl = priceLl;
    this.shopName = shopName;
    this.tvName = tvName;
    this.type = type;
    this.type2 = type2;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the new view whether or not it was attached, so the caller can
   * add it later when attachToParent is false.
   */
  @NonNull
  public static ItemShopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // Each step sets id before the lookup so the throw after the block names the view that was
      // absent, for example id/go when copy and distance exist but go does not.
      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.ic;
      // The target type is inferred from the variable, so a view with this id but of another type
      // fails with ClassCastException at this assignment rather than being reported as missing.
      RoundImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.linkLl;
      LinearLayout linkLl = ViewBindings.findChildViewById(rootView, id);
      if (linkLl == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so although it sits between linkLl and num in order,
      // it can never be the reported missing id.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLl;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      return new ItemShopStoryBinding((ConstraintLayout) rootView, copy, distance, go, ic, linkLl,
          llContent, num, price, priceLl, shopName, tvName, type, type2, typeLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
