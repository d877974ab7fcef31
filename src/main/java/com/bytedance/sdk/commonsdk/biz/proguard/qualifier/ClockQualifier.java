package com.bytedance.sdk.commonsdk.biz.proguard.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks which clock a time reading comes from.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClockQualifier {
}
