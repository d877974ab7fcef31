/*
 * Resubmits the search activity's current query with surrounding whitespace removed; the incoming
 * event string is not used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.view.View
import com.zalvoza.bbappyjjc.read.SearchActivity

class SearchQueryTrimmer(
    private val activity: SearchActivity
) : (String) -> Unit {
    override fun invoke(event: String) {
        val host: SearchActivity = activity
        if (host.binding.llInputHelp.visibility == View.VISIBLE) return
        // For example, a query of "  cat " is resubmitted as "cat"; a null query leaves the view
        // unchanged.
        host.let { me ->
            me.searchView
                .query
                ?.toString()
                ?.trim()
                ?.toString()
                ?.let { text ->
                    me.searchView.setQuery(text, true)
                }
        }
    }
}
