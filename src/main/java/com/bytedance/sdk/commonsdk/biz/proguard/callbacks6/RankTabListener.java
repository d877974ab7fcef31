/*
 * Styles the custom tab views of a RankContentFragment's TabLayout. A selected tab gets a white
 * bold title and a visible vw_tag marker, an unselected tab gets the detail color, normal weight
 * and a hidden marker, and a reselected tab is left unchanged. The size is 16 in both states, so
 * only color, weight and the marker change.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.RankContentFragment;

public final class RankTabListener implements TabLayout.OnTabSelectedListener {
    public final RankContentFragment fragment;

    public RankTabListener(RankContentFragment rankContentFragment) {
        this.fragment = rankContentFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are skipped, because the title and marker are found inside
        // that view.
        if (customView == null) {
            return;
        }
        TextView textView = customView.findViewById(R.id.tab_title);
        textView.setTextSize(16.0f);
        textView.setTextColor(Color.WHITE);
        textView.getPaint().setFakeBoldText(true);
        customView.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView titleView = customView.findViewById(R.id.tab_title);
        titleView.setTextSize(16.0f);
        titleView.getPaint().setFakeBoldText(false);
        // The color is read through the fragment's resources, so the fragment must be attached
        // when a tab is unselected.
        titleView.setTextColor(this.fragment.getResources().getColor(R.color.main_text_detail_color_night));
        // INVISIBLE rather than GONE keeps the marker's space, so the title does not shift between
        // states.
        customView.findViewById(R.id.vw_tag).setVisibility(View.INVISIBLE);
    }
}
