/*
 * Wraps callback.block as a two-argument suspend function of scope and continuation. invoke builds
 * a fresh instance through create, which stores the scope, and then starts that instance's
 * invokeSuspend. The label field drives a small state machine: label 0 runs the block once, and
 * label 1 means the block suspended and is now being resumed with its result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContinuationHandle
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.SuspendBlock
import com.bytedance.sdk.commonsdk.biz.proguard.functions.TwoArgFunction
import com.bytedance.sdk.commonsdk.biz.proguard.intrinsics.SuspendMarker
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scope.TaskScope

/**
 * Runs the suspend block held by [callback] in the scope it is invoked with.
 */
class CallbackSuspendLambda(
    private val callback: DialogCallbacks,
    completion: ContinuationHandle?
) : SuspendBlock(2, completion), TwoArgFunction {
    private var scope: Any? = null
    private var label = 0

    /**
     * Each call gets its own instance, so the stored scope and label are not shared between runs.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val lambda = CallbackSuspendLambda(callback, completion)
        lambda.scope = value
        return lambda
    }

    fun invoke(scope: TaskScope, completion: ContinuationHandle): Any? {
        return (create(scope, completion) as CallbackSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // Any label other than 0 or 1 is rejected.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = this.scope as TaskScope
            val block = callback.block
            // The label is set before the block is called, so a later resume lands in the label 1
            // branch instead of running the block again.
            this.label = 1
            // If the block suspends, the marker is passed up so the caller suspends too. On
            // resume, a failed result is rethrown, and otherwise Unit is returned.
            if (block.invoke(scope, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Untyped entry point. Wrong argument types fail at these casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as TaskScope, p2 as ContinuationHandle)
    }
}
