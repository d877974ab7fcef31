/*
 * Error handler for a ReadBookViewModel task. invoke stores the thrown error on a fresh instance
 * and runs invokeSuspend once. That call posts 0 to fileNotFoundState only for a
 * FileNotFoundException and ignores every other error. It never suspends, and it returns Unit
 * unless the result check throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContinuationHandle
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.SuspendBlock
import com.bytedance.sdk.commonsdk.biz.proguard.functions.ThreeArgFunction
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scope.TaskScope
import com.zalvoza.bbappyjjc.read.ReadBookViewModel
import java.io.FileNotFoundException

class ReadBookErrorHandler(
    private val viewModel: ReadBookViewModel,
    completion: ContinuationHandle?
) : SuspendBlock(3, completion), ThreeArgFunction {
    private var error: Any? = null
    private var label = 0

    /**
     * A new instance per call keeps each error separate from concurrent handlers.
     */
    fun invoke(scope: TaskScope, error: Throwable, completion: ContinuationHandle): Any? {
        val lambda = ReadBookErrorHandler(viewModel, completion)
        lambda.error = error
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        // Subclasses of FileNotFoundException also match. postValue lets this run off the main
        // thread, and observers are notified later on it.
        if (error as Throwable? is FileNotFoundException) {
            viewModel.fileNotFoundState.postValue(0)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as TaskScope, p2 as Throwable, p3 as ContinuationHandle)
    }
}
