package com.bytedance.sdk.commonsdk.biz.proguard.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Starts background work that lives as long as the process.
 */
object CoroutineHelper {
    private val scope = MainScope()

    /**
     * The IO dispatcher overrides MainScope's main-thread default, so blocks may do blocking work.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO, block = block)
}
