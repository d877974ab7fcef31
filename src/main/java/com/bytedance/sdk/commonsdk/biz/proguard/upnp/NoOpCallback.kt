/*
 * Implements every RendererController method as an empty body, so a call on it has no effect and
 * returns nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp

import com.zalvoza.bbappyjjc.activity.video.ReloadCallback

object NoOpCallback : RendererController {
    override fun setMediaUri(uri: String, title: String, controller: ReloadCallback?) {
        // no-op
    }

    override fun onStopped(callback: ActionCallback?) = Unit

    override fun onVolumeChanged(controller: ActionCallback?) = Unit

    override fun setVolume(volume: Int) = Unit
}
