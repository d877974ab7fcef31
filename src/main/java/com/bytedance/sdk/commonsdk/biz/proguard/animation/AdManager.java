/*
 * A single process-wide holder, reached through getInstance, for one pending permission request.
 * requestPermission stores the asking Activity, its callback and kind 11. It then either answers
 * at once or starts RequestPermissionsActivity. getPermissions maps the stored kind to manifest
 * permissions, and hasPermissions checks them against the stored context. Each new request
 * overwrites the previous one's fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.animation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity;

/**
 * Holds the permission request in progress: the screen that asked, its callback and the kind of
 * permissions, which RequestPermissionsActivity reads to ask for them and to show their tip. Kinds:
 * 10 and 12 storage and camera, 11 storage, 20 phone state, 30 and 31 location.
 */
public final class AdManager {
    private static final AdManager instance = new AdManager();
    /**
     * This is typed Object, but hasPermissions casts it to Activity, so anything else here throws
     * ClassCastException.
     */
    public Object context;
    public Object callback;
    public int permissionType;

    public static AdManager getInstance() {
        return instance;
    }

    public final String[] getPermissions() {
        // Any kind not listed, including the 11 set by requestPermission, falls to the
        // storage-only default.
        switch (permissionType) {
            case 10:
            case 12:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case 20:
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            case 30:
            case 31:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    public final boolean hasPermissions(String[] permissions) {
        // Every permission must be granted: the first denied one returns false, and an empty array
        // returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission((Activity) context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Storage, e.g. to pick or save a picture: answers at once when it is held, otherwise through
     * RequestPermissionsActivity.
     */
    public final void requestPermission(Activity activity, PermissionCallback permissionCallback) {
        this.context = activity;
        this.callback = permissionCallback;
        this.permissionType = 11;
        // The fields are set before this check, so even an immediate grant leaves this activity
        // and callback in the holder.
        if (hasPermissions(getPermissions())) {
            permissionCallback.onGranted();
            return;
        }
        // When a permission is missing, nothing is answered here, and the callback stays in the
        // fields for the started activity.
        activity.startActivity(new Intent(activity, RequestPermissionsActivity.class));
    }
}
