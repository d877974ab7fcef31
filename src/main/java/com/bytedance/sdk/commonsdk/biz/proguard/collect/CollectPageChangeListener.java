/*
 * Keeps the three text tabs of CollectActivity in step with its pager. When a page is selected,
 * the tab for that page gets the important color and a bold typeface, and the other two get the
 * night text color and the default typeface. Only onPageSelected does any work; scroll callbacks
 * are left empty. Each call reads the activity's mViewBinding afresh, so the binding must exist
 * before the pager reports a selection.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FragmentCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectActivity;

public final class CollectPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Activity whose binding holds the tvHistory, tvCollect and tvDianzan labels styled here.
     */
    public final CollectActivity activity;

    public CollectPageChangeListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    /**
     * Scroll state and offsets are not used, so styling changes only once a page is selected and
     * not while dragging.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Position 0 highlights tvHistory and 1 highlights tvCollect. Every other position, whether 2,
     * a larger value or a negative one, falls through to highlight tvDianzan. Each branch sets all
     * three labels, so no old highlight survives a switch; going from 0 to 2, for example, resets
     * tvHistory to normal.
     */
    @Override
    public final void onPageSelected(int position) {
        CollectActivity collectActivity = this.activity;
        if (position == 0) {
            collectActivity.mViewBinding.tvHistory.setTextColor(collectActivity.getColor(R.color.main_important_color));
            collectActivity.mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT_BOLD);
            collectActivity.mViewBinding.tvCollect.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            collectActivity.mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT);
            collectActivity.mViewBinding.tvDianzan.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            collectActivity.mViewBinding.tvDianzan.setTypeface(Typeface.DEFAULT);
            return;
        }
        if (position == 1) {
            collectActivity.mViewBinding.tvHistory.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            collectActivity.mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT);
            collectActivity.mViewBinding.tvCollect.setTextColor(collectActivity.getColor(R.color.main_important_color));
            collectActivity.mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT_BOLD);
            collectActivity.mViewBinding.tvDianzan.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            collectActivity.mViewBinding.tvDianzan.setTypeface(Typeface.DEFAULT);
            return;
        }
        collectActivity.mViewBinding.tvHistory.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
        collectActivity.mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT);
        collectActivity.mViewBinding.tvCollect.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
        collectActivity.mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT);
        collectActivity.mViewBinding.tvDianzan.setTextColor(collectActivity.getColor(R.color.main_important_color));
        collectActivity.mViewBinding.tvDianzan.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
