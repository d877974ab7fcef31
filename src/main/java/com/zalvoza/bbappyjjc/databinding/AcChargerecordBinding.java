package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_chargerecord layout; the titleLayout include is exposed as its own
 * nested binding, and every field is non-null once bind returns.
 */
public final class AcChargerecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final View lineCash;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager2;

  private AcChargerecordBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView coinTv, @NonNull View lineCash, @NonNull View lineCoin,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.coinTv = coinTv;
    this.lineCash = lineCash;
    this.lineCoin = lineCoin;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChargerecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcChargerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation and receives the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_chargerecord, parent, false);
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
  public static AcChargerecordBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id on the first view that is missing. The return is reached
    // only when all six are found.
    missingId: {
      id = R.id.cashTv;
      // The found view is cast to TextView; any other class in the layout throws
      // ClassCastException here.
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.lineCash;
      // Typed as plain View, so any view class with this id is accepted.
      View lineCash = ViewBindings.findChildViewById(rootView, id);
      if (lineCash == null) {
        break missingId;
      }

      id = R.id.lineCoin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // An error inside the include's binding is thrown before view_pager2 is checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.view_pager2;
      // The field is an androidx ViewPager, and the layout's view must be one.
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new AcChargerecordBinding((LinearLayout) rootView, cashTv, coinTv, lineCash, lineCoin,
          binding_titleLayout, viewPager2);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name includes the package, for example "<package>:id/view_pager2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
