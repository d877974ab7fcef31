/*
 * Receives the answer to the single-drama lookup that HomeDrawListener sends when a video starts
 * playing, and stores the first drama returned on that listener's fragment. Errors leave the
 * fragment untouched.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public final class DramaRequestCallback implements IDJXService.IDJXCallback {
    public final HomeDrawListener listener;

    public DramaRequestCallback(HomeDrawListener homeDrawListener) {
        this.listener = homeDrawListener;
    }

    @Override
    public final void onError(DJXError dJXError) {
        dJXError.toString();
    }

    @Override
    public final void onSuccess(Object obj, DJXOthers dJXOthers) {
        // The SDK hands the result over as an untyped Object, so it is cast to a List and only
        // element 0 is read; any further dramas in the list are ignored.
        List list = (List) obj;
        HomeDrawListener homeDrawListener = this.listener;
        // An empty list leaves the drama kept from before.
        if (list.isEmpty()) {
            return;
        }
        DJXDrama dJXDrama = (DJXDrama) list.get(0);
        homeDrawListener.fragment.drama = dJXDrama;
    }
}
