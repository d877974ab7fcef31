/*
 * Single-method contract that maps any value to an int size.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache2;

public interface Sizer {
  int sizeOf(Object value);
}
