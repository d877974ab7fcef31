/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media5;

public interface PlayerCallbacks {
}
