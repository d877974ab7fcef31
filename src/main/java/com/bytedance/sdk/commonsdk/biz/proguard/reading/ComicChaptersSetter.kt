/*
 * Callback that stores each delivered list of search results on the comic reader activity's view
 * model.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.SearchResult
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class ComicChaptersSetter(private val activity: ReadComicActivity) : (List<SearchResult>) -> Unit {

    override fun invoke(it: List<SearchResult>) {
        activity.viewModel.searchResultList = it
    }

}
