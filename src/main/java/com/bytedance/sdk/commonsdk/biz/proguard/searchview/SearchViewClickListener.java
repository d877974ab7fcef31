/*
 * Routes a view click to one of three static SearchView helpers, chosen by the action code fixed
 * when the listener is built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchview;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SearchView searchView = this.searchView;
        // Codes 0 and 1 each have their own helper; every other value, e.g. 2 or -1, takes the
        // default branch to f.
        switch (action) {
            case 0:
                SearchView.a(searchView, view);
                break;
            case 1:
                SearchView.j(searchView, view);
                break;
            default:
                SearchView.f(searchView, view);
                break;
        }
    }
}
