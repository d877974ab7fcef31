/*
 * Base of a linked chain of permission request steps that share one PermissionBuilder. Subclasses
 * implement dispatchRequest and requestSettings, and a step calls requestPermissions when it is
 * done. That call either starts the next step or, at the end of the chain, computes the denied
 * list and reports the outcome to the forward callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission2;

import android.Manifest;

import com.bytedance.sdk.commonsdk.biz.proguard.result2.ListResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.media4.CustomViewInterface;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;

public abstract class PermissionRequest {

    public PermissionBuilder builder;

    public PermissionRequest next;

    public CustomViewInterface callback;

    /**
     * With no next link this is the end of the chain, and everything requested but not granted is gathered
     * into the denied list.
     */
    public final void requestPermissions() {
        if (next != null) {
            next.dispatchRequest();
        } else {
            // there is no next, meaning the request is finished.
            ArrayList deniedList = new ArrayList();
            deniedList.addAll(builder.normalPermissions);
            deniedList.addAll(builder.specialPermissions);
            deniedList.addAll(builder.explicitPermissions);
            // Example: normal {CAMERA, RECORD_AUDIO} with granted {CAMERA} leaves denied
            // [RECORD_AUDIO]. A permission that sits in two sets and is not granted appears twice,
            // because the list keeps duplicates.
            deniedList.removeAll(builder.grantedPermissions);
            // When the flag is set, background location is checked at this point and counted as
            // either granted or denied.
            if (builder.backgroundLocation) {
                if (PermissionX.isGranted(builder.activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    builder.grantedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else {
                    deniedList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
            ListResultCallback forwardCallback = builder.forwardCallback;
            // Without a callback the outcome is not reported.
            if (forwardCallback != null) {
                // allGranted is true only when the denied list is empty, and the granted set is
                // copied into a new list for the callback.
                boolean allGranted = deniedList.isEmpty();
                forwardCallback.onResult(
                        new ArrayList(builder.grantedPermissions),
                        deniedList,
                        allGranted
                );
            }
        }
    }

    public abstract void dispatchRequest();

    public abstract void requestSettings(ArrayList preGrantedList);

}
