/*
 * Hands the search field's editor actions to SearchActivity.onImeSearch, which decides from the
 * action id whether to search.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

/**
 * The keyboard's search key on the search screen.
 */
public final class SearchImeActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchImeActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The returned value tells the TextView whether the action was consumed; false lets the
        // default editor handling run.
        return SearchActivity.onImeSearch(activity, actionId);
    }
}
