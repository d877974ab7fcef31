/*
 * Returns the extras producer's result if one was passed; with a null producer it falls back to
 * the activity's defaultViewModelCreationExtras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
