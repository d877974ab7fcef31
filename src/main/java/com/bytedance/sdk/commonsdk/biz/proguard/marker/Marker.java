/*
 * Declares an empty interface with no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker;

public interface Marker {}
