/*
 * Passes one subscription outcome to the listener of the owning SubscriptionRequest, chosen by
 * action: 0 calls onConfirm and 1 calls onDismiss. Each branch reads the subscription's SID but
 * discards it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp

import com.bytedance.sdk.commonsdk.biz.proguard.subscription.GenaSubscription

class SubscriptionTask(
    val owner: SubscriptionRequest,
    val subscription: GenaSubscription,
    val action: Int
) : Runnable {
    override fun run() {
        when(action) {
            0 -> {
                val listener = owner.listener
                subscription.getSid()
                listener.onConfirm()
            }
            1 -> {
                val listener = owner.listener
                subscription.getSid()
                listener.onDismiss()
            }
            else -> {
                val listener = owner.listener
                subscription.getSid()
                listener.onCancel()
            }
        }
    }
}
