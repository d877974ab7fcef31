/*
 * Custom ad controller that withholds device data. Every permission check returns false, so phone
 * state, Wi-Fi state, external storage writes, the Android ID, location and audio recording are
 * all reported as unusable, and every identifier or location getter returns null. Each method is
 * final and returns a constant, so subclasses cannot override these answers and they never change
 * at runtime.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;

public final class RestrictedAdController extends TTCustomController {
    @Override
    public final boolean alist() {
        return false;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return false;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public final boolean isCanUseLocation() {
        return false;
    }

    @Override
    public final boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    @Override
    public final String getDevImei() {
        return null;
    }

    @Override
    public final String getMacAddress() {
        return null;
    }

    @Override
    public final String getAndroidId() {
        return null;
    }

    @Override
    public final String getDevOaid() {
        return null;
    }

    @Override
    public final LocationProvider getTTLocation() {
        return null;
    }
}
