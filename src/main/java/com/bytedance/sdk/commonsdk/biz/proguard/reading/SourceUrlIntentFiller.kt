/*
 * Intent initializer that copies the given book source's bookSourceUrl into the "sourceUrl" extra.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.Intent
import com.zalvoza.bbappyjjc.data.entities.BookSource

class SourceUrlIntentFiller(private val source: BookSource) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("sourceUrl", source.bookSourceUrl)
    }

}
