package com.bytedance.sdk.commonsdk.biz.proguard.listeners4

import android.content.Intent
import android.view.View
import com.zalvoza.bbappyjjc.activity.search.SearchActivity
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity

/**
 * Click handler whose behaviour depends on kind. target and payload are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException on click.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            else -> {
                // Every other kind opens the search input screen and passes payload as the "word"
                // extra.
                val activity = target as SearchActivity
                val intent = Intent(activity.mContext, SearchInputActivity::class.java)
                intent.putExtra("word", payload as String?)
                activity.startActivity(intent)
            }
        }
    }
}
