/*
 * Runs one deferred task chosen by an integer kind. Each instance holds a kind code and three
 * untyped slots (target, payload, context) whose types depend on that kind, and run() switches on
 * the code to cast them and do the work. The tasks include: delivering a finished network request
 * and committing its statistics; completing a TaskCompletionSource; handing ad slots to loaders
 * and reporting the load; running JavaScript in a WebView; showing an alert; downloading a file;
 * starting an Intent; and guarding a Runnable. Others write a cache entry, drive a chain of HTTP
 * steps, or apply subscription events. The caller must fill the slots in the layout its kind
 * expects, because a mismatch only shows up as a cast failure when run() executes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.runner

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import anet.channel.GlobalAppRuntimeInfo
import anet.channel.appmonitor.AppMonitor
import anet.channel.detect.n
import anet.channel.statist.RequestMonitor
import anet.channel.statist.RequestStatistic
import anet.channel.status.NetworkStatusHelper
import anet.channel.util.ALog

import anetwork.channel.aidl.DefaultFinishEvent

import com.alipay.sdk.app.PayTask
import com.bytedance.applog.oneid.IDBindCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.bind.IdBinder
import com.bytedance.sdk.commonsdk.biz.proguard.bridge.JsBridge
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheKey
import com.bytedance.sdk.commonsdk.biz.proguard.callback.FinishCallback
import com.bytedance.sdk.commonsdk.biz.proguard.chain.ChainStep
import com.bytedance.sdk.commonsdk.biz.proguard.compare.ComparableUtils
import com.bytedance.sdk.commonsdk.biz.proguard.config.UriConfig
import com.bytedance.sdk.commonsdk.biz.proguard.device.BindResultRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceManager
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists
import com.bytedance.sdk.commonsdk.biz.proguard.device.Engine
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogKeyListener
import com.bytedance.sdk.commonsdk.biz.proguard.download.ResourceManager
import com.bytedance.sdk.commonsdk.biz.proguard.events.EventLog
import com.bytedance.sdk.commonsdk.biz.proguard.gena.RemoteSubscription
import com.bytedance.sdk.commonsdk.biz.proguard.gena.SubscriptionCallback
import com.bytedance.sdk.commonsdk.biz.proguard.http.ChainTask
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpLog
import com.bytedance.sdk.commonsdk.biz.proguard.http.TaskDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo
import com.bytedance.sdk.commonsdk.biz.proguard.key.EntryKey
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.ContextAdLoader
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.ContextAdPreloader
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.LoadReporter
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.SlotAdFetcher
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.SlotAdLoader
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.SlotAdPrefetcher
import com.bytedance.sdk.commonsdk.biz.proguard.loaders.SlotAdPreloader
import com.bytedance.sdk.commonsdk.biz.proguard.logger.LoggerImpl
import com.bytedance.sdk.commonsdk.biz.proguard.logging.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.logging.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.logutil.LogUtils
import com.bytedance.sdk.commonsdk.biz.proguard.media.MediaI
import com.bytedance.sdk.commonsdk.biz.proguard.message.IncomingEventMessage
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorConfig
import com.bytedance.sdk.commonsdk.biz.proguard.netstats.NetStatsHolder
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayCallback
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackLoader
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackPreloader
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackReporter
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool
import com.bytedance.sdk.commonsdk.biz.proguard.queue.LogQueueHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scheme.SchemeLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.service.LoadService
import com.bytedance.sdk.commonsdk.biz.proguard.state.StateVariableValue
import com.bytedance.sdk.commonsdk.biz.proguard.stats.StatisticRecorder
import com.bytedance.sdk.commonsdk.biz.proguard.stats.TextBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.status.RequestStatus
import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringUtils2
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.TaskCompletionSource
import com.bytedance.sdk.commonsdk.biz.proguard.trace.Systrace
import com.bytedance.sdk.commonsdk.biz.proguard.types.Bits
import com.bytedance.sdk.commonsdk.biz.proguard.bridge.StringValueCallback
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

import org.jupnp.model.UnsupportedDataException
import org.json.JSONObject

/**
 * Runs one of several deferred tasks selected by [kind]; the three object slots carry that task's arguments.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val context: Any?
) : Runnable {

    /**
     * Builds a kind-14 task. The target slot captures a stack trace of the place where this
     * runnable was created, the payload is the work to run and the context is a thread name, so a
     * later failure can be logged with both the thread and the creation site.
     */
    constructor(task: MultiTask?, threadName: String?) :
        this(14, Log.getStackTraceString(RuntimeException("origin stacktrace")), task, threadName)

    /**
     * Reorders arguments into the primary constructor, with the kind last. Callers still have to
     * place each value in the slot their kind reads.
     */
    constructor(payload: Any?, context: Any?, target: Any?, kind: Int) : this(kind, target, payload, context)

    /**
     * Builds a kind-20 task. The WebView is held through a WeakReference so a queued task does not
     * keep the view reachable, and the script goes into the payload slot.
     */
    constructor(bridge: JsBridge?, webView: WebView, script: String?) :
        this(20, bridge, script, WeakReference(webView))

    /**
     * Each branch casts the slots it needs. A branch with no surrounding catch lets a wrong slot
     * type escape as a cast exception to the thread running this task.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Field a is cleared before the try. A null payload skips this, but the non-null
                // cast inside the try then throws, and the empty catch ends the branch silently.
                val finishEvent = payload as DefaultFinishEvent?
                if (finishEvent != null) {
                    finishEvent.a = null
                }
                // The whole delivery and reporting path is wrapped so that any Throwable,
                // including one from the FinishCallback, is swallowed and never reaches the
                // executing thread.
                try {
                    val event = payload as DefaultFinishEvent
                    // A single timestamp marks the callback start, so lastProcessTime, oneWayTime
                    // and later callbackTime are all measured from the same instant.
                    val currentTimeMillis = System.currentTimeMillis()
                    val requestStatistic: RequestStatistic? = event.e
                    if (requestStatistic != null) {
                        requestStatistic.rspCbStart = currentTimeMillis
                        requestStatistic.lastProcessTime = currentTimeMillis - requestStatistic.rspEnd
                        // Worked example: start 1000, rspEnd 1400, retryCostTime 50 and now 1500
                        // give lastProcessTime 100 and oneWayTime 1500 - 1000 + 50 = 550.
                        requestStatistic.oneWayTime = currentTimeMillis - requestStatistic.start + requestStatistic.retryCostTime
                        event.d.filledBy(requestStatistic)
                    }
                    (context as FinishCallback).onFinished(event)
                    // Callback duration is measured only after onFinished returns, and the
                    // statistic is then committed to the full-trace record under its traceId.
                    if (requestStatistic != null) {
                        requestStatistic.rspCbEnd = System.currentTimeMillis()
                        requestStatistic.callbackTime = requestStatistic.rspCbEnd - currentTimeMillis
                        anet.channel.fulltrace.a.a().commitRequest(requestStatistic.traceId, requestStatistic)
                    }
                    // Target must be the RequestContext of the same request whose event is in
                    // payload; its seqNum tags the log lines below.
                    val requestContext = target as RequestContext
                    // The listener hears COMPLETED only after the callback has run and the trace
                    // was committed.
                    if (requestContext.statusListener != null) {
                        requestContext.statusListener.onStatusChanged(RequestStatus.COMPLETED)
                    }
                    if (requestStatistic != null) {
                        ALog.e("anet.Repeater", "[traceId:" + requestStatistic.traceId + "]end, " + requestStatistic.toString(), requestContext.seqNum)
                        val bucketInfo = GlobalAppRuntimeInfo.getBucketInfo()
                        if (bucketInfo != null) {
                            val size = bucketInfo.size
                            // Bucket info is a flat list of alternating keys and values. Stepping
                            // by two up to size - 2 pairs element i with i + 1, so an odd trailing
                            // element is ignored; for size 5 the loop visits indices 0 and 2.
                            for (i in 0 until size - 1 step 2) {
                                requestStatistic.putExtra(bucketInfo[i] as String, bucketInfo[i + 1])
                            }
                        }
                        // The restrict-background status is added only while the app is in the
                        // background.
                        if (GlobalAppRuntimeInfo.isAppBackground()) {
                            requestStatistic.putExtra("restrictBg", NetworkStatusHelper.getRestrictBackgroundStatus())
                        }
                        val sceneInfo = anet.channel.fulltrace.a.a().getSceneInfo()
                        if (sceneInfo != null) {
                            ALog.i("anet.Repeater", sceneInfo.toString(), requestContext.seqNum)
                            // sinceInitTime is the request start minus sceneInfo.c; start 5000 and
                            // c 2000 give 3000. sinceLastLaunchTime is filled only when startType
                            // is not 1.
                            requestStatistic.sinceInitTime = requestStatistic.start - sceneInfo.c
                            requestStatistic.startType = sceneInfo.a
                            if (requestStatistic.startType != 1) {
                                requestStatistic.sinceLastLaunchTime = sceneInfo.c - sceneInfo.d
                            }
                            requestStatistic.deviceLevel = sceneInfo.e
                            requestStatistic.isFromExternal = if (sceneInfo.b) 1 else 0
                            requestStatistic.speedBucket = sceneInfo.f
                            requestStatistic.abTestBucket = sceneInfo.g_3
                        }
                        requestStatistic.serializeTransferTime = requestStatistic.reqServiceTransmissionEnd - requestStatistic.netReqStart
                        requestStatistic.userInfo = requestContext.config.request.getExtProperty("RequestUserInfo")
                        // The statistic is always committed once here. Extra RequestMonitor copies
                        // may follow: one for a monitored host and one when the IP check below
                        // matches.
                        AppMonitor.getInstance().commitStat(requestStatistic)
                        val monitorHosts = MonitorConfig.monitorHosts
                        if (monitorHosts != null && !TextUtils.isEmpty(requestStatistic.host)) {
                            for (next in monitorHosts) {
                                // Hosts compare without regard to case, and the break keeps this
                                // loop to at most one committed RequestMonitor even if the host
                                // list repeats an entry.
                                if (requestStatistic.host.equals(next as String, ignoreCase = true)) {
                                    val requestMonitor = RequestMonitor(requestStatistic)
                                    AppMonitor.getInstance().commitStat(requestMonitor)
                                    break
                                }
                            }
                        }
                        // Exceptions from the IP check are swallowed so they cannot skip the
                        // net-stats recording and the final call after it.
                        try {
                            val ip = requestStatistic.ip
                            val extra: JSONObject? = requestStatistic.extra
                            // firstIp stays null when the statistic carries no extra JSON object.
                            val firstIp: String? = if (extra != null) extra.optString("firstIp") else null
                            // A RequestMonitor is committed when either the request IP or the
                            // first IP passes the d.b check.
                            if (anet.channel.strategy.utils.d.b(ip) || anet.channel.strategy.utils.d.b(firstIp)) {
                                val requestMonitor = RequestMonitor(requestStatistic)
                                AppMonitor.getInstance().commitStat(requestMonitor)
                            }
                        } catch (e: Exception) {
                        }
                        // Net stats are recorded under the request's URL string with event.d as
                        // the value.
                        NetStatsHolder.instance.record(requestContext.config.httpUrl.urlString, event.d)
                        n.a(requestStatistic)
                    }
                } catch (throwable: Throwable) {
                }
            }
            // Completes the TaskCompletionSource in context with the result of the Callable in
            // target.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val source = context as TaskCompletionSource<Any?>
                LogQueueHolder.verify(payload)
                try {
                    // The Callable's return value, null included, becomes the result. A Throwable
                    // that is not an Exception is not caught here and propagates out of run().
                    source.setResult((target as Callable<*>).call())
                } catch (e: CancellationException) {
                    // A CancellationException cancels the task. If the task cannot be marked
                    // cancelled, the conflict is raised as IllegalStateException instead of being
                    // ignored.
                    if (!source.task.trySetCancelled()) {
                        throw IllegalStateException("Cannot cancel a completed task.")
                    }
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            // Kinds 2 and 3 read the Context from payload and the slot from context, and pass the
            // application context to both loader and reporter.
            2 -> {
                val appContext = payload as Context
                (target as ContextAdLoader).load(appContext.applicationContext, context as MediationAdSlotValueSet)
                // Reporting follows load, so a load that throws skips the report.
                LoadReporter.report(appContext.applicationContext, TaskRunnable::class.java.name)
            }
            3 -> {
                val appContext = payload as Context
                (target as ContextAdPreloader).load(appContext.applicationContext, context as MediationAdSlotValueSet)
                LoadReporter.report(appContext.applicationContext, TaskRunnable::class.java.name)
            }
            // Kinds 4 and 5 read the slot from payload and the Context from context, and report
            // with that Context unchanged.
            4 -> {
                (target as SlotAdLoader).load(payload as MediationAdSlotValueSet)
                LoadReporter.report(context as Context, TaskRunnable::class.java.name)
            }
            5 -> {
                (target as SlotAdPreloader).load(payload as MediationAdSlotValueSet)
                LoadReporter.report(context as Context, TaskRunnable::class.java.name)
            }
            // Kinds 6 and 7 use the same slot layout as 4 and 5 but report with the application
            // context.
            6 -> {
                (target as SlotAdFetcher).load(payload as MediationAdSlotValueSet)
                LoadReporter.report((context as Context).applicationContext, TaskRunnable::class.java.name)
            }
            7 -> {
                (target as SlotAdPrefetcher).load(payload as MediationAdSlotValueSet)
                LoadReporter.report((context as Context).applicationContext, TaskRunnable::class.java.name)
            }
            // Passes the PayTask, the callback and the string argument to PayTask.a in that order.
            8 -> {
                PayTask.a(target as PayTask, payload as PayCallback, context as String)
            }
            // Evaluates the script in context inside the WebView in payload; the result goes to a
            // StringValueCallback.
            9 -> {
                (payload as WebView).evaluateJavascript(context as String, StringValueCallback())
            }
            // Builds an alert on the Activity in payload. Its negative button is wired to a
            // DialogClickListener that holds this runnable.
            10 -> {
                val activity = payload as Activity
                val listener = DialogClickListener(this, 0)
                val builder = AlertDialog.Builder(activity)
                TextUtils.isEmpty(null)
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", listener)
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a")
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002")
                val create: Dialog = builder.create()
                // Touches outside the dialog do not dismiss it, and key events go to
                // DialogKeyListener.
                create.setCanceledOnTouchOutside(false)
                create.setOnKeyListener(DialogKeyListener())
                // A failure to show the dialog is logged under the mspl tag and not rethrown.
                try {
                    create.show()
                } catch (throwable: Throwable) {
                    LogUtils.logMessage("mspl", "showDialog ")
                    val sw = StringWriter()
                    throwable.printStackTrace(PrintWriter(sw))
                    sw.toString()
                }
            }
            // Downloads the URL of the LoadService in payload into downloading.zip under the
            // manager's directory, then tells the AdLoadCallback in context that it is complete.
            11 -> {
                val manager = target as ResourceManager
                val directory = manager.directory
                val file = File(directory)
                // An existing directory is deleted before mkdir so each download starts in an
                // empty directory; mkdir creates only the last path element.
                if (file.exists()) {
                    EmptyLists.deleteDirectory(directory)
                }
                file.mkdir()
                val url = (payload as LoadService).url as String
                val downloadPath = StringUtils2.concat(StringBuilder(), manager.directory, "/downloading.zip")
                val callback = context as AdLoadCallback
                try {
                    val httpURLConnection = URL(url).openConnection() as HttpURLConnection
                    httpURLConnection.connect()
                    // Any status other than 200 is turned into an IOException that lands in the
                    // outer catch.
                    if (httpURLConnection.responseCode != 200) {
                        throw IOException("Server returned HTTP " + httpURLConnection.responseCode)
                    }
                    httpURLConnection.contentLength
                    val downloadFile = File(downloadPath)
                    // A leftover file from an earlier attempt is removed before writing.
                    if (downloadFile.exists()) {
                        downloadFile.delete()
                    }
                    val inputStream = httpURLConnection.inputStream
                    try {
                        // Copies in 4096-byte chunks until read returns -1; a 10000-byte body
                        // takes two full chunks and a final 1808-byte write.
                        FileOutputStream(downloadFile).use { output ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                output.write(buffer, 0, bytesRead)
                            }
                            // onComplete runs inside the use block, before the output file is
                            // closed.
                            callback.onComplete()
                        }
                    } catch (e: Throwable) {
                        // On a failure the input stream is closed first, any close error is
                        // attached as suppressed, and the original error is rethrown to the outer
                        // handler.
                        if (inputStream != null) {
                            try {
                                inputStream.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                        }
                        throw e
                    }
                    // On success the input stream is closed here instead.
                    inputStream.close()
                } catch (e: Throwable) {
                    // Any failure from URL parsing through the copy ends here. It is logged, the
                    // owner's isDownloading flag is cleared, and onComplete is not called.
                    LogUtils.logThrowable(e)
                    (callback.owner as ResourceManager).isDownloading = false
                }
            }
            // Starts the Intent in payload from the launcher's Activity. Without an Activity, it
            // records ErrActNull2 and starts from the bizContext's Context instead.
            12 -> {
                val launcher = target as SchemeLauncher
                try {
                    if (launcher.activity != null) {
                        launcher.activity.startActivity(payload as Intent)
                    } else {
                        StatisticRecorder.recordEvent(launcher.bizContext, "biz", "ErrActNull2", "")
                        val appContext: Context? = launcher.bizContext.context
                        // With neither an Activity nor a Context, nothing is started and the
                        // failure path does not run.
                        if (appContext != null) {
                            appContext.startActivity(payload as Intent)
                        }
                    }
                } catch (e: Throwable) {
                    // On any failure the error is recorded, the result is set to scheme_failed,
                    // and one thread waiting on the lock in context is woken.
                    StatisticRecorder.recordError(launcher.bizContext, "biz", "ErrActEx2", e)
                    ComparableUtils.reportFailure(launcher.activity, launcher.bizContext, "startActivityEx")
                    // Context must be non-null here, or the !! throws from inside the catch.
                    val lock = context!!
                    // notify() requires holding the object's monitor, so the result is written and
                    // the waiter notified inside this block; notify wakes at most one waiting
                    // thread.
                    synchronized(lock) {
                        try {
                            launcher.result = "scheme_failed"
                            (lock as java.lang.Object).notify()
                        } catch (t: Throwable) {
                            StatisticRecorder.recordError(launcher.bizContext, "biz", "BSAResultEx", t)
                        }
                    }
                }
            }
            // Builds a JSON body from the device header plus an identities object taken from the
            // map in context. A bind failure with code -2 then goes to the IDBindCallback in
            // target.
            13 -> {
                val jsonObject = JSONObject()
                val binder = payload as IdBinder
                val engine = binder.engine as Engine
                val dm: DeviceManager = engine.dm
                EmptyLists.mergeJson(jsonObject, dm.getHeader())
                val identities = context as Map<*, *>
                (binder.logger as Logger as AppLogger).debug(15, null, "BindID identities: {}", identities)
                val identityJson = JSONObject()
                // Each map key is cast to String, so a non-String key throws; values are put as
                // given.
                for (entry in identities.entries) {
                    identityJson.put(entry.key as String, entry.value)
                }
                jsonObject.put("identities", identityJson)
                BitmapPool.process(jsonObject)
                val uriConfig: UriConfig = engine.uriConfig
                (binder.logger as Logger as AppLogger).error(15, null, "BindID http request error, url=null")
                // A null callback skips the post. Otherwise the result runs on the binder's
                // Handler thread, not this one.
                val callback = target as IDBindCallback?
                if (callback != null) {
                    (binder.handler as Handler).post(BindResultRunnable(callback, -2, "BindID http request error, url=null", 0))
                }
            }
            // Runs the wrapped task and logs any Throwable instead of rethrowing it, so the
            // executing thread keeps going.
            14 -> {
                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    val logger: Logger = AppLogger.getDefault()
                    // The message is "Thread:", the name, " exception", a newline and the
                    // creation-site trace; for thread worker-1 it begins "Thread:worker-1
                    // exception".
                    val message = TextBuilder.start("Thread:").append(context as String)
                        .append(" exception\n").append(target as String).toString()
                    (logger as AppLogger).exception(1, e, message)
                }
            }
            // Writes the image for entryKey to disk through the CacheKey. The finally block
            // removes the staging entry and closes the ImageInfo even when the write throws.
            15 -> {
                val entryKey = payload
                val cacheKey = target
                val imageInfo = context
                try {
                    Systrace.isTracing()
                    CacheKey.writeToDisk(cacheKey as CacheKey, entryKey as EntryKey, imageInfo as ImageInfo)
                } finally {
                    // Cleanup order is fixed: the staging entry is removed before the info is
                    // closed.
                    val stagingArea = (cacheKey as CacheKey).stagingArea
                    val key = entryKey as EntryKey
                    val info = imageInfo as ImageInfo
                    stagingArea.remove(key, info)
                    ImageInfo.closeSafely(info)
                    Systrace.isTracing()
                }
            }
            // Kind 16 reads the slot from payload and the Context from context, and uses that
            // Context unchanged for load and report.
            16 -> {
                val appContext = context as Context
                (target as PlaybackLoader).load(payload as MediationAdSlotValueSet, appContext)
                PlaybackReporter.report(appContext, TaskRunnable::class.java.name)
            }
            // Kind 17 takes the Context from payload and the slot from context, and uses the
            // application context for both calls.
            17 -> {
                val appContext = payload as Context
                (target as MediaI).load(appContext.applicationContext, context as MediationAdSlotValueSet)
                PlaybackReporter.report(appContext.applicationContext, TaskRunnable::class.java.name)
            }
            // Kind 18 uses the Context as given for both load and report.
            18 -> {
                val preloader = target as PlaybackPreloader
                val appContext = payload as Context
                val slot = context as MediationAdSlotValueSet
                val cache = PlaybackPreloader.cache
                preloader.load(appContext, slot)
                PlaybackReporter.report(appContext, TaskRunnable::class.java.name)
            }
            19 -> {
                LogQueueHolder.verify(payload)
                throw NullPointerException()
            }
            // The WebView is read from the weak reference at run time, and a collected view drops
            // the script. The script runs as a javascript: URL, so f() becomes javascript:f().
            20 -> {
                val weakView = (context as WeakReference<*>).get() as WebView?
                if (weakView != null) {
                    weakView.loadUrl("javascript:" + (payload as String))
                }
            }
            // Drives the ChainTask in payload and always tells the TaskDispatcher in context to
            // finish it. This covers success, a handled IOException, and any other Throwable,
            // which is rethrown after finish.
            21 -> {
                val dispatcher = context
                val task = payload
                try {
                    try {
                        // Advance the chain until a step returns itself.
                        var step: ChainStep = task as ChainTask
                        while (true) {
                            val next = step.advance()
                            // Identity (===) matters: a step that returns an equal but distinct
                            // object keeps the loop going.
                            if (next === step) {
                                break
                            }
                            step = next
                        }
                    } catch (e: IOException) {
                        // Interruptions are logged at info level and not sent to onError; other
                        // IOExceptions are logged and reported through onError.
                        if (e is InterruptedIOException) {
                            (HttpLog.logger as LoggerImpl).info(e)
                        } else {
                            (HttpLog.logger as LoggerImpl).error(e)
                            (dispatcher as TaskDispatcher).onError(e)
                        }
                    }
                } catch (t: Throwable) {
                    // finish runs before the Throwable is rethrown. An IOException from finish
                    // itself is only logged, so it cannot replace the original Throwable.
                    try {
                        (dispatcher as TaskDispatcher).finish(task as ChainTask, true)
                    } catch (e: IOException) {
                        (HttpLog.logger as LoggerImpl).error(e)
                    }
                    throw t
                }
                // The normal path, including a handled IOException, finishes the task with the
                // same true flag.
                try {
                    (dispatcher as TaskDispatcher).finish(task as ChainTask, true)
                } catch (e: IOException) {
                    (HttpLog.logger as LoggerImpl).error(e)
                }
            }
            // Passes the UnsupportedDataException in context to
            // SubscriptionCallback.invalidMessage while holding the subscription's callback as the
            // lock.
            22 -> {
                val subscription = payload as RemoteSubscription
                val error = context as UnsupportedDataException
                synchronized(subscription.callback) {
                    SubscriptionCallback.invalidMessage(error)
                }
            }
            else -> {
                // Any other kind applies the event message in context to the RemoteSubscription in
                // payload under the subscription's lock. Stale sequence numbers are dropped, gaps
                // are reported and new state values are stored.
                EventLog.log.fine("Calling active subscription with event state variable values")
                val subscription = payload as RemoteSubscription
                val sequence = (context as IncomingEventMessage).sequence
                val values = (context as IncomingEventMessage).stateValues as List<*>
                synchronized(subscription) {
                    val currentSequence = subscription.currentSequence
                    if (currentSequence != null) {
                        val current = currentSequence.value
                        if (current == Bits.THIRTYTWO.maxValue && sequence.value == 1L) {
                            System.err.println("TODO: HANDLE ROLLOVER")
                            return
                        }
                        val currentValue: Long = subscription.currentSequence.value
                        val receivedValue: Long = sequence.value
                        // An incoming sequence not above the current one is ignored, so repeated
                        // or out-of-order messages leave state unchanged.
                        if (currentValue >= receivedValue) {
                            return
                        }
                        // Gap size: current 5 and received 8 give 8 - 6 = 2 missed messages;
                        // consecutive numbers give 0, so nothing is reported.
                        val missed = (receivedValue - (currentValue + 1L)).toInt()
                        if (missed != 0) {
                            subscription.reportMissed(missed)
                        }
                    }
                    // With no current sequence, the first message sets the baseline without a gap
                    // check.
                    subscription.currentSequence = sequence
                    for (item in values) {
                        val stateValue = item as StateVariableValue
                        // Values are keyed by variable name, so a later value for the same name
                        // replaces the earlier one.
                        subscription.currentValues.put(stateValue.variable.name, stateValue)
                    }
                    subscription.deactivate()
                }
            }
        }
    }
}
