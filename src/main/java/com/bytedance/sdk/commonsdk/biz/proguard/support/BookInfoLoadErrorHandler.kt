/*
 * Handles a failed load by toasting a fixed prefix plus the throwable's localized message on the
 * view model's context; the scope is unused.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskScope
import com.zalvoza.bbappyjjc.read.BookInfoViewModel

class BookInfoLoadErrorHandler(
    private val model: BookInfoViewModel
) : suspend (TaskScope, Throwable) -> Unit {

    override suspend fun invoke(scope: TaskScope, it: Throwable) {
        model.context.toastOnUi("LoadWebFileError\n${it.localizedMessage}")
    }
}
