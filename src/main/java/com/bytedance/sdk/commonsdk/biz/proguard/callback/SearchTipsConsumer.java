/*
 * Turns each debounced text value from a search field into a suggestion request, unless the screen
 * has switched suggestions off for this one change or the field is empty. The request runs on the
 * IO scheduler. Its answer arrives on the main thread at a ResponseConsumer tagged with the
 * screen's kind, and its failure goes to that screen's own error handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Receives the debounced text of a search field and asks for suggestions: 2 for SearchActivity, 3
 * for SearchInputActivity. Text set by picking a suggestion (the screen's flag cleared) asks for
 * none and sets the flag again; an empty field asks for none.
 */
public final class SearchTipsConsumer implements Consumer<CharSequence> {
    public final Object activity;
    public final int kind;

    public SearchTipsConsumer(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(CharSequence text) {
        // Trimming means a field holding only spaces counts as empty and sends no request.
        String content = text.toString().trim();
        // The API receives the trimmed text under the key "value".
        HashMap<String, String> map = new HashMap<>();
        map.put("value", content);
        if (kind == 2) {
            SearchActivity searchActivity = (SearchActivity) activity;
            // Either condition sets the flag back to true, so a suppressed change skips exactly
            // one value. For example, a cleared flag skips the text event that follows, and the
            // next typed character requests suggestions again.
            if (!searchActivity.autoSearch || TextUtils.isEmpty(content)) {
                searchActivity.autoSearch = true;
                return;
            }
            // The ResponseConsumer also receives the text that was asked for, alongside the
            // screen.
            searchActivity.getApiService().searchTips(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseConsumer(2, searchActivity, content), error -> SearchActivity.onSearchTipsFailure(searchActivity, error)).isDisposed();
        } else {
            // Any kind other than 2 is treated as SearchInputActivity, so the owner must be that
            // screen.
            SearchInputActivity searchInputActivity = (SearchInputActivity) activity;
            if (!searchInputActivity.tipsEnabled || TextUtils.isEmpty(content)) {
                searchInputActivity.tipsEnabled = true;
                return;
            }
            // This is the same request as for kind 2, but the answer goes to ResponseConsumer kind
            // 3 and failures to SearchInputActivity.handleSearchError.
            searchInputActivity.getApiService().searchTips(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseConsumer(3, searchInputActivity, content), error -> SearchInputActivity.handleSearchError(searchInputActivity, error)).isDisposed();
        }
    }
}
