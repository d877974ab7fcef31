package com.bytedance.sdk.commonsdk.biz.proguard.upnp

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback
import com.zalvoza.bbappyjjc.activity.video.ReloadCallback

object NoOpCallback : RendererController {
    override fun setMediaUri(uri: String, title: String, controller: ReloadCallback?) {
        // no-op
    }

    override fun onStopped(callback: AdCallback?) = Unit

    override fun onVolumeChanged(controller: ActionCallback?) = Unit

    override fun setVolume(volume: Int) = Unit
}
