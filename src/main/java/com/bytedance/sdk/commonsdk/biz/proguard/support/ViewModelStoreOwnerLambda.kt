/*
 * Returns the ViewModelStore of a lazily resolved owner. The first call forces the Lazy, so the
 * owner is created only when a store is first needed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
