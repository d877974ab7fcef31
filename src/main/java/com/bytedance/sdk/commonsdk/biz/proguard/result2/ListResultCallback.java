package com.bytedance.sdk.commonsdk.biz.proguard.result2;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives two lists and a flag together in one call; the meaning of each list and of the flag is
 * set by the caller. As a PermissionX result it gets the granted list, the denied list and whether
 * all were granted.
 */
public interface ListResultCallback extends RequestCallback {
    void onResult(ArrayList arrayList, ArrayList arrayList2, boolean flag);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        onResult(new ArrayList(grantedList), new ArrayList(deniedList), allGranted);
    }
}
