package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.SearchResult
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * 阅读书籍页面搜索结果点击 - 处理搜索结果点击
 *
 * @param activity 阅读书籍页面的 Activity 实例
 * @param searchResult 搜索结果数据
 */
class ReadBookSearchResultAction(
    private val activity: ReadBookActivity,
    private val searchResult: SearchResult
) : () -> Unit {

    override fun invoke() {
        // The result is captured at construction, so a later call opens that same result.
        activity.openSearchResult(this.searchResult)
    }
}
