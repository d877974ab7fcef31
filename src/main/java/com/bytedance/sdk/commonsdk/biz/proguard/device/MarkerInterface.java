/*
 * Declares no members, so implementing it adds no methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

public interface MarkerInterface {
}
