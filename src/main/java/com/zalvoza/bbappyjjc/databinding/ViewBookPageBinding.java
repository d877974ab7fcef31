/*
 * Binds the view_book_page layout to typed references for its child views. Both inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind can also be called on
 * a tree the caller already holds. bind looks up eighteen children by ID, uses the root itself as
 * vwRoot, and hands everything to the private constructor. Every path into the class goes through
 * bind, so the same lookups and the same failure apply to all of them. Once built, an instance
 * only holds final references and does no further work.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.read.BatteryView;
import com.zalvoza.bbappyjjc.read.page.ContentTextView;

/**
 * Every public field is final and non-null once an instance exists, because bind builds no
 * instance while any lookup came back empty.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCpage;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final BatteryView tvTopChargeTitle;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwBottomDivider;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vwRoot;

  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; it only stores
   * its arguments.
   */
  private ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull RelativeLayout llBottom,
      @NonNull ConstraintLayout llFooter, @NonNull ConstraintLayout llHeader,
      @NonNull TextView tvCharge, @NonNull TextView tvCpage, @NonNull BatteryView tvFooterLeft,
      @NonNull BatteryView tvFooterMiddle, @NonNull BatteryView tvFooterRight,
      @NonNull BatteryView tvHeaderLeft, @NonNull BatteryView tvHeaderMiddle,
      @NonNull BatteryView tvHeaderRight, @NonNull TextView tvPercent,
      @NonNull BatteryView tvTopChargeTitle, @NonNull View vwBg, @NonNull View vwBottomDivider,
      @NonNull ConstraintLayout vwRoot, @NonNull FrameLayout vwStatusBar,
      @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.llBottom = llBottom;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.tvCharge = tvCharge;
    this.tvCpage = tvCpage;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.tvPercent = tvPercent;
    this.tvTopChargeTitle = tvTopChargeTitle;
    this.vwBg = vwBg;
    this.vwBottomDivider = vwBottomDivider;
    this.vwRoot = vwRoot;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets LayoutInflater build layout params for
    // the root from the parent without adding it. Attaching is done by hand below, so bind always
    // receives this layout's root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break leaves the labelled block it still
    // names the view that was not found.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block; later IDs are not
    // checked. If ll_header is missing, for example, content_text_view, ll_bottom and ll_footer
    // succeed, id is left at R.id.ll_header, and the exception names that ID.
    missingId: {
      id = R.id.content_text_view;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID. A found view is cast to the variable's type, so a view of another class under this
      // ID throws ClassCastException instead of taking the missing-ID path.
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_Charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_Cpage;
      TextView tvCpage = ViewBindings.findChildViewById(rootView, id);
      if (tvCpage == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_top_charge_title;
      BatteryView tvTopChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChargeTitle == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot reach the missing-ID path. A root that is
      // not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTopDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ViewBookPageBinding((ConstraintLayout) rootView, contentTextView, llBottom,
          llFooter, llHeader, tvCharge, tvCpage, tvFooterLeft, tvFooterMiddle, tvFooterRight,
          tvHeaderLeft, tvHeaderMiddle, tvHeaderRight, tvPercent, tvTopChargeTitle, vwBg,
          vwBottomDivider, vwRoot, vwStatusBar, vwTopDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    // Throwing here means a caller never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
