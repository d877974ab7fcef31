/*
 * Two-argument suspend function of scope and continuation that runs finallyAction once and returns
 * Unit without ever suspending. invoke makes a fresh instance through create and runs its
 * invokeSuspend directly. The scope is not kept, so finallyAction gets no access to it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContinuationHandle
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.SuspendBlock
import com.bytedance.sdk.commonsdk.biz.proguard.functions.TwoArgFunction
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scope.TaskScope

class FinallySuspendLambda(
    private val finallyAction: () -> Unit,
    completion: ContinuationHandle?
) : SuspendBlock(2, completion), TwoArgFunction {
    private var label = 0

    /**
     * The value argument is ignored, and only the action and the continuation carry over to the
     * new instance.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return FinallySuspendLambda(finallyAction, completion)
    }

    fun invoke(scope: TaskScope, completion: ContinuationHandle): Any? {
        return (create(scope, completion) as FinallySuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed result is rethrown before the action runs, so the action only runs when the
        // start succeeds.
        ResultUtils.throwOnFailure(result)
        finallyAction.invoke()
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as TaskScope, p2 as ContinuationHandle)
    }
}
