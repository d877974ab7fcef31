package com.bytedance.sdk.commonsdk.biz.proguard.device

import com.bytedance.sdk.commonsdk.biz.proguard.logging.Logger2

/**
 * Only the parameterless printStackTrace is overridden; the PrintWriter overload keeps the default
 * behaviour.
 */
class AssertException : Throwable() {
    // Reports the failed assertion through the SDK logger instead of printing to stderr.
    override fun printStackTrace() {
        (Logger2.instance() as Logger2).log(
            0,
            5,
            null,
            cause,
            "AppLog assert failed: ${cause?.message ?: if (stackTrace.isNotEmpty()) stackTrace[0].toString() else "function interrupt"}",
        )
    }
}
