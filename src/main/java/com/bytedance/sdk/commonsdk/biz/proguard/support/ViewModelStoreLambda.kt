/*
 * Returns the activity's ViewModelStore each time it is called, so the store is read only when a
 * ViewModel lookup needs it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
