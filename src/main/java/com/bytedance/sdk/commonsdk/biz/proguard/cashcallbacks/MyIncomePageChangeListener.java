/*
 * Keeps the income screen's two tabs in step with its ViewPager: when a page is selected, the coin
 * and cash labels and their underline views in the activity's binding are restyled, while
 * scroll-state and scroll-offset events are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.databinding.AcMyIncomeBinding;

public final class MyIncomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyIncomeActivity activity;

    public MyIncomePageChangeListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    // Highlights the tab of the selected page: 0 is coins, 1 is cash
    @Override
    public final void onPageSelected(int i) {
        MyIncomeActivity activity = this.activity;
        // Only pages 0 and 1 are matched, so any other index leaves both labels in the detail
        // colour and both lines gone.
        activity.mViewBinding.coinTv.setTextColor(activity.getColor(i == 0 ? R.color.main_text_color_night : R.color.main_text_detail_color_night));
        activity.mViewBinding.lineCoin.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        activity.mViewBinding.cashTv.setTextColor(activity.getColor(i == 1 ? R.color.main_text_color_night : R.color.main_text_detail_color_night));
        activity.mViewBinding.lineCash.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
    }
}
