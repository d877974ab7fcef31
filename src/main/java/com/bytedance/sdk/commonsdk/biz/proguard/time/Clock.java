/*
 * Time source contract whose single method returns the current time as a long.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.time;

import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.ClockQualifier;

public interface Clock {
    @ClockQualifier
    long now();
}
