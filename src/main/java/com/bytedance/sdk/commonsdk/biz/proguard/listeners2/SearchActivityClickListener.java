/*
 * Handles the throttled clicks of the search screen, where the action code fixed at construction
 * picks the response. The codes close the screen, run a search, reset the input, and wipe the
 * stored history. Any other code removes the content views and hides the banner. A search saves
 * the keyword and opens the search input screen with it. It then clears the field, so the next
 * visit to this screen starts empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.databinding.AcSearchBinding;

// Click handler shared by the search screen's views; action selects which view was clicked.
public final class SearchActivityClickListener extends ThrottledClickListener {
    /**
     * Held for the listener's lifetime and used for its views, its preferences and as the context
     * for navigation.
     */
    public final SearchActivity activity;
    public final int action;

    public SearchActivityClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1: {
                // The trimmed text is read once here. An empty result is then replaced by the
                // trimmed hint.
                String keyword = activity.mViewBinding.etText.getText().toString().trim();
                // Nothing typed: search for the hint text instead
                if (TextUtils.isEmpty(activity.mViewBinding.etText.getText().toString().trim())) {
                    keyword = activity.mViewBinding.etText.getHint().toString().trim();
                    // With both text and hint empty, a toast is shown and nothing is saved, hidden
                    // or opened.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.show(activity.mContext,
                                "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                        return;
                    }
                }
                DensityUtils.hideSoftInput((Activity) activity);
                // The keyword was already captured, so clearing the field further down does not
                // change what is saved or passed on.
                SearchActivity.saveSearchHistory(activity, keyword);
                activity.mViewBinding.recyclerview.setVisibility(View.GONE);
                activity.autoSearch = false;
                activity.mViewBinding.etText.setText("");
                Intent intent = new Intent(activity.mContext, SearchInputActivity.class);
                // The search input screen receives the keyword under the extra key "word".
                intent.putExtra("word", keyword);
                activity.startActivity(intent);
                break;
            }
            // Resets the input without navigating, hiding both the clear button and the result
            // list.
            case 2:
                activity.autoSearch = false;
                activity.mViewBinding.etText.setText("");
                activity.mViewBinding.ivSearchClear.setVisibility(View.GONE);
                activity.mViewBinding.recyclerview.setVisibility(View.GONE);
                DensityUtils.hideSoftInput(activity);
                break;
            case 3: {
                // Clear the stored search history
                SharedPreferences.Editor editor = activity.mSetting.edit();
                // Removing the key drops all stored history at once. apply() updates the in-memory
                // preferences immediately, so the refresh after it reads the emptied history.
                editor.remove("union_search_history");
                editor.apply();
                activity.refreshSearchHistory();
                break;
            }
            // Any action other than 0 to 3 comes here.
            default:
                activity.mViewBinding.content.removeAllViews();
                activity.mViewBinding.rlBanner.setVisibility(View.GONE);
                break;
        }
    }
}
