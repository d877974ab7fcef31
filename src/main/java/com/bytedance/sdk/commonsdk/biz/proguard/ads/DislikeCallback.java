/*
 * Ignores every dislike-dialog event: cancel, selection and show all return at once.
 * SimpleFeedLoadListener attaches a new instance to each feed ad it loads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
    }

    @Override
    public final void onShow() {
    }
}
