package com.bytedance.sdk.commonsdk.biz.proguard.constants

import com.bytedance.sdk.commonsdk.biz.proguard.results.StatusHolder

/**
 * Base for results that are ordered by their status.
 */
abstract class BaseResult : Comparable<Any?> {

    /**
     * Casts to BaseResult and then StatusHolder, so a null or any other type throws instead of
     * returning an order.
     */
    fun compareStatus(obj: Any?): Int {
        val other = obj as BaseResult
        val status = Status.ERROR
        other as StatusHolder
        // Both sides carry the ERROR status, so every pair compares equal.
        return status.compareTo(status)
    }

    final override fun compareTo(other: Any?): Int {
        return compareStatus(other)
    }
}
