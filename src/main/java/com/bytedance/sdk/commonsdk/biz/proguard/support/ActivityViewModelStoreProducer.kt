/*
 * Supplies the given activity's ViewModelStore on demand, reading it fresh on every invocation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
