/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.base;

public interface MarkerInterface {}
