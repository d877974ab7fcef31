package com.bytedance.sdk.commonsdk.biz.proguard.I5;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface MarkerInterface {}
