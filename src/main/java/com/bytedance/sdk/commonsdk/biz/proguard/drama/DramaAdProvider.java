/*
 * Supplies custom ad hooks for the drama player from a DramaDetailActivity: each request for a
 * detail ad view builds a new CustomDramaView, and the ad positions come from the activity's
 * insert-ad config string, which it converts to a number list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;

import java.util.List;

public final class DramaAdProvider extends IDJXDramaAdCustomProvider {
    public final DramaDetailActivity activity;

    public DramaAdProvider(DramaDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final IDJXCustomView getDetailAdDrawView() {
        return new CustomDramaView(activity);
    }

    @Override
    public final List getDetailDrawAdPositions() {
        // With no config string the provider returns null rather than an empty list.
        String s = activity.getInsertDrawAdConfigStr();
        return s != null ? activity.toNumberList(s) : null;
    }
}
