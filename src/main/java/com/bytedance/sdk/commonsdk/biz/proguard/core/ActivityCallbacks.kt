package com.bytedance.sdk.commonsdk.biz.proguard.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities in creation order, so helpers without a screen of their own can
 * reach the top one.
 */
object ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Callbacks arrive on the main thread, so the list is not synchronized.
     */
    private val activities = ArrayList<Activity>()

    /**
     * The most recently created activity that is not yet destroyed, or null when none is.
     */
    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    /**
     * Finishes every live activity, for a forced update that ends the app or a teen-mode lock that
     * replaces every open screen.
     */
    @JvmStatic
    fun finishAll() {
        // A copy is iterated, so removals by onActivityDestroyed during the loop cannot disturb
        // it.
        ArrayList(activities).forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creation order, not resume order, so the top is the newest, which is not always the
        // visible one.
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
