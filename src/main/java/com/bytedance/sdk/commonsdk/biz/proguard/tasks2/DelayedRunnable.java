/*
 * Dispatches deferred work on one Runnable type: the constructor stores a task type and an untyped
 * payload, and run() switches on the type, casts the payload to the class that case expects and
 * does one short job with it. Jobs include reporting a request's success to a ListenerHolder's
 * tracker, deleting cached identifier files, refreshing and persisting an OAID under a lock,
 * clearing listeners on ad loaders, running crash-monitoring loops that repost themselves,
 * draining buffered handler messages, delivering animation results and setting view pivots. The
 * payload's class must match the type, or run() throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks2;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.apm.insight.CrashType;
import com.apm.insight.Npth;
import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.bytedance.adsdk.ugeno.viewpager.ViewPager;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.AdDrawViewLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.AdRenderer;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.AdSdkLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.AdSlotLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.KsFullScreenLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.KsInterstitialLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.KsRewardVideoLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.LottieAnimationListener;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.LottieAnimatorListener;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.LottieListener;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.LottieListenerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.LottieResult;
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppCore;
import com.bytedance.sdk.commonsdk.biz.proguard.core.FileSystemUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.core.MessageHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.core.MessageQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.core.NativeCrashFlags;
import com.bytedance.sdk.commonsdk.biz.proguard.core.StorageConstants;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashFileTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.UploadScheduler;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.UploadTask;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ZipUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.engine.EngineContext;
import com.bytedance.sdk.commonsdk.biz.proguard.engine.LaunchRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.errors.ExceptionCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.errors.ExceptionReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.CrashBus;
import com.bytedance.sdk.commonsdk.biz.proguard.exception.UncaughtHandlerChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.gif.GifOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.CoreHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdResult;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdentifierManager;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.OaidInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.TimedIdResult;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LottieLog;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.NpthCore;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.WatchdogTask;
import com.bytedance.sdk.commonsdk.biz.proguard.pivot.ViewPivotAnimator;
import com.bytedance.sdk.commonsdk.biz.proguard.process.CoroutineUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.process.ProcessStateUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.queue.QueueItem;
import com.bytedance.sdk.commonsdk.biz.proguard.queue.TaskQueueConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.record.CrashRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.record.DeviceInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.runner.LottieRunner;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.NpthSingleton;
import com.bytedance.sdk.commonsdk.biz.proguard.support.Casts;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ContextStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ToastUtils;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * Runs one of several deferred tasks on the payload, chosen by the task type.
 */
