/*
 * Callback with one method for a granted permission and one for a denied one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

public interface PermissionCallback {
    void onDenied();

    void onGranted();
}
