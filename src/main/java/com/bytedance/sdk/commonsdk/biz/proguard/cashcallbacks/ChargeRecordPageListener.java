/*
 * Restyles the two tab headers of the charge-record screen whenever its pager settles on a page:
 * the selected tab gets the main text colour, bold type and a visible underline, while the other
 * gets the detail colour, normal type and a hidden underline.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.ChargeRecordActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargerecordBinding;

public final class ChargeRecordPageListener implements ViewPager.OnPageChangeListener {
    public final ChargeRecordActivity activity;

    public ChargeRecordPageListener(ChargeRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress is ignored; only the final page selection changes the headers.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is the coin tab and 1 the cash tab; any other position leaves both headers
        // styled as unselected.
        activity.mViewBinding.coinTv.setTextColor(activity.getColor(position == 0 ? R.color.main_text_color_night : R.color.main_text_detail_light_color_night));
        activity.mViewBinding.coinTv.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        activity.mViewBinding.lineCoin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.mViewBinding.cashTv.setTextColor(activity.getColor(position == 1 ? R.color.main_text_color_night : R.color.main_text_detail_light_color_night));
        activity.mViewBinding.cashTv.setTypeface(position == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        activity.mViewBinding.lineCash.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
