/*
 * Empty marker interface; FieldAccessor implements it without adding any members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.calls;

public interface Marker {
}
