/*
 * Lets a frame return the frame that called it, so frames form a chain.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.coroutine;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
