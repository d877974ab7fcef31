/*
 * Runs the drama SDK's unlock flow on the detail page. unlockFlowStart shows an
 * UnlockFlowStartDialog that cannot be dismissed and keeps it in loadingPopup. unlockFlowEnd
 * dismisses that dialog only when the flow ends without an error status. showCustomAd loads a
 * reward video whose result is handled by DramaRewardAdLoadListener. loadingPopup is the only
 * mutable state between calls, so unlockFlowEnd has nothing to dismiss unless unlockFlowStart ran
 * first on the same instance.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils
import com.lxj.xpopup.core.PopupInfo
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lxj.xpopup.core.BasePopupView
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import com.zalvoza.bbappyjjc.activity.video.UnlockFlowStartDialog

/**
 * description: 短剧解锁监听。  
 * 解锁流程开始时展示解锁弹窗，无错误结束时关闭弹窗，并为自定义广告加载激励视频。  
 * 依赖解锁弹窗、DJXSdk；用于短剧解锁弹窗与解锁流程回调。  
 */
class DramaUnlockListener(
    private val activity: DramaDetailActivity
) : IDJXDramaUnlockListener {

    /**
     * Set on each unlockFlowStart, replacing any earlier dialog reference; nothing in this class
     * clears it.
     */
    private var loadingPopup: BasePopupView? = null

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<*, *>?
    ) {
        // Later assignments win: navigationBarColor ends as the night main color, isRequestFocus ends
        // false, hasShadowBg stays true.
        val pc = PopupInfo().apply {
            hasShadowBg = true
            atView = null
            popupPosition = null
            navigationBarColor = 0
            isRequestFocus = true
            // Both back press and outside taps are turned off, so neither the back key nor a tap
            // outside closes the unlock dialog.
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
            navigationBarColor = activity.getColor(R.color.main_color_night)
            isRequestFocus = false
            // Popup width is the screen width, within the centred popup's cap.
            popupWidth = DensityUtils.getScreenWidth(activity)
            hasShadowBg = true
        }
        val popup = UnlockFlowStartDialog(callback, drama, activity)
        popup.popupInfo = pc
        loadingPopup = popup
        popup.show()
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<*, *>?
    ) {
        // When an error status is present, the dialog stays on screen.
        if (errorStatus == null) {
            if (loadingPopup != null) {
                loadingPopup!!.dismiss()
            }
        }
    }

    override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
        val activity = activity
        // The loading indicator is shown before the ad request and is not hidden anywhere in this
        // method.
        LoadingUtils.show(activity)
        // The code id is looked up from two fixed keys plus task ids taken from the activity's
        // settings. It is stored on the activity so the slot below uses that same id.
        activity.adId = AdCodeReader.getCodeId(
            "GOMORE_SHORT_EXCITATION",
            "EVERY_EPISODE_PAGE_ID",
            AdConfigKeyResolver.getTaskIds(activity.mSetting)
        )
        val builder = AdSlot.Builder()
            .setCodeId(activity.adId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        val adNativeRewardVideo = TTAdSdk.getAdManager().createAdNative(activity)
        adNativeRewardVideo.loadRewardVideoAd(
            builder,
            DramaRewardAdLoadListener(callback, activity)
        )
    }
}
