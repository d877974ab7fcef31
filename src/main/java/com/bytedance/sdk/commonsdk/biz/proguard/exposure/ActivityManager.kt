/*
 * Hooks exposure tracking into the activity lifecycle. If the app log's init config exists and
 * enables exposure, construction registers an ActivityLifecycle on the application and gives it
 * reset and stop callbacks that both refer back to this manager. The task property is built by
 * ExposureTaskFactory the first time it is read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exposure

import android.app.Application
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.device.ActivityLifecycle
import com.bytedance.sdk.commonsdk.biz.proguard.device.ActivityStopCallback
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppLogClient
import com.bytedance.sdk.commonsdk.biz.proguard.device.HandlerResetCallback
import java.util.WeakHashMap

class ActivityManager(
    private val appLog: AppLogClient
) {
    private val lifecycleCallbacks =
        ActivityLifecycle(appLog.application as Application)


    private var initialized = false

    /**
     * Weak keys let an entry disappear once nothing else holds its key object.
     */
    private val exposedViews = WeakHashMap<Any, Any>()


    private val task by lazy(ExposureTaskFactory(this))

    init {
        val initConfig: InitConfig? = appLog.getInitConfig()
        if (initConfig != null && initConfig.isExposureEnabled() && !initialized) {
            val resetCallback = HandlerResetCallback(this)
            // 只在首次设置回调时注册生命周期监听
            if (lifecycleCallbacks.resetCallback == null) {
                lifecycleCallbacks.resetCallback = resetCallback
                (appLog.application as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
            }
            lifecycleCallbacks.stopCallback = ActivityStopCallback(this)
            initialized = true
        }
    }
}
