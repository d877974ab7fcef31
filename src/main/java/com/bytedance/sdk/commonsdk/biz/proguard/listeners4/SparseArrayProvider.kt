/*
 * A factory that returns a new, empty SparseArray on every invoke call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners4

import android.util.SparseArray

object SparseArrayProvider : Function0<SparseArray<Any>> {

    override fun invoke(): SparseArray<Any> {
        return SparseArray()
    }
}
