package com.bytedance.sdk.commonsdk.biz.proguard.listener;

/**
 * The answer to a permission request made through AdManager.
 */
public interface PermissionCallback {
    /**
     * Only the work that needs the permission goes here.
     */
    void onGranted();

    void onDenied();
}
