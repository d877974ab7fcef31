/*
 * Pairs an ActivityManager with one AdLoadCallback built around a MultiTask that receives this
 * wrapper and the code 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityManager
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask

class ManagerWrapper(val manager: ActivityManager) {
    val handler: AdLoadCallback = AdLoadCallback(MultiTask(this, 1))
}
