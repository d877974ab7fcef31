/*
 * A supplier with one no-argument method that returns an Object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.functional;

public interface ValueProvider {
    Object apply();
}
