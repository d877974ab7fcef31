/*
 * Keeps the invite screen's two tab headers in step with the ViewPager. When a page is selected,
 * the matching header turns opaque white and shows its underline, while the other header dims and
 * hides its underline.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.activity.cash.InviteFriendsActivity;
import com.zalvoza.bbappyjjc.databinding.AcInviteFriendsBinding;

public final class InviteFriendsPageListener implements ViewPager.OnPageChangeListener {
    public final InviteFriendsActivity activity;

    public InviteFriendsPageListener(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        InviteFriendsActivity activity = this.activity;
        activity.mViewBinding.coinTv
                .setTextColor(position == 0 ? -1 : Color.parseColor("#B3FFFFFF"));
        activity.mViewBinding.lineCoin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.mViewBinding.cashTv
                .setTextColor(position != 1 ? Color.parseColor("#B3FFFFFF") : -1);
        activity.mViewBinding.lineCash.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
