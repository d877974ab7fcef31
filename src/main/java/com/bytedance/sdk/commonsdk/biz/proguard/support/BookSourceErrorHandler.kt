/*
 * Task error callback that toasts the throwable's errorMessage() text on the view model's context;
 * the scope parameter is not used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskScope
import com.zalvoza.bbappyjjc.read.BookSourceViewModel

class BookSourceErrorHandler(
    private val model: BookSourceViewModel
) : suspend (TaskScope, Throwable) -> Unit {

    override suspend fun invoke(scope: TaskScope, it: Throwable) {
        model.context.toastOnUi(it.errorMessage())
    }
}
