package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * Reads the unlock ad mode from the activity's intent, falling back to MODE_SPECIFIC.
 */
internal class DramaUnlockAdModeProvider(private val activity: DramaDetailActivity) :
    () -> DJXDramaUnlockAdMode {
    override fun invoke(): DJXDramaUnlockAdMode {
        // The as? cast means a missing extra, or one of the wrong type, falls back to
        // MODE_SPECIFIC instead of throwing.
        return activity.intent.getSerializableExtra("key_drama_ad_mode") as? DJXDramaUnlockAdMode
            ?: DJXDramaUnlockAdMode.MODE_SPECIFIC
    }
}
