/*
 * Keeps a SearchViewModel reference, given at construction, in a final public field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.zalvoza.bbappyjjc.read.SearchViewModel;

public final class SearchViewModelHolder {
    public final SearchViewModel viewModel;

    public SearchViewModelHolder(SearchViewModel searchViewModel) {
        viewModel = searchViewModel;
    }
}
