package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityManager
import com.bytedance.sdk.commonsdk.biz.proguard.queue.LogQueueHolder

class ActivityStopCallback(private val manager: ActivityManager) : (Activity?) -> Unit {
    /**
     * When the activity has at least one map entry, the first value is enqueued.
     */
    override fun invoke(activity: Activity?) {
        activity?.let {
            manager.activitiesMap[activity]?.let {
                it.entries.iterator().let {
                    if (it.hasNext()) {
                        LogQueueHolder.enqueue(it.next().value)
                    }
                }
            }
        }
    }
}
