/*
 * Holds one DefaultSet instance, created once when the class loads and shared by all callers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.constants;

import com.bytedance.sdk.commonsdk.biz.proguard.defaults.DefaultSet;

public abstract class ConstantsHolder {
    public static final DefaultSet DEFAULT = new DefaultSet();
}
