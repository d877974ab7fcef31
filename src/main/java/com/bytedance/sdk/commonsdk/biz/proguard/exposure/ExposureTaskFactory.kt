/*
 * Acts as the lazy initializer for ActivityManager.task, wrapping the manager in a ManagerWrapper
 * when first invoked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exposure

import com.bytedance.sdk.commonsdk.biz.proguard.device.ManagerWrapper
import kotlin.jvm.functions.Function0

class ExposureTaskFactory(private val manager: ActivityManager) : Function0<Any> {
    override fun invoke(): Any {
        return ManagerWrapper(manager)
    }
}
