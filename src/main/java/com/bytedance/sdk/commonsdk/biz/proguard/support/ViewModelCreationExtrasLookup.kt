/*
 * Yields creation extras for a view model: the supplied producer's result when a producer is
 * given, otherwise the activity's default extras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
