/*
 * A callback with one no-argument method that returns nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.functional;

public interface Task2 {
    void run();
}
