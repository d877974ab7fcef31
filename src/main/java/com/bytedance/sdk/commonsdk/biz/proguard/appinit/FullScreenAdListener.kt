/*
 * Listens for full-screen video ad load events for one activity. Only the cached-with-ad callback
 * acts: it stores the ad on the app, attaches app.scope as the interaction listener and shows the
 * ad over the activity. The other callbacks only read app.tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.zalvoza.bbappyjjc.App

class FullScreenAdListener(val app: App, val activity: Activity) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(i: Int, message: String) {
        val app = app
        app.tag
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        val app = app
        app.tag
    }

    override fun onFullScreenVideoCached() {
        val app = app
        app.tag
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        val app = app
        app.tag
        app.fullScreenAd = ad
        ad.setFullScreenVideoAdInteractionListener(app.scope)
        app.fullScreenAd!!.showFullScreenVideoAd(activity)
    }
}
