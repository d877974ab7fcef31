/*
 * Turns a throttled tap in the unlock dialog into an ad-based unlock confirmation for the current
 * drama. It builds the confirmation from the drama id and the activity's lockSet and hands it to
 * the SDK unlock callback, leaving the detail page open.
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

/** 短剧详情解锁弹窗中以广告方式解锁的点击回调。 */
class AdUnlockClickListener(
    private val callback: IDJXDramaUnlockListener.UnlockCallback,
    private val drama: DJXDrama,
    private val activity: DramaDetailActivity
) : ThrottledClickListener() {

    override fun onThrottledClick(v: View) {
        // The sixth argument is false here and true in the exit variant; the empty string and the
        // default mode type are passed as fixed values.
        val unlockInfo = DJXDramaUnlockInfo(
            drama.id,
            activity.lockSet,
            DJXDramaUnlockMethod.METHOD_AD,
            false,
            "",
            false,
            DJXUnlockModeType.UNLOCKTYPE_DEFAULT
        )
        callback.onConfirm(unlockInfo)
        activity.tag
        drama.toString()
    }
}
