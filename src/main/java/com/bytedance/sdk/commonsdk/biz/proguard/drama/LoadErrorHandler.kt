/*
 * Handles a failed load for any caller by printing the throwable's stack trace and dismissing the
 * loading indicator. It shows no toast and holds no page reference.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import kotlin.jvm.internal.Lambda

/** Logs the error and finishes loading. */
class LoadErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * This is a shared stateless instance, so one object can serve every caller.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
    }

    companion object {
        @JvmField
        val INSTANCE = LoadErrorHandler()
    }
}
