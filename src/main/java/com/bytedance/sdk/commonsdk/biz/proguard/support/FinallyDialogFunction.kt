/*
 * Bound reference that, when called with two strings, shows a dialog on the OnLineImportActivity
 * with those strings as title and message, and attaches a DismissCallback for the same activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.functions.TwoArgFunction
import com.bytedance.sdk.commonsdk.biz.proguard.reference.BoundFunctionReference
import com.zalvoza.bbappyjjc.read.OnLineImportActivity

/**
 * Reference to [OnLineImportActivity]'s finallyDialog(title, message).
 */
class FinallyDialogFunction(target: Any?) : BoundFunctionReference(
    2,
    target,
    OnLineImportActivity::class.java,
    "finallyDialog",
    "finallyDialog(Ljava/lang/String;Ljava/lang/String;)V",
    0
), TwoArgFunction {

    fun invoke(title: String, msg: String) {
        val activity = receiver as OnLineImportActivity
        ToastUtils.showDialog(activity, title, msg, DismissCallback(activity))
    }

    /**
     * Generic two-argument entry point. Both arguments must be Strings or the cast throws, and the
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as String, p2 as String)
        return Unit
    }
}
