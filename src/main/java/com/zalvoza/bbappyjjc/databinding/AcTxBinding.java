/*
 * Binds the ac_tx layout, rooted at a LinearLayout, to typed fields for its text views, a
 * RecyclerView, one nested LinearLayout and an included title bar. bind looks up these seven
 * children in a fixed order, wraps the title bar in ViewTitleLayoutBinding, and only then calls
 * the private constructor. An instance therefore exists only when all seven were found. inflate
 * builds the tree unattached and optionally adds it to the parent before binding.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class AcTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bangding;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Wraps the included title bar; its inner views are reached through this binding rather than
   * through the raw view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  private AcTxBinding(@NonNull LinearLayout rootView, @NonNull TextView bangding,
      @NonNull LinearLayout llAli, @NonNull RecyclerView recyclerview,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvRule, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.bangding = bangding;
    this.llAli = llAli;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    this.tvBalance = tvBalance;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps bind working on the LinearLayout root, because inflate with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.ac_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bangding;
      TextView bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Found as a plain View and passed to ViewTitleLayoutBinding.bind; if titleLayout is absent,
      // the break happens here before that nested bind runs.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AcTxBinding((LinearLayout) rootView, bangding, llAli, recyclerview,
          binding_titleLayout, tvBalance, tvRule, tvWithdraw);
    }
    // Example: if tv_rule is absent, id still holds R.id.tv_rule at the break, the message names
    // it, and tv_withdraw is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
