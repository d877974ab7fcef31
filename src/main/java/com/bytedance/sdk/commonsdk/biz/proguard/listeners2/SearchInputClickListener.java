/*
 * Handles the throttled clicks of the search input screen, where the action code chosen at
 * construction decides the response. Code 0 closes the screen. Code 1 searches with the trimmed
 * input, and any other code clears the input and hides the keyboard. A search stores the keyword
 * and marks the screen as searched. It hides the result list, then reloads the current tab's
 * fragment with that tab's check type id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.databinding.AcSearchinputBinding;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;

import java.util.ArrayList;

// Click handler shared by the search input screen's views; action selects which view was clicked.
public final class SearchInputClickListener extends ThrottledClickListener {
    public final SearchInputActivity activity;
    public final int action;

    public SearchInputClickListener(SearchInputActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Empty or whitespace-only input shows a toast and leaves the keyword, history and
                // fragment untouched.
                if (TextUtils.isEmpty(activity.mViewBinding.etContent.getText().toString()
                        .trim())) {
                    ToastUtils.show(activity.mContext,
                            "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                } else {
                    activity.keyword = activity.mViewBinding.etContent.getText().toString().trim();
                    DensityUtils.hideSoftInput((Activity) activity);
                    SearchInputActivity.saveSearchHistory(activity, activity.keyword);
                    // This is set before the reload, so the flag is already true while the
                    // fragment searches.
                    activity.hasSearched = true;
                    activity.mViewBinding.recyclerview.setVisibility(View.GONE);
                    // Reload the current tab's fragment with the selected type
                    Fragment fragment = activity.currentFragment;
                    // checkTypes is indexed by the tab position. With currentTabIndex 2, for
                    // example, the id comes from checkTypes.get(2), so the list needs an entry for
                    // every tab.
                    ArrayList list = activity.checkTypes;
                    // Any fragment that is not a SearchFragment is cast to SearchStoryFragment.
                    // Both kinds receive true as the second argument.
                    if (fragment instanceof SearchFragment) {
                        ((SearchFragment) fragment).searchPage(((CheckTypeBack) list.get(activity.currentTabIndex)).id, true);
                    } else {
                        ((SearchStoryFragment) fragment).searchStories(((CheckTypeBack) list.get(activity.currentTabIndex)).id, true);
                    }
                }
                break;
            // Clearing the input leaves the keyword, the search flag and the fragments as they
            // are.
            default:
                activity.mViewBinding.etContent.setText("");
                DensityUtils.hideSoftInput(activity);
                break;
        }
    }
}
