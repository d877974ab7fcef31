/*
 * Declares an empty interface; implementers gain no methods from it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

public interface RefreshStyleMarker {
}
