/*
 * Keeps the search input screen's tab styling and its current fragment in step with the tab
 * selection. Selecting a tab highlights its title and shows its marker. It also records the
 * position and fragment on the activity, and starts a search for that tab's check type.
 * Unselecting restores the other title color and hides the marker.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;

public final class SearchInputTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchInputActivity activity;

    public SearchInputTabListener(SearchInputActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping the tab that is already selected does nothing, so it does not reload.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView title = (TextView) customView.findViewById(R.id.tab_title);
        title.setTextColor(activity.getColor(R.color.main_important_color));
        customView.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
        // The index is stored before the fragment lookup, and the search reads it back. fragments
        // and checkTypes must therefore line up by position.
        int position = activity.currentTabIndex = tab.getPosition();
        Fragment fragment = (Fragment) activity.fragments.get(position);
        activity.currentFragment = fragment;
        if (fragment instanceof SearchFragment) {
            ((SearchFragment) fragment).searchPage(((CheckTypeBack) activity.checkTypes.get(activity.currentTabIndex)).id, true);
        } else {
            ((SearchStoryFragment) fragment).searchStories(((CheckTypeBack) activity.checkTypes.get(activity.currentTabIndex)).id, true);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R.id.tab_title)).setTextColor(activity.getColor(R.color.main_text_color_night));
        // INVISIBLE keeps the marker's space in the layout, so the tab's size does not change
        // between states.
        customView.findViewById(R.id.vw_tag).setVisibility(View.INVISIBLE);
    }
}
