/*
 * Lets one object act as both the AndroidX and the Material window-insets listener for a
 * SearchView. Each form passes its arguments to its own static SearchView helper and returns that
 * helper's insets as its own result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchview;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The two-argument AndroidX form goes to h, and whatever insets h returns are what this
        // listener reports back.
        return SearchView.h(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The Material form also receives the view's relative padding, which is passed along with
        // the view and insets to g.
        return SearchView.g(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
