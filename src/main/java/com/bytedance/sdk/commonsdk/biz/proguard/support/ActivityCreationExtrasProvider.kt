/*
 * Supplies ViewModel creation extras for a fragment: the producer's result when one is set,
 * otherwise its host activity's default extras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment has no attached activity.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
