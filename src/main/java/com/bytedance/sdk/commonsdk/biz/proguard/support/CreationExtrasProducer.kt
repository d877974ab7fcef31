/*
 * Supplies view-model creation extras lazily as a function object, preferring the given producer
 * and otherwise the activity's defaults.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
