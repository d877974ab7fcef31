/*
 * Sends the same ad-based unlock confirmation as the non-exit listener, but with the sixth
 * DJXDramaUnlockInfo argument set to true, and then finishes DramaDetailActivity so the detail
 * page closes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/** 短剧详情解锁弹窗的点击回调：提交广告方式的解锁信息后关闭页面。 */
class AdUnlockExitClickListener(
    private val callback: IDJXDramaUnlockListener.UnlockCallback,
    private val drama: DJXDrama,
    private val activity: DramaDetailActivity
) : ThrottledClickListener() {

    override fun onThrottledClick(v: View) {
        val unlockInfo = DJXDramaUnlockInfo(
            drama.id,
            activity.lockSet,
            DJXDramaUnlockMethod.METHOD_AD,
            false,
            "",
            true,
            DJXUnlockModeType.UNLOCKTYPE_DEFAULT
        )
        // The confirmation goes to the callback first, and finish() is requested only afterwards,
        // so the unlock info is delivered before the page starts closing.
        callback.onConfirm(unlockInfo)
        activity.tag
        drama.toString()
        activity.finish()
    }
}
