package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/** Express ad listener for the drama detail page; every callback only reads the page tag. */
class AdInteractionListener(@JvmField val a: DramaDetailActivity) : TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Each callback only reads a.tag and discards it, so no callback changes any state.
     */
    override fun onAdClicked(view: View?, type: Int) {
        a.tag
    }

    override fun onAdShow(view: View?, type: Int) {
        a.tag
    }

    override fun onRenderFail(view: View?, msg: String, code: Int) {
        a.tag
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        a.tag
    }
}