public final class DelayedRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 through 28 have their own case, and every other value
     * takes the default ViewPager branch.
     */
    public final int taskType;
    /**
     * Object the chosen case casts and acts on; its class must match what that case expects.
     */
    public final Object payload;

    /**
     * The payload comes first and the type second, as in new DelayedRunnable(this, 0) from
     * ListenerHolder.
     */
    public DelayedRunnable(Object obj, int i) {
        this.taskType = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            // ListenerHolder posts this after a request finishes without throwing; its callback
            // field is declared as ResultCallback, but this case casts it to ResultTracker, which
            // is the type the ListenerHolder constructor accepts.
            case 0:
                ((ResultTracker) ((ListenerHolder) this.payload).callback).onSuccess();
                return;
            case 1:
                LaunchRunnable launchRunnable = (LaunchRunnable) this.payload;
                EngineContext engineContext = launchRunnable.engine;
                // Reapplies the engine's own current state; the task carries no new state of its
                // own.
                engineContext.applyState(engineContext.state);
                return;
            case 2:
                // Delete the stored identifier files in every known directory.
                Object options = this.payload;
                // The outer try returns quietly on failures such as a payload of the wrong class,
                // while the inner try prints and continues for each file, so one failing entry
                // does not stop deletion of the others.
                try {
                    for (int i = 0; i < ((ArrayList) ((AdViewOptions) options).target).size(); i++) {
                        // Six file names are checked in each directory, so two directories give
                        // twelve candidate paths, each built from ToastUtils.newBuilder(dir), the
                        // separator, the name and .dat.
                        for (String fileName : new String[]{"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id"}) {
                            try {
                                AdViewOptions adViewOptions = (AdViewOptions) options;
                                String dir = (String) ((ArrayList) ((AdViewOptions) options).target).get(i);
                                adViewOptions.getClass();
                                // Null or empty entries in the directory list are skipped.
                                if (!TextUtils.isEmpty(dir)) {
                                    File file = new File(ToastUtils.newBuilder(dir) + File.separator + fileName + ".dat");
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                // Runs the wrapped Runnable and prints any Exception instead of propagating it; an
                // Error still propagates. The copy constructor at the end of the class builds this
                // type around another DelayedRunnable.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                // Refresh the OAID from the provider and persist it.
                IdentifierManager identifierManager = (IdentifierManager) this.payload;
                CoreHandler coreHandler = identifierManager.storage;
                ReentrantLock reentrantLock = identifierManager.lock;
                try {
                    // The whole load, query and save runs with the manager's lock held, so two
                    // refreshes on the same manager cannot interleave their reads and writes.
                    reentrantLock.lock();
                    // Stored info is applied first, so the cached OAID and extras are set even
                    // when the provider returns nothing on this run.
                    OaidInfo storedInfo = coreHandler.load();
                    Objects.toString(storedInfo);
                    if (storedInfo != null) {
                        IdentifierManager.cachedOaid = storedInfo.oaid;
                        identifierManager.extras = storedInfo.getExtras();
                    }
                    // Query time is measured with the monotonic elapsedRealtime clock, while the
                    // saved record also gets the wall-clock time of the save.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Context context = identifierManager.appContext;
                    // Stays a (null, null) pair when there is no provider or the provider returns
                    // null, and then nothing is written.
                    Pair pair = new Pair(null, null);
                    IdProvider idProvider = identifierManager.provider;
                    if (idProvider != null) {
                        IdResult idInfo = idProvider.getIdInfo(context);
                        if (idInfo != null) {
                            Pair idPair = new Pair(idInfo.oaid, idInfo.limited);
                            // Only timed results update lastQueryTime; otherwise the manager's
                            // earlier value is saved with the record.
                            if (idInfo instanceof TimedIdResult) {
                                identifierManager.lastQueryTime = ((TimedIdResult) idInfo).timestamp;
                            }
                            pair = idPair;
                        }
                    }
                    long queryDuration = SystemClock.elapsedRealtime() - elapsedRealtime;
                    OaidInfo oaidInfo = null;
                    // A new record is built only when the provider supplied an OAID; otherwise the
                    // stored data is left as it is.
                    if (pair.first != null) {
                        String storedUuid = storedInfo != null ? storedInfo.uuid : null;
                        // The count is the stored count plus one, or -1 with nothing stored, which
                        // the check below raises to 1; a stored count of 4 gives 5, a first run
                        // gives 1.
                        int count = storedInfo != null ? storedInfo.count.intValue() + 1 : -1;
                        // A stored UUID is reused so it survives refreshes; a random one is made
                        // only when none is stored.
                        if (TextUtils.isEmpty(storedUuid)) {
                            storedUuid = UUID.randomUUID().toString();
                        }
                        String uuid = storedUuid;
                        if (count <= 0) {
                            count = 1;
                        }
                        oaidInfo = new OaidInfo((String) pair.first, uuid, (Boolean) pair.second, queryDuration, System.currentTimeMillis(), count, identifierManager.lastQueryTime, 0);
                        // Persists the record as JSON under the key oaid; apply() updates
                        // preferences in memory at once and writes to disk later.
                        coreHandler.prefs.edit().putString("oaid", oaidInfo.toJson().toString()).apply();
                    }
                    OaidInfo updatedInfo = oaidInfo;
                    if (updatedInfo != null) {
                        IdentifierManager.cachedOaid = updatedInfo.oaid;
                        identifierManager.extras = updatedInfo.getExtras();
                    }
                    Objects.toString(updatedInfo);
                    return;
                } finally {
                    // Releasing in finally keeps a provider failure from leaving the lock held;
                    // pending callbacks are looked at only after the release.
                    reentrantLock.unlock();
                    Object[] callbacks = IdentifierManager.getPendingCallbacks();
                    if (callbacks != null && callbacks.length > 0) {
                        Casts.cast(callbacks[0]);
                        throw null;
                    }
                }
            case 5:
                AdDrawViewLoader adDrawViewLoader = (AdDrawViewLoader) this.payload;
                // Nothing happens without a draw factory or when the context reference yields
                // null.
                if (adDrawViewLoader.drawFactory != null) {
                    Context hostContext = (Context) adDrawViewLoader.contextRef.get();
                    if (hostContext != null) {
                        adDrawViewLoader.drawView = adDrawViewLoader.drawFactory.getDrawView(hostContext);
                        // Reports the host view's current size, so before that view is laid out
                        // both values are 0.
                        adDrawViewLoader.notifyRenderSuccess(adDrawViewLoader.hostView.getWidth(), adDrawViewLoader.hostView.getHeight());
                    }
                }
                return;
            case 6:
                ((AdRenderer) this.payload).render();
                return;
            case 7:
                ((AdSdkLoader) this.payload).load();
                return;
            case 8:
                ((AdSlotLoader) this.payload).load();
                return;
            case 9:
                // The interaction listener is cleared before the ad reference is dropped, so the
                // ad can no longer call back into this loader; with no ad loaded only the log line
                // runs.
                KsFullScreenLoader ksFullScreenLoader = (KsFullScreenLoader) this.payload;
                ksFullScreenLoader.getClass();
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = ksFullScreenLoader.fullScreenAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    ksFullScreenLoader.fullScreenAd = null;
                    return;
                }
                return;
            case 10:
                // Same teardown for the interstitial ad: listener cleared first, then the
                // reference set to null.
                KsInterstitialLoader ksInterstitialLoader = (KsInterstitialLoader) this.payload;
                KsInterstitialAd ksInterstitialAd = ksInterstitialLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    ksInterstitialLoader.interstitialAd = null;
                    return;
                }
                return;
            case 11:
                // Same teardown for the reward video ad: listener cleared first, then the
                // reference set to null.
                KsRewardVideoLoader ksRewardVideoLoader = (KsRewardVideoLoader) this.payload;
                KsRewardVideoAd ksRewardVideoAd = ksRewardVideoLoader.rewardAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    ksRewardVideoLoader.rewardAd = null;
                    return;
                }
                return;
            case 12:
                ((com.alipay.sdk.m.c0.d) this.payload).a_4.finish();
                return;
            case 13:
                // Failures while collecting go to ExceptionReporter instead of out of run().
                try {
                    ExceptionCollector.collect((ExceptionCollector) this.payload);
                    return;
                } catch (Exception e) {
                    ExceptionReporter.report(e);
                    return;
                }
            case 14:
                // Catches Throwable, Errors included, and reports it under the tag NPTH_CATCH, so
                // a failing start never escapes to the thread running this task.
                try {
                    ((NpthCore) this.payload).start();
                    return;
                } catch (Throwable error) {
                    NpthSingleton.instance.getClass();
                    DeviceIdProvider.reportInnerError("NPTH_CATCH", error);
                    return;
                }
            case 15:
                WatchdogTask watchdogTask = (WatchdogTask) this.payload;
                // A stopped watchdog returns without reposting, which ends its loop.
                if (watchdogTask.stopped) {
                    return;
                }
                NpthCore npthCore = watchdogTask.core;
                synchronized (npthCore.monitor) {
                }
                // Runs the core's init task on each tick, then records the tick in uptime
                // milliseconds.
                npthCore.initTask.run();
                WatchdogTask.lastCheckTime = SystemClock.uptimeMillis();
                if (ProcessStateUtils.isMainProcess()) {
                    // Schedules the next tick 500 ms later on the AppCore queue.
                    AppCore.getQueue().postDelayed(500L, ((WatchdogTask) this.payload).callback);
                } else {
                    AppCore.getQueue().postDelayed(500L, ((WatchdogTask) this.payload).callback);
                }
                long checkTime = WatchdogTask.lastCheckTime;
                // Write the heartbeat file at most every 30 seconds.
                if (checkTime - CoroutineUtils.lastWrite < 30000) {
                    return;
                }
                // Reached only when at least 30000 ms of uptime have passed since the last write;
                // with lastWrite 10000, a tick at 39999 returns and one at 40000 writes. The file
                // holds wall-clock time, not uptime.
                CoroutineUtils.lastWrite = checkTime;
                try {
                    // lastWrite is updated before writing, so after a failed write the next
                    // attempt waits another 30000 ms.
                    ContextStorage.writeStringToFile(CoroutineUtils.getHeartbeatFile(), String.valueOf(System.currentTimeMillis()), false);
                    return;
                } catch (IOException ignored) {
                    return;
                }
            case 16:
                AppContext.log("Recheck uncaught exception handler.");
                UncaughtHandlerChecker uncaughtHandlerChecker = (UncaughtHandlerChecker) this.payload;
                // Rechecks only while retryCount is below 3, incrementing it before each check and
                // reposting 30000 ms apart; once it reaches 3 the task stops reposting.
                if (uncaughtHandlerChecker.retryCount < 3) {
                    uncaughtHandlerChecker.retryCount++;
                    uncaughtHandlerChecker.checkHandler();
                    AppCore.getQueue().postDelayed(30000L, ((UncaughtHandlerChecker) this.payload).recheckTask);
                    return;
                }
                return;
            case 17:
                try {
                    Context appContext = AppContextHolder.appContext;
                    // Wraps the payload Throwable in a record timestamped now and marks it with
                    // userdefine=1 before the custom-Java pipeline processes it.
                    CrashRecord record = CrashRecord.create(System.currentTimeMillis(), appContext, (Throwable) this.payload);
                    record.put("userdefine", 1);
                    CrashRecord processed = CrashBus.getInstance().processData(CrashType.CUSTOM_JAVA, record);
                    // A null result from processData or empty JSON means nothing is uploaded.
                    if (processed != null) {
                        CrashReporter reporter = CrashReporter.getInstance();
                        JSONObject json = processed.json;
                        reporter.getClass();
                        if (json == null || json.length() == 0) {
                            return;
                        }
                        // The upload runs as its own task on the AppCore queue, not inside this
                        // run().
                        AppCore.getQueue().post(new UploadTask(json, 0));
                        return;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 18:
                // When uploads are stopped the loop ends here without rescheduling.
                if (Npth.isStopUpload()) {
                    return;
                }
                // Pending uploads are flushed first, and only while the native-crash flag is
                // active.
                if (!UploadScheduler.pendingUploads.isEmpty() && NativeCrashFlags.active) {
                    UploadScheduler.flushPending();
                }
                UploadScheduler uploadScheduler = (UploadScheduler) this.payload;
                uploadScheduler.checkUploads();
                // Schedules the scheduler's uploadTask 30000 ms later, after this round's check.
                uploadScheduler.timer.postDelayed(30000L, uploadScheduler.uploadTask);
                return;
            case 19:
                // The scan time is recorded before the try, so it is updated even when the scan
                // fails.
                CrashFileTracker.lastScanTime = System.currentTimeMillis();
                try {
                    long lastModified = CrashFileTracker.getMarkerFile().lastModified();
                    // The report directory is derived from the payload and created when it does
                    // not exist yet.
                    String nativeReportDir = DeviceInfo.getReportDir(this.payload);
                    int storageLimit = StorageConstants.limit;
                    if (!FileSystemUtils.exists(nativeReportDir)) {
                        FileSystemUtils.mkdirs(nativeReportDir);
                    }
                    // Zip the reports when the marker is older than an hour.
                    if (lastModified + 3600000L < CrashFileTracker.lastScanTime) {
                        // With the marker last modified at 0 ms, a scan at 3600001 ms queues the
                        // zip task and a scan at exactly 3600000 ms does not; the retry limit is
                        // set to 40 before posting.
                        ZipUtil.maxRetries = 40;
                        AppCore.getQueue().post(ZipUtil.zipTask);
                        return;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 20:
                // The flag is set before the native call, so it is already true while that call
                // runs.
                NativeCrashFlags.enabled = true;
                NativeImpl.x();
                return;
            case 21:
                // Hand queued messages over to the handler.
                while (!((MessageQueueHolder) this.payload).pendingMessages.isEmpty()) {
                    // Each message goes to the front of the handler's queue, so the last one
                    // polled is handled first; with a null handler messages are still polled and
                    // so dropped.
                    Message pendingMessage = (Message) ((MessageQueueHolder) this.payload).pendingMessages.poll();
                    if (((MessageQueueHolder) this.payload).handler != null) {
                        try {
                            ((MessageQueueHolder) this.payload).handler.sendMessageAtFrontOfQueue(pendingMessage);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Delayed messages keep their stored absolute uptime, so one whose time has passed
                // is delivered as soon as possible; send failures are swallowed per message so
                // draining continues.
                while (!((MessageQueueHolder) this.payload).delayedMessages.isEmpty()) {
                    MessageHolder messageHolder = (MessageHolder) ((MessageQueueHolder) this.payload).delayedMessages.poll();
                    if (((MessageQueueHolder) this.payload).handler != null) {
                        try {
                            ((MessageQueueHolder) this.payload).handler.sendMessageAtTime(messageHolder.message, messageHolder.uptimeMillis);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
            case 22:
                GifOptions gifOptions = (GifOptions) this.payload;
                // The options object is passed to its own serializer.
                gifOptions.serializer.serialize(gifOptions);
                return;
            case 23:
                TaskQueueConsumer taskQueueConsumer = (TaskQueueConsumer) this.payload;
                taskQueueConsumer.getClass();
                // Consumes the queue on this thread without returning normally; an interruption
                // restores the interrupt flag and the loop goes on.
                while (true) {
                    try {
                        taskQueueConsumer.handle((QueueItem) taskQueueConsumer.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 24:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.payload;
                LottieAnimationView.zl(lottieAnimationView);
                LottieAnimationView.rl(lottieAnimationView);
                if (LottieAnimationView.zl(lottieAnimationView) > LottieAnimationView.rl(lottieAnimationView)) {
                    LottieAnimationView.hu(lottieAnimationView);
                    LottieAnimationView.w(lottieAnimationView).O = LottieAnimationView.zl(lottieAnimationView) + "";
                    lottieAnimationView.invalidate();
                    LottieAnimationView.kq(lottieAnimationView);
                } else {
                    if (LottieAnimationView.ya(lottieAnimationView) >= 0 && LottieAnimationView.i(lottieAnimationView) >= 0) {
                        LottieAnimationView.ya(lottieAnimationView);
                        lottieAnimationView.pv();
                        lottieAnimationView.setFrame(LottieAnimationView.ya(lottieAnimationView));
                        lottieAnimationView.pv(new LottieAnimationListener(this, 0));
                    } else {
                        LottieAnimationView.ya(lottieAnimationView);
                        LottieAnimationView.i(lottieAnimationView);
                    }
                    // The AdCallbackHub event fires only with a non-empty event string and a
                    // non-null hub.
                    if (!TextUtils.isEmpty(LottieAnimationView.r(lottieAnimationView)) && LottieAnimationView.m(lottieAnimationView) != null) {
                        ((AdCallbackHub) LottieAnimationView.m(lottieAnimationView)).onEvent(LottieAnimationView.r(lottieAnimationView));
                    }
                }
                return;
            case 25:
                LottieAnimatorListener lottieAnimatorListener = (LottieAnimatorListener) this.payload;
                ((LottieAnimationView) lottieAnimatorListener.target).setVisibility(0);
                ((LottieAnimationView) lottieAnimatorListener.target).pv();
                LottieAnimationView.wo((LottieAnimationView) lottieAnimatorListener.target);
                return;
            case 26:
                // Deliver the result to the success or failure listeners.
                LottieResult lottieResult = ((LottieListenerHolder) this.payload).result;
                // A null result delivers nothing; a non-null value goes to the success listeners,
                // and otherwise the error goes to the failure listeners.
                if (lottieResult != null) {
                    Object value = lottieResult.value;
                    if (value != null) {
                        LottieListenerHolder lottieListenerHolder = (LottieListenerHolder) this.payload;
                        synchronized (lottieListenerHolder) {
                            // Listeners are copied into a new list under the holder's lock and
                            // called while that lock is still held.
                            Iterator iterator = new ArrayList(lottieListenerHolder.successListeners).iterator();
                            while (iterator.hasNext()) {
                                ((LottieListener) iterator.next()).pv(value);
                            }
                        }
                        return;
                    }
                    LottieListenerHolder lottieListenerHolder = (LottieListenerHolder) this.payload;
                    Throwable error = lottieResult.error;
                    synchronized (lottieListenerHolder) {
                        ArrayList failureListeners = new ArrayList(lottieListenerHolder.failureListeners);
                        // With no failure listener the error is logged as a warning rather than
                        // passed on.
                        if (failureListeners.isEmpty()) {
                            LottieLog.warning("Lottie encountered an error but no failure listener was added:", error);
                            return;
                        }
                        Iterator listenerIterator = failureListeners.iterator();
                        while (listenerIterator.hasNext()) {
                            ((LottieListener) listenerIterator.next()).pv(error);
                        }
                        return;
                    }
                }
                return;
            case 27:
                ((LottieRunner) this.payload).execute();
                return;
            case 28:
                ViewPivotAnimator viewPivotAnimator = (ViewPivotAnimator) this.payload;
                View view = viewPivotAnimator.view;
                // The pivot is the horizontal centre of the bottom edge, so a 200 by 100 view gets
                // (100, 100); before layout both coordinates are 0.
                view.setPivotX(view.getWidth() / 2.0f);
                View targetView = viewPivotAnimator.view;
                targetView.setPivotY(targetView.getHeight());
                return;
            default:
                // Any type outside 0 to 28 lands here; the scroll state is set to 0 before the
                // final call.
                ViewPager viewPager = (ViewPager) this.payload;
                viewPager.setScrollState(0);
                viewPager.l();
                return;
        }
    }

    /**
     * Wraps another DelayedRunnable as type 3, so running this one runs the wrapped task and
     * prints any Exception from it.
     */
    public DelayedRunnable(DelayedRunnable delayedRunnable) {
        this.taskType = 3;
        this.payload = delayedRunnable;
    }
}
