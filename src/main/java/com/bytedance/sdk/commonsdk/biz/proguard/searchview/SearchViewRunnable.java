/*
 * Packs a SearchView and an action code into a Runnable. Each run makes the one SearchView call
 * that the code selects: show, focus with keyboard, or one of two static helpers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchview;

import com.google.android.material.search.SearchView;

/**
 * Defers one SearchView call chosen by action.
 */
public final class SearchViewRunnable implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: action 2 runs SearchView.d, while action 7 runs
        // requestFocusAndShowKeyboardIfNeeded.
        switch (this.action) {
            case 0:
                SearchView.e(this.searchView);
                break;
            case 1:
                this.searchView.show();
                break;
            case 2:
                SearchView.d(this.searchView);
                break;
            // Any action other than 0, 1 or 2 lands here, not just 3.
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                break;
        }
    }
}
