/*
 * One step in the permission chain, whose behavior depends on stage. Stage 0 handles background
 * location, and stage 1 or any other value handles the builder's requested permissions. Each stage
 * either moves the chain on through requestPermissions or sends a system request through the
 * builder's invisible fragment, after storing the builder and this step in its fields c and d.
 * requestSettings sends the follow-up request: background location for stage 0, or the granted
 * permissions merged with a given list for other stages.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission2;

import android.Manifest;

import com.bytedance.sdk.commonsdk.biz.proguard.media4.CustomViewInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityUtils;
import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RuntimePermissionRequest extends PermissionRequest {
    public final int stage;

    public RuntimePermissionRequest(PermissionBuilder builder, int stage) {
        this.stage = stage;
        this.builder = builder;
        this.callback = new CustomViewInterface(builder, this, 15);
    }

    @Override
    public final void dispatchRequest() {
        PermissionBuilder builder = this.builder;
        switch (stage) {
            case 0:
                // Without the background-location flag this stage passes straight on to the next
                // step.
                if (builder.backgroundLocation) {
                    boolean foreLocationGranted = ActivityUtils.isGranted(builder.activity, Manifest.permission.ACCESS_FINE_LOCATION);
                    boolean backLocationGranted = ActivityUtils.isGranted(builder.activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    // Background location is requested only when fine or coarse location is
                    // already granted. With neither, the stage is skipped and the chain continues.
                    if (foreLocationGranted || backLocationGranted) {
                        // Stage 0 of requestSettings never reads the list, so null is passed here.
                        requestSettings(null);
                    } else {
                        requestPermissions();
                    }
                } else {
                    requestPermissions();
                }
                break;
            case 1:
            default:
                // Each requested permission that is already granted is recorded in the builder,
                // and the rest are collected as denied.
                ArrayList deniedList = new ArrayList();
                Set<String> permissions = builder.requestedPermissions;
                Iterator iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    String permission = (String) iterator.next();
                    if (ActivityUtils.isGranted(builder.activity, permission)) {
                        builder.grantedPermissions.add(permission);
                    } else {
                        deniedList.add(permission);
                    }
                }
                // Example: requested {CAMERA, RECORD_AUDIO} with only CAMERA granted leaves
                // RECORD_AUDIO denied, so a request is made. With nothing denied, no dialog
                // appears and the chain moves on.
                if (deniedList.isEmpty()) {
                    requestPermissions();
                } else {
                    // The request passes the whole requested set, not only the denied part, with
                    // request code 1.
                    Set permissionsCopy = builder.requestedPermissions;
                    InvisibleFragment invisibleFragment = builder.getInvisibleFragment();
                    invisibleFragment.c = builder;
                    invisibleFragment.d = this;
                    String[] permissions1 = (String[]) permissionsCopy.toArray(new String[0]);
                    invisibleFragment.requestPermissions(permissions1, 1);
                }
        }
    }

    @Override
    public final void requestSettings(ArrayList preGrantedList) {
        PermissionBuilder builder = this.builder;
        switch (stage) {
            case 0:
                InvisibleFragment invisibleFragment = builder.getInvisibleFragment();
                invisibleFragment.c = builder;
                invisibleFragment.d = this;
                // Background location is requested alone with request code 2, which differs from
                // the code 1 used by the other stage.
                String[] backgroundLocation = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                invisibleFragment.requestPermissions(backgroundLocation, 2);
                break;
            case 1:
            default:
                // Merging into a HashSet drops duplicates between the granted set and
                // preGrantedList; a null preGrantedList makes addAll throw NullPointerException.
                Set<String> permissionsCopy = new HashSet();
                permissionsCopy.addAll(builder.grantedPermissions);
                permissionsCopy.addAll(preGrantedList);
                InvisibleFragment invisibleFragment1 = builder.getInvisibleFragment();
                invisibleFragment1.c = builder;
                invisibleFragment1.d = this;
                String[] permissions = permissionsCopy.toArray(new String[0]);
                invisibleFragment1.requestPermissions(permissions, 1);
        }
    }
}
