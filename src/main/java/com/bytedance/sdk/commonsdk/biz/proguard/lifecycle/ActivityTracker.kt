package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.FullScreenAdListener
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.FullScreenAdInteractionListener
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportExtras
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ActivityTrace
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zalvoza.bbappyjjc.App

// kind 1 feeds the activity trace; any other kind tracks the App's foreground state.
class ActivityTracker(val target: Any, val kind: Int) :
    Application.ActivityLifecycleCallbacks {
    /**
     * The target is cast by kind on every callback, so a target of the wrong type for its kind
     * throws ClassCastException at the first lifecycle event.
     */
    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            0 -> {
                val tracker = target as ActivityLifecycleMonitor
                tracker.pauseName = activity.javaClass.name
                tracker.pauseTime = System.currentTimeMillis()
                ActivityLifecycleMonitor.post(tracker.pauseTime, tracker, tracker.pauseName, "onStart")
            }
            */
            1 -> {
                val tracker = target as ActivityTrace
                tracker.lastStartActivity = activity.javaClass.name
                tracker.lastStartTime = System.currentTimeMillis()
            }
            else -> {
                val app = target as App
                app.counter++
                // First activity started after coming back from background: load an interstitial ad
                if (app.counter == 1 && app.enabled) {
                    // Cleared before any ad checks, so a skipped or failed load still waits for
                    // the next background round trip.
                    app.enabled = false

                    if (!app.initialized && app.agreedToAgreement) {
                        app.label = AdCodeReader.getCodeId("APP_INSERT", "APP_INSERT_ID",
                            AdConfigKeyResolver.getTaskIds(PreferenceManager.getDefaultSharedPreferences(app)))

                        val recovery = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT",
                            "RECOVERY", AdConfigKeyResolver.getTaskConfig(PreferenceManager.getDefaultSharedPreferences(app)))
                        if (!TextUtils.isEmpty(recovery)) {
                            // A non-numeric RECOVERY value yields null and skips the ad; an empty
                            // or null value is screened out above.
                            val recoveryValue = recovery?.toIntOrNull()
                            // A negative RECOVERY value turns the ad off without removing the
                            // config entry.
                            if (recoveryValue != null && recoveryValue >= 0) {
                                val adSlot = AdSlot.Builder()
                                    .setCodeId(app.label)
                                    .setOrientation(1)
                                    .setMediationAdSlot(
                                        MediationAdSlot.Builder()
                                            .setMuted(true)
                                            .setVolume(0.7f)
                                            .setBidNotify(true)
                                            .build()
                                    )
                                    .build()
                                val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                                val fullScreenVideoAdListener =
                                    FullScreenAdListener(
                                        app,
                                        activity
                                    )
                                // The callback is stored on the app before the load starts, so it
                                // is in place when the listener reports back.
                                app.scope = FullScreenAdInteractionListener(app)
                                mTTAdNative.loadFullScreenVideoAd(
                                    adSlot,
                                    fullScreenVideoAdListener
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            0 -> {
                val tracker = target as ActivityLifecycleMonitor
                tracker.lastName = activity.javaClass.name
                tracker.lastTime = System.currentTimeMillis()
                ActivityLifecycleMonitor.post(tracker.lastTime, tracker, tracker.lastName, "onStop")
            }
            */
            1 -> {
                val tracker = target as ActivityTrace
                tracker.lastStopActivity = activity.javaClass.name
                tracker.lastStopTime = System.currentTimeMillis()
            }
            else -> {
                val app = target as App
                // Every started activity is later stopped, which keeps the counter balanced; it
                // reaching 0 means no activity is visible.
                app.counter--
                if (app.counter == 0) {
                    app.enabled = true
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            0 -> {
                val tracker = target as ActivityLifecycleMonitor
                tracker.resumeName = activity.javaClass.name
                tracker.resumeTime = System.currentTimeMillis()
                // A non-null bundle means the activity is being recreated from saved state, which
                // the resume logic treats differently from a fresh launch.
                ActivityLifecycleMonitor.paused = bundle != null
                ActivityLifecycleMonitor.reported =
                    true
                // pageNames and pageTimes are parallel lists: every add and remove must touch both
                // at the same index.
                tracker.pageNames.add(tracker.resumeName)
                tracker.pageTimes.add(tracker.resumeTime)
                ActivityLifecycleMonitor.post(tracker.resumeTime, tracker, tracker.resumeName, "onCreate")
            }
            */
            1 -> {
                val tracker = target as ActivityTrace
                tracker.lastCreateActivity = activity.javaClass.name
                tracker.lastCreateTime = System.currentTimeMillis()
                tracker.aliveActivityNames.add(tracker.lastCreateActivity)
                tracker.aliveActivityTimes.add(tracker.lastCreateTime)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            0 -> {
                val tracker = target as ActivityLifecycleMonitor
                tracker.stopName = activity.javaClass.name
                val time = System.currentTimeMillis()
                tracker.stopTime = time
                tracker.count++
                if (!tracker.flushing) {
                    tracker.flushing = true
                    if (ActivityLifecycleMonitor.enabled) {
                        ActivityLifecycleMonitor.enabled = false
                        ActivityLifecycleMonitor.sampleRate = 1
                        ActivityLifecycleMonitor.pendingTime = time
                    }
                    // Resuming the activity that was just paused, with no other activity in
                    // between, is a return from the background rather than a navigation.
                    if (tracker.stopName == tracker.destroyName) {
                        val reported = ActivityLifecycleMonitor.reported
                        // sampleRate 4 marks a same-activity resume after onCreate without saved
                        // state; 3 marks one where no create was seen since the last full pause.
                        if (reported && !ActivityLifecycleMonitor.paused) {
                            ActivityLifecycleMonitor.sampleRate =
                                4
                            ActivityLifecycleMonitor.pendingTime = tracker.stopTime
                        } else if (!reported) {
                            ActivityLifecycleMonitor.sampleRate =
                                3
                            ActivityLifecycleMonitor.pendingTime = tracker.stopTime
                        }
                    }
                    ReportExtras.put(
                        "Background",
                        "false"
                    )
                }
                ActivityLifecycleMonitor.post(tracker.stopTime, tracker, tracker.stopName, "onResume")
            }
            */
            1 -> {
                val tracker = target as ActivityTrace
                tracker.lastResumeActivity = activity.javaClass.name
                tracker.lastResumeTime = System.currentTimeMillis()
                tracker.foreground = true
                tracker.startedCount++
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            0 -> {
                val tracker = target as ActivityLifecycleMonitor
                tracker.destroyName = activity.javaClass.name
                tracker.destroyTime = System.currentTimeMillis()
                // Pause can arrive without a matching resume seen here, so a negative count is
                // clamped to 0 and handled like a normal drop to 0.
                tracker.count--
                if (tracker.count == 0) {
                    tracker.flushing = false
                    ActivityLifecycleMonitor.reported = false
                    tracker.lastEventTime = SystemClock.uptimeMillis()
                } else if (tracker.count < 0) {
                    tracker.count = 0
                    tracker.flushing = false
                    ActivityLifecycleMonitor.reported = false
                    tracker.lastEventTime = SystemClock.uptimeMillis()
                }
                ActivityLifecycleMonitor.post(tracker.destroyTime, tracker, tracker.destroyName, "onPause")
            }
            */
            1 -> {
                val tracker = target as ActivityTrace
                tracker.lastPauseActivity = activity.javaClass.name
                tracker.lastPauseTime = System.currentTimeMillis()
                // startedCount can go below 0 if a pause is seen without a resume; <= 0 still
                // marks the app as in the background.
                tracker.startedCount--
                if (tracker.startedCount <= 0) {
                    tracker.foreground = false
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            0 -> {
                val name = activity.javaClass.name
                val tracker = target as ActivityLifecycleMonitor
                // Only the first entry with this class name is removed, so with several instances
                // of one activity the oldest record goes first.
                val index = tracker.pageNames.indexOf(name)
                if (index > -1 && index < tracker.pageNames.size) {
                    tracker.pageNames.removeAt(index)
                    tracker.pageTimes.removeAt(index)
                }
                // Destroyed entries are only ever appended here and never trimmed.
                tracker.activityNames.add(name)
                val time = System.currentTimeMillis()
                tracker.activityTimes.add(time)
                ActivityLifecycleMonitor.post(time, tracker, name, "onDestroy")
            }
            */
            1 -> {
                val name = activity.javaClass.name
                val tracker = target as ActivityTrace
                val index = tracker.aliveActivityNames.indexOf(name)
                // indexOf returns -1 when the name is absent; the size check is always true for a
                // found index.
                if (index >= 0 && index < tracker.aliveActivityNames.size) {
                    tracker.aliveActivityNames.removeAt(index)
                    tracker.aliveActivityTimes.removeAt(index)
                }
                tracker.finishActivityNames.add(name)
                tracker.finishActivityTimes.add(System.currentTimeMillis())
            }
        }
    }
}
