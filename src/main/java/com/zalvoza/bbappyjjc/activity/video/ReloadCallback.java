/*
 * Result of handing the stream to the renderer. Success switches the activity into TP mode;
 * failure changes nothing.
 */
package com.zalvoza.bbappyjjc.activity.video;

import com.bytedance.sdk.commonsdk.biz.proguard.upnp.ActionCallback;

import kotlin.Unit;

public final class ReloadCallback implements ActionCallback {

    public final PopupHolderCallback holder;

    public ReloadCallback(PopupHolderCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object object) {
        // The result is a Kotlin Unit and carries no data.
        final Unit unit = (Unit) object;
        VideoDetailActivity.enterTpMode(holder.popupView.activity);
    }

    @Override
    public final void onFailure() {
    }
}
