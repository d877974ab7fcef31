/*
 * A three-argument suspend handler of scope, error and continuation that finishes without
 * suspending. invoke builds a new instance that carries the error and runs its invokeSuspend once,
 * which reports the message through onFinally. The scope argument is never read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContinuationHandle
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.SuspendBlock
import com.bytedance.sdk.commonsdk.biz.proguard.functions.ThreeArgFunction
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scope.TaskScope

/**
 * Passes the error's message, or "ERROR" when it has none, to [onFinally].
 */
class ErrorHandlerSuspendLambda(
    private val onFinally: (String) -> Unit,
    completion: ContinuationHandle?
) : SuspendBlock(3, completion), ThreeArgFunction {
    private var error: Any? = null
    private var label = 0

    /**
     * Each call gets a separate instance, so errors from different calls never overwrite each
     * other.
     */
    fun invoke(scope: TaskScope, error: Throwable, completion: ContinuationHandle): Any? {
        val lambda = ErrorHandlerSuspendLambda(onFinally, completion)
        lambda.error = error
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // label stays 0 in this class, so a normal call passes this check.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        // This cast holds for calls through invoke, which only ever stores a Throwable here.
        val error = this.error as Throwable
        val function = onFinally
        val localizedMessage = error.localizedMessage
        function.invoke(localizedMessage ?: "ERROR")
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as TaskScope, p2 as Throwable, p3 as ContinuationHandle)
    }
}
