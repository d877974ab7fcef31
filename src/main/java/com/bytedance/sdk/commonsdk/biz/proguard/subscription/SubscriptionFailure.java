/*
 * Four constants naming reasons a subscription failed or lapsed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.subscription;

public enum SubscriptionFailure {
    RENEWAL_FAILED,
    DEVICE_WAS_REMOVED,
    UNSUBSCRIBE_FAILED,
    EXPIRED
}
