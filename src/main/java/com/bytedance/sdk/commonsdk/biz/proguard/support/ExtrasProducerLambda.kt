/*
 * Supplies CreationExtras when a ViewModel is created lazily. The owner is only resolved if the
 * producer is absent or returns null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Uses the producer's extras if it gives any, else the owner's default extras.
 */
class ExtrasProducerLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function.invoke()
            // A producer that returns null is handled the same way as having no producer.
            if (extras != null) {
                return extras
            }
        }
        // Reading the Lazy value creates the owner on first access.
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras rather than null, so the result is
            // never null.
            CreationExtras.Empty
        }
    }
}
