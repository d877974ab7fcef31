/*
 * Permission request wrappers for activities and fragments. Each calls
 * PermissionGuard.beforeRequest before handing the permissions and request code to the platform,
 * and results arrive in the caller's usual permission result callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission;

import android.app.Activity;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.guard.PermissionGuard;

public abstract class PermissionUtils {

    public static void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, @IntRange(from = 0) int requestCode) {
        PermissionGuard.beforeRequest();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, @IntRange(from = 0) int requestCode) {
        PermissionGuard.beforeRequest();
        fragment.requestPermissions(permissions, requestCode);
    }
}
