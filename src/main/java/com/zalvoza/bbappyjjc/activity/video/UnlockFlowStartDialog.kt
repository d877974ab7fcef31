/*
 * Shows a centred popup that offers to unlock more episodes by watching an ad. The close and watch
 * buttons each get a listener holding the SDK unlock callback, the drama and the activity.
 */
package com.zalvoza.bbappyjjc.activity.video

import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.drama.AdUnlockClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.AdUnlockExitClickListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.lxj.xpopup.core.CenterPopupView
import com.zalvoza.bbappyjjc.R

class UnlockFlowStartDialog(
    private val unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
    private val drama: DJXDrama,
    private val activity: DramaDetailActivity
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_lock_ad_dialog
    }

    override fun onCreate() {

        findViewById<View>(R.id.close).setOnClickListener(
            AdUnlockExitClickListener(unlockCallback, drama, activity)
        )
        // lockSet is the activity's lazily computed count, so every dialog in that activity shows
        // the same number.
        findViewById<TextView>(R.id.watchAd).text = "看广告解锁后续${activity.lockSet}集"
        findViewById<View>(R.id.watchAd).setOnClickListener(
            AdUnlockClickListener(unlockCallback, drama, activity)
        )
    }
}
