package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FragmentCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectActivity;

/**
 * Keeps the three tab labels in step with the pager. The selected tab is bold with the highlight
 * colour, and the other two are plain.
 */
public final class CollectPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CollectActivity activity;

    public CollectPageChangeListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        CollectActivity collectActivity = this.activity;
        // Each branch restyles all three labels. Setting only the new tab would leave the previous
        // one highlighted.
        if (position == 0) {
            ((FragmentCollectBinding) CollectActivity.historyPageHistoryColorBinding(collectActivity)).tvHistory.setTextColor(collectActivity.getColor(R.color.main_important_color));
            ((FragmentCollectBinding) CollectActivity.historyPageHistoryStyleBinding(collectActivity)).tvHistory.setTypeface(Typeface.DEFAULT_BOLD);
            ((FragmentCollectBinding) CollectActivity.historyPageCollectColorBinding(collectActivity)).tvCollect.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            ((FragmentCollectBinding) CollectActivity.historyPageCollectStyleBinding(collectActivity)).tvCollect.setTypeface(Typeface.DEFAULT);
            ((FragmentCollectBinding) CollectActivity.historyPageLikeColorBinding(collectActivity)).tvDianzan.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            ((FragmentCollectBinding) CollectActivity.historyPageLikeStyleBinding(collectActivity)).tvDianzan.setTypeface(Typeface.DEFAULT);
            return;
        }
        // Page 1 is the collect tab.
        if (position == 1) {
            ((FragmentCollectBinding) CollectActivity.collectPageHistoryColorBinding(collectActivity)).tvHistory.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            ((FragmentCollectBinding) CollectActivity.collectPageHistoryStyleBinding(collectActivity)).tvHistory.setTypeface(Typeface.DEFAULT);
            ((FragmentCollectBinding) CollectActivity.collectPageCollectColorBinding(collectActivity)).tvCollect.setTextColor(collectActivity.getColor(R.color.main_important_color));
            ((FragmentCollectBinding) CollectActivity.collectPageCollectStyleBinding(collectActivity)).tvCollect.setTypeface(Typeface.DEFAULT_BOLD);
            ((FragmentCollectBinding) CollectActivity.collectPageLikeColorBinding(collectActivity)).tvDianzan.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
            ((FragmentCollectBinding) CollectActivity.collectPageLikeStyleBinding(collectActivity)).tvDianzan.setTypeface(Typeface.DEFAULT);
            return;
        }
        ((FragmentCollectBinding) CollectActivity.likePageHistoryColorBinding(collectActivity)).tvHistory.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
        ((FragmentCollectBinding) CollectActivity.likePageHistoryStyleBinding(collectActivity)).tvHistory.setTypeface(Typeface.DEFAULT);
        ((FragmentCollectBinding) CollectActivity.likePageCollectColorBinding(collectActivity)).tvCollect.setTextColor(collectActivity.getColor(R.color.main_text_color_night));
        ((FragmentCollectBinding) CollectActivity.likePageCollectStyleBinding(collectActivity)).tvCollect.setTypeface(Typeface.DEFAULT);
        ((FragmentCollectBinding) CollectActivity.likePageLikeColorBinding(collectActivity)).tvDianzan.setTextColor(collectActivity.getColor(R.color.main_important_color));
        ((FragmentCollectBinding) CollectActivity.likePageLikeStyleBinding(collectActivity)).tvDianzan.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
