/*
 * Completion callback for a flow collection. It receives the collector, the terminating error or
 * null, and a continuation. invoke stores the error on a fresh instance and runs invokeSuspend
 * once. The state it acts on belongs to the controller: its results list and the SearchViewModel
 * reached through searchHolder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContinuationHandle
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.SuspendBlock
import com.bytedance.sdk.commonsdk.biz.proguard.flow.ValueCollector
import com.bytedance.sdk.commonsdk.biz.proguard.functions.ThreeArgFunction
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultUtils
import com.zalvoza.bbappyjjc.read.SearchViewModel

/**
 * On normal completion, ends the loading state and reports whether any results were found.
 */
class SearchResultCollector(
    private val controller: ReadAloudController,
    completion: ContinuationHandle?
) : SuspendBlock(3, completion), ThreeArgFunction {
    private var error: Any? = null
    private var label = 0

    /**
     * The collector argument is not used, and only the error decides what happens.
     */
    fun invoke(collector: ValueCollector, error: Throwable?, completion: ContinuationHandle): Any? {
        val lambda = SearchResultCollector(controller, completion)
        lambda.error = error
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        // A non-null error skips both updates, so loading and emptyResult keep their previous
        // values when the flow ends with an error.
        if (error as Throwable? == null) {
            val controller = this.controller
            val holder = controller.searchHolder
            // Example: an empty results list posts emptyResult true, and a list of three results
            // posts false.
            val isEmpty = controller.results.isEmpty()
            val searchViewModel: SearchViewModel = holder.viewModel
            // loading is cleared before emptyResult is posted. Both go through postValue, so this
            // code can run on any thread.
            searchViewModel.loading.postValue(false)
            searchViewModel.emptyResult.postValue(isEmpty)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as ValueCollector, p2 as Throwable?, p3 as ContinuationHandle)
    }
}
