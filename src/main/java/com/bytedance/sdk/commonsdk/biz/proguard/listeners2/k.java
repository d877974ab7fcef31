package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

/**
 * The keyboard's search key on the search screen.
 */
public final class k implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public k(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returns whatever onImeSearch decides; by the listener contract, true marks the editor
        // action as consumed.
        return SearchActivity.onImeSearch(activity, actionId);
    }
}
