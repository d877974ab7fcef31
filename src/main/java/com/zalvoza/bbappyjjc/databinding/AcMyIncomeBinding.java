/*
 * Binds the ac_my_income layout, whose root is a LinearLayout, to fifteen child references:
 * several text views, four divider-style Views, the nested title bar binding and a ViewPager. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each id in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it throws, naming
 * the first id it could not find. Field names are the ids with underscores turned into camel case,
 * for example tv_money_day becomes tvMoneyDay.
 */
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

public final class AcMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView coinTv;

  /**
   * line, line2, lineCash and lineCoin are typed as plain View, so only View methods such as
   * setVisibility or setBackground are available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineCash;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final TextView moneyTipDay;

  /**
   * A nested binding for the included title bar; its inner views are reached as titleLayout's
   * fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDay;

  @NonNull
  public final TextView tvWatch;

  /**
   * Despite its name this field is the androidx ViewPager class, so adapters and listeners must be
   * of the ViewPager kind.
   */
  @NonNull
  public final ViewPager viewPager2;

  private AcMyIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView coinTip, @NonNull TextView coinTv, @NonNull View line, @NonNull View line2,
      @NonNull View lineCash, @NonNull View lineCoin, @NonNull TextView moneyTip,
      @NonNull TextView moneyTipDay, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCoin, @NonNull TextView tvMoney, @NonNull TextView tvMoneyDay,
      @NonNull TextView tvWatch, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.coinTip = coinTip;
    this.coinTv = coinTv;
    this.line = line;
    this.line2 = line2;
    this.lineCash = lineCash;
    this.lineCoin = lineCoin;
    this.moneyTip = moneyTip;
    this.moneyTipDay = moneyTipDay;
    this.titleLayout = titleLayout;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvMoneyDay = tvMoneyDay;
    this.tvWatch = tvWatch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives an unattached root whose XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. Attaching
    // happens below via addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first. For example, if moneyTip_day is absent,
      // the first eight lookups succeed, id stays at R.id.moneyTip_day, and the exception names
      // that id; tv_coin and later ids are never searched.
      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineCash;
      View lineCash = ViewBindings.findChildViewById(rootView, id);
      if (lineCash == null) {
        break missingId;
      }

      id = R.id.lineCoin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.moneyTip_day;
      TextView moneyTipDay = ViewBindings.findChildViewById(rootView, id);
      if (moneyTipDay == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The included title view is found as a plain View and then wrapped by
      // ViewTitleLayoutBinding.bind. That wrapping happens before tv_coin is checked, so a failure
      // inside the include surfaces even if later ids are also missing.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_day;
      TextView tvMoneyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDay == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The constructor takes its sixteen arguments positionally, so this call's order must match
      // the parameter list exactly. The cast requires a LinearLayout root.
      return new AcMyIncomeBinding((LinearLayout) rootView, cashTv, coinTip, coinTv, line, line2,
          lineCash, lineCoin, moneyTip, moneyTipDay, binding_titleLayout, tvCoin, tvMoney,
          tvMoneyDay, tvWatch, viewPager2);
    }
    // Reached only through a break. The resource name of the stored id is added to the
    // NullPointerException message to show which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
