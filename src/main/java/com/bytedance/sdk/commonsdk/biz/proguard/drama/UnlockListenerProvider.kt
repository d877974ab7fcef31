/*
 * A function object that creates a new DramaUnlockListener for the activity on every invocation,
 * so no dialog state carries over between listeners.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * description: 延迟提供解锁监听器
 */
class UnlockListenerProvider(private val activity: DramaDetailActivity) : () -> DramaUnlockListener {
    override fun invoke(): DramaUnlockListener = DramaUnlockListener(activity)
}
