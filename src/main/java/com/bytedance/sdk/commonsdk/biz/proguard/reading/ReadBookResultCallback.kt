/*
 * Handles the results of activities launched by the reader; kind, set at construction, decides how
 * result is cast and used. Kind 0 opens a chapter, kinds 1 and 2 act only on an OK result, kind 3
 * restores cached search results and jumps to the selected hit, and any other kind saves an image
 * from a returned uri. A result of the wrong type for its kind throws at the cast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bytedance.sdk.commonsdk.biz.proguard.support.ActivityResultData2
import com.bytedance.sdk.commonsdk.biz.proguard.support.CacheConfig
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.ExecuteBlock
import com.bytedance.sdk.commonsdk.biz.proguard.support.ResultCache
import com.bytedance.sdk.commonsdk.biz.proguard.support.SearchResult
import com.bytedance.sdk.commonsdk.biz.proguard.support.SuccessBlock
import com.bytedance.sdk.commonsdk.biz.proguard.tuples.ValuePair
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * ReadBookActivity 各个 Activity Result 的回调，[kind] 区分结果类型。
 */
class ReadBookResultCallback(
    @JvmField
    val activity: ReadBookActivity,
    @JvmField
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null pair is ignored; both values go through Number, so any numeric boxed type
                // works.
                val pair = result as ValuePair<*, *>?
                if (pair != null) {
                    activity.viewModel.openChapter(
                        (pair.first as Number).toInt(),
                        (pair.second as Number).toInt()
                    )
                }
            }
            1 -> {
                // Unlike kinds 2 and 3, this cast is non-null, so a null result throws here.
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK; any other code does nothing.
                if (activityResult.resultCode == -1) {
                    val model = activity.viewModel
                    val action = ResultOkAction(activity)
                    model.execute(block = ExecuteBlock(null))
                        .onSuccess(block = SuccessBlock(action, null))
                }
            }
            2 -> {
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == -1) {
                    activity.viewModel.reloadContent()
                }
            }
            3 -> {
                val activityResult = result as ActivityResult?
                if (activityResult != null) {
                    val data = activityResult.data
                    if (data != null) {
                        // A missing key extra falls back to the current time in milliseconds. Both
                        // cache entries must exist under the same key suffix, or nothing changes.
                        val key = data.getLongExtra("key", System.currentTimeMillis())
                        val index = data.getIntExtra("index", 0)
                        val searchResult = ResultCache.get("searchResult$key") as SearchResult?
                        @Suppress("UNCHECKED_CAST")
                        val list = ResultCache.get("searchResultList$key") as List<SearchResult>?
                        if (searchResult != null && list != null) {
                            activity.viewModel.searchQuery = searchResult.query
                            val searchMenu = activity.binding.searchMenu
                            val results = searchMenu.searchResultList
                            // The menu's own list is cleared and refilled in place before
                            // refreshResults, so it holds exactly the cached results.
                            results.clear()
                            results.addAll(list)
                            searchMenu.refreshResults()
                            activity.isShowingSearchResult = true
                            activity.viewModel.searchResultIndex = index
                            // The jump below runs only if selecting index leaves the menu with a
                            // selected result.
                            activity.binding.searchMenu.selectResult(index)
                            val selectedSearchResult = activity.binding.searchMenu.selectedSearchResult
                            if (selectedSearchResult != null) {
                                EditorSettings.prepareSearchJump()
                                activity.skipToSearch(selectedSearchResult)
                                activity.refreshSearchState()
                            }
                        }
                    }
                }
            }
            else -> {
                // This cast is also non-null. A null uri is ignored; otherwise its string form is
                // cached under "imagePath" before saveImage gets the uri and the extra value.
                val resultData = result as ActivityResultData2
                val uri = resultData.uri
                if (uri != null) {
                    val cache = CacheConfig.get()
                    val path = uri.toString()
                    cache.put("imagePath", path)
                    activity.viewModel.saveImage(uri, resultData.value)
                }
            }
        }
    }

}
