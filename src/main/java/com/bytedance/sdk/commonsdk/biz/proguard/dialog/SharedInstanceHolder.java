/*
 * Holds one AdLoadCallback, created at class initialisation and shared through a static field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import com.bytedance.sdk.commonsdk.biz.proguard.pay.AdLoadCallback;

public abstract class SharedInstanceHolder {
    public static final AdLoadCallback instance = new AdLoadCallback();
}
