/*
 * Receives a native express ad's click, show, render-failure and render-success events for a
 * DramaDetailActivity. The view, type, message, code and size arguments are all ignored, so ad
 * rendering and display go on without any reaction from the page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/** Express ad listener for the drama detail page; every callback only reads the page tag. */
class AdInteractionListener(@JvmField val activity: DramaDetailActivity) : TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Each callback only reads activity.tag and discards it, so no callback changes any state.
     */
    override fun onAdClicked(view: View?, type: Int) {
        activity.tag
    }

    override fun onAdShow(view: View?, type: Int) {
        activity.tag
    }

    override fun onRenderFail(view: View?, msg: String, code: Int) {
        activity.tag
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        activity.tag
    }
}
