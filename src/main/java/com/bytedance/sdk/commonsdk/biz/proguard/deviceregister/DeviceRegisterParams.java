/*
 * Holds shared device-register state: a static concurrent cache and account, per-instance store
 * and config fields, and a helper that logs the new-user-mode check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceregister;

import android.accounts.Account;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import com.bytedance.sdk.commonsdk.biz.proguard.storage2.AccountStore;
import com.bytedance.sdk.commonsdk.biz.proguard.common.Logger2;
import com.bytedance.sdk.commonsdk.biz.proguard.common.RegisterConfig;

public final class DeviceRegisterParams {
    public static volatile ConcurrentHashMap cache = new ConcurrentHashMap();
    public static Account account;

    public volatile AccountStore sdkConfig;
    public RegisterConfig registerConfig;

    /**
     * The logged message always reports new-user mode and the debug channel as false; only the
     * context in it varies.
     */
    public static void logNewUserMode(Context context) {
        Logger2.log("DeviceRegisterParameterFactory isNewUserMode false. context=" + context + " isDebugChannel()=false", null);
    }
}
