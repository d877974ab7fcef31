/*
 * Wraps a GenaSubscription and forwards its lifecycle callbacks to the owning Subscription2,
 * always while holding the owner's monitor, so changes to the owner's active slot and
 * registrations happen under one lock. Activation marks itself active and then registers; replace
 * and rebind first clear the active slot and then hand the event to the owner.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.control

import com.bytedance.sdk.commonsdk.biz.proguard.message.SubscriptionEvent
import com.bytedance.sdk.commonsdk.biz.proguard.log.TagLogger
import com.bytedance.sdk.commonsdk.biz.proguard.model.SubscriptionState
import com.bytedance.sdk.commonsdk.biz.proguard.model.UrlBuilder2
import com.bytedance.sdk.commonsdk.biz.proguard.subscription.GenaSubscription
import com.bytedance.sdk.commonsdk.biz.proguard.subscription.SubscriptionFailure
import com.bytedance.sdk.commonsdk.biz.proguard.upnp.SubscriptionRequest
import java.beans.PropertyChangeSupport
import java.net.URL

class Subscription(
    val owner: Subscription2,
    subscriptionState: SubscriptionState,
    timeoutSeconds: Int
) : GenaSubscription(subscriptionState) {

    init {
        this.timeoutSeconds = timeoutSeconds
        PropertyChangeSupport(this)
    }

    /**
     * Takes this object's monitor and then the owner's, the same order rebind uses; activate,
     * deactivate and reportMissed take only the owner's.
     */
    @Synchronized
    override fun replace(subscriptionFailure: SubscriptionFailure?, subscriptionEvent: SubscriptionEvent?) {
        synchronized(this.owner) {
            // The active slot is cleared before onReplace runs, so the owner handles the failure
            // or event with no active subscription set.
            this.owner.setActive(null)
            this.owner.onReplace(this, subscriptionFailure, subscriptionEvent)
        }
    }

    override fun activate() {
        synchronized(this.owner) {
            this.owner.setActive(this)
            this.owner.register(this)
        }
    }

    override fun deactivate() {
        synchronized(this.owner) {
            this.owner.unregister(this)
        }
    }

    override fun reportMissed(i: Int) {
        synchronized(this.owner) {
            // The owner must also be a SubscriptionRequest for its tag, otherwise the cast throws
            // ClassCastException.
            TagLogger.d(
                (this.owner as SubscriptionRequest).tag,
                SubscriptionRequest.describeSubscription(this) + " eventsMissed: " + i
            )
        }
    }

    @Synchronized
    override fun rebind(subscriptionEvent: SubscriptionEvent?) {
        synchronized(this.owner) {
            this.owner.setActive(null)
            // Null goes in the third argument here.
            this.owner.onRebind(this, subscriptionEvent, null)
        }
    }

    @Synchronized
    fun getUrl(): URL? {
        val subscriptionState = this.service as SubscriptionState
        // Requires service to be a SubscriptionState whose urlBuilder is a UrlBuilder2; the URL is
        // built from the state's path.
        return (subscriptionState.urlBuilder as UrlBuilder2).build(subscriptionState.path)
    }

    fun describe(): String {
        return "(SID: " + sid + ") " + this.service
    }

    override fun toString(): String {
        return describe()
    }
}
