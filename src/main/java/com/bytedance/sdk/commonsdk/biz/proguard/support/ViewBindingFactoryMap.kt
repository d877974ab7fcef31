/*
 * Returns a new, empty SparseArray on each call, mapping integer keys to functions that build a
 * view binding from a parent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.util.SparseArray
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object ViewBindingFactoryMap : () -> SparseArray<(ViewGroup) -> ViewBinding> {
    override fun invoke(): SparseArray<(ViewGroup) -> ViewBinding> {
        return SparseArray()
    }
}
