/*
 * Bundles a job number with two untyped arguments so that a wide mix of deferred work can be
 * posted to a thread or executor as one Runnable. The work includes cookie-miss reporting,
 * flushing account data, showing ads, setting bitmaps on views, draining monitor queues, uploading
 * crash data, serving local proxy connections and dispatching requests. run() switches on taskType
 * and casts firstArg and secondArg to whatever that job expects, so the caller must pair the job
 * number with arguments of the right types or a ClassCastException follows. The proxy accept loop
 * (job 28) creates new instances of this class with job 27 to handle each accepted socket.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cookie;

import android.accounts.Account;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.os.FileObserver;
import android.os.Message;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.bytedance.adsdk.pv.pv.pv.a;
import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;
import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.AccountStore;
import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityTask;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.BannerAd;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.FullscreenAd;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.InterstitialAd;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardAd;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.ImageAsset;
import com.bytedance.sdk.commonsdk.biz.proguard.apm.CrashHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.background.BackgroundView;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ActivityCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.config.AdViewOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigFileObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.connectivity.NetworkChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.device.AccountCacheHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.device.BaseEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReportPayload;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReportSession;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.Dispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.Request;
import com.bytedance.sdk.commonsdk.biz.proguard.executor.ExecutionPolicy;
import com.bytedance.sdk.commonsdk.biz.proguard.forwarder.NativeEventForwarder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.holder.AnimationViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.holder.ImageViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.http.ConfigNode;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ViewUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.init.SdkInitState;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.BitmapLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.load.BufferedLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.LoaderTask;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorBuffer;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.SlaRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.bridge.NetworkAvailabilityCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.params.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.params.ParamsProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.support.PlaybackTime;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.HttpRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyServer;
import com.bytedance.sdk.commonsdk.biz.proguard.report.DataReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.settings.BitmapLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SwitchHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.trace.CrashInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.CustomViewInterface;
import com.danikula.videocache.ProxyCacheException;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpCookie;
import java.net.Socket;
import java.net.SocketException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.LockSupport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, selected by {@code taskType}, on the two given arguments.
 */
public final class TaskRunnable implements Runnable {
   /**
    * First operand of the job; its type depends on taskType, e.g. a URL, Account, Activity,
    * Bitmap, Socket or Runnable.
    */
   public final Object firstArg;
   /**
    * Selects the branch in run(); any value without its own case, such as 23, falls to the default
    * Dispatcher branch.
    */
   public final int taskType;
   /**
    * Second operand, usually the object that owns the state the job acts on.
    */
   public final Object secondArg;

   /**
    * Takes the job number first; the other constructor takes the same values in a different order,
    * so callers must match arguments to the constructor they use.
    */
   public TaskRunnable(final int taskType, final Object firstArg, final Object secondArg) {
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Each case reads only the fields it needs and casts them; most cases catch their own failures,
    * but the ad, view and default cases let exceptions reach the caller's thread.
    */
   public void run() {
      switch (taskType) {
         case 0: {
            Object cookieHeader = secondArg;
            Object url = firstArg;
            CookieEntry entry = CookieState.current;
            if (entry == null) {
               break;
            }

            // Reports a cookie miss only when the tracked cookie has a name, its domain matches
            // the URL's host, and the header is non-empty but lacks "name=". For example, a
            // tracked cookie "sid" with header "a=1; b=2" is reported with missType 1, while
            // "sid=x; a=1" is not.
            try {
               if (!TextUtils.isEmpty(entry.name)
                  && HttpCookie.domainMatches((String)CookieState.current.domain, HttpUrl.parse((String)url).host())
                  && !TextUtils.isEmpty((String)cookieHeader)
                  && !((String)cookieHeader).contains(CookieState.current.name + "=")) {
                  CookieMonitorStat stat = new CookieMonitorStat((String)url);
                  CookieEntry current = CookieState.current;
                  stat.cookieName = current.name;
                  stat.cookieText = (String)current.text;
                  stat.setCookie = (String)current.setCookie;
                  stat.missType = 1;
                  AppMonitor.getInstance().commitStat(stat);
               }
            } catch (Exception e) {
               // Parse or cast failures are logged and swallowed, so a bad URL never breaks the
               // request thread.
               ALog.e("anet.CookieManager", "cookieMonitorReport error.", (String)null, e, new Object[0]);
            }
            break;
         }
         case 1: {
            AccountStore store = (AccountStore)secondArg;

            try {
               // Writes each pending key/value pair as user data on the account given in firstArg,
               // then empties the map. If a write throws, clear() is skipped, so the entries stay
               // pending, including any already written.
               if (store.pendingData != null && store.pendingData.size() > 0 && store.accountManager != null) {
                  Iterator iterator = store.pendingData.entrySet().iterator();

                  while(iterator.hasNext()) {
                     Entry item = (Entry)iterator.next();
                     if (item != null) {
                        store.accountManager.setUserData((Account)firstArg, (String)item.getKey(), (String)item.getValue());
                     }
                  }

                  store.pendingData.clear();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         }
         case 2: {
            ((InterstitialAd)secondArg).show((Activity)firstArg);
            break;
         }
         case 3: {
            FullscreenAd fullscreenAd = (FullscreenAd)secondArg;
            Activity activity = (Activity)firstArg;
            if (fullscreenAd.ad != null) {
               // The ad is played with sound only when not muted; nothing happens if no ad has
               // been loaded.
               boolean muted = fullscreenAd.isMuted();
               KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder()).videoSoundEnable(!muted).build();
               fullscreenAd.ad.showInterstitialAd(activity, config);
            }
            break;
         }
         case 4: {
            ((RewardAd)secondArg).show((Activity)firstArg);
            break;
         }
         case 5: {
            ((BannerAd)secondArg).show((ViewGroup)firstArg);
            break;
         }
         case 6: {
            NetworkAvailabilityCallback callback = (NetworkAvailabilityCallback)secondArg;
            // Unregisters the callback passed in firstArg from the connectivity manager held by
            // the owner.
            callback.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)firstArg);
            break;
         }
         case 7: {
            ((View)firstArg).setEnabled(true);
            break;
         }
         case 8: {
            // After this case DataReporter.lastResult always holds a result. It is the service
            // reply on success, or a result with success=false whose resultCode is a fixed prefix
            // followed by the full stack trace.
            try {
               DataReporter.lastResult = ((DataReporter)secondArg).service.reportData((DataReportRequest)firstArg);
            } catch (Throwable e) {
               DataReportResult result = new DataReportResult();
               DataReporter.lastResult = result;
               result.success = false;
               StringWriter writer = new StringWriter();
               e.printStackTrace(new PrintWriter(writer));
               result.resultCode = "static data rpc upload error, " + writer.toString();
               StringWriter traceWriter = new StringWriter();
               e.printStackTrace(new PrintWriter(traceWriter));
               traceWriter.toString();
            }
            break;
         }
         case 9: {
            ActivityTask task = (ActivityTask)secondArg;
            ActivityRecord record = task.record;
            // Acts only when a record exists but its activity was never created. It always reports
            // ErrActNotCreated, and only while the switch is enabled marks the record notified and
            // passes the current session id to the callback.
            if (record != null && !record.created) {
               ColorParser.reportError(record, "biz", "ErrActNotCreated", "");
               if (SwitchHolder.getInstance().enabled) {
                  task.record.notified = true;
                  String sessionId = AppContext.getSessionId();
                  ((ActivityCallbackHandler)((ActivityCallback)firstArg)).handle(sessionId);
               }
            }
            break;
         }
         case 10: {
            Object condition = secondArg;

            // The condition is opened in finally so a thread blocked on it is released even if the
            // runnable throws.
            try {
               ((Runnable)firstArg).run();
            } finally {
               ((ConditionVariable)condition).open();
            }
            break;
         }
         case 11: {
            CrashInfo info = (CrashInfo)secondArg;
            CrashReporter.report(firstArg, info);
            break;
         }
         case 12: {
            // Without network the previous observer, if any, keeps running unchanged.
            if (NetworkChecker.isAvailable(AppContextHolder.context)) {
               String path = (String)firstArg;
               ParamsProvider provider = (ParamsProvider)secondArg;
               FileObserver observer = SdkInitState.observer;
               // The old observer is stopped before being replaced, so only one config observer
               // watches at a time.
               if (observer != null) {
                  observer.stopWatching();
               }

               SdkInitState.observer = new ConfigFileObserver(path, provider, path);
               SdkInitState.observer.startWatching();
            }
            break;
         }
         case 13: {
            // Priority 10 is Android's background priority, set on the running thread before the
            // wrapped work starts.
            Process.setThreadPriority(10);
            ((Runnable)firstArg).run();
            break;
         }
         case 14: {
            ExecutionPolicy policy = (ExecutionPolicy)secondArg;
            // With strict mode on, any network access from this thread kills the process, since
            // penaltyDeath is the chosen penalty.
            if (policy.strictMode) {
               StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
            }

            try {
               ((Runnable)firstArg).run();
            } catch (Throwable e) {
               // The policy's code decides what a failure does: 5 drops it silently, 6 drops it
               // after a loggability check, and any other code rethrows it wrapped in a
               // RuntimeException.
               switch (((PlaybackTime)policy.playbackTime).code) {
                  case 5:
                     return;
                  case 6:
                     Log.isLoggable("GlideExecutor", 6);
                     return;
                  default:
                     throw new RuntimeException("Request threw uncaught throwable", e);
               }
            }
            break;
         }
         case 15: {
            BitmapLoadListener listener = (BitmapLoadListener)secondArg;
            // Resolves the animation view through the listener's handler owner, then stores the
            // bitmap at the asset's image index.
            LottieAnimationView view = (LottieAnimationView)AnimationViewHolder.resolveLottieView((AnimationViewHolder)((MultiCallbackHandler)listener.handler).owner);
            view.pv(((ImageAsset)listener.asset).imageIndex, (Bitmap)firstArg);
            break;
         }
         case 16: {
            BitmapLoadCallback callback = (BitmapLoadCallback)secondArg;
            // Same as the previous job, but reaches the animation view through the callback's
            // forwarder owner.
            LottieAnimationView view = (LottieAnimationView)ImageViewHolder.resolveLottieView((ImageViewHolder)((NativeEventForwarder)callback.forwarder).owner);
            view.pv(((ImageAsset)callback.asset).imageIndex, (Bitmap)firstArg);
            break;
         }
         case 17: {
            try {
               // Works only while n_3 is null. It builds a BufferedLoader on first use, otherwise
               // restarts the existing one, then passes the result of b(p) to h.
               if (((a)secondArg).n_3 == null) {
                  a loader = (a)secondArg;
                  if (loader.p == null) {
                     LoaderTask task = new LoaderTask(loader.a_4.getSerializer(), 1);
                     loader.p = new BufferedLoader(task, 5);
                  } else {
                     loader.p.start();
                  }

                  loader.h(loader.b(loader.p));
               }
            } catch (Exception e) {
               // On failure n_3 is set to a.w, which also stops later runs of this job from
               // loading again.
               e.printStackTrace();
               ((a)secondArg).n_3 = a.w;
            } finally {
               // Unparking in finally wakes the waiting thread in firstArg whether loading
               // succeeded or failed.
               LockSupport.unpark((Thread)firstArg);
            }
            break;
         }
         case 18: {
            // Sets the bitmap as the image content of the round image view resolved from the
            // holder's container.
            RoundImageView imageView = (RoundImageView)ViewUtils.resolveImageView(((ImageHolder)secondArg).container);
            imageView.setImageBitmap((Bitmap)firstArg);
            break;
         }
         case 19: {
            // Uses the drawable as the background rather than the image content.
            RoundImageView imageView = (RoundImageView)ViewUtils.resolveImageViewForBackground(((ImageHolder)secondArg).container);
            imageView.setBackground((Drawable)firstArg);
            break;
         }
         case 20: {
            Bitmap bitmap = (Bitmap)firstArg;
            // A null bitmap leaves the background view untouched.
            if (bitmap != null) {
               ImageHolder holder = (ImageHolder)secondArg;
               // The drawable is built with the container's context resources so it scales for
               // that display.
               BitmapDrawable drawable = new BitmapDrawable(ViewUtils.resolveContext(holder.container).getResources(), bitmap);
               RoundImageView backgroundView = (RoundImageView)ViewUtils.resolveBackgroundView(holder.container);
               backgroundView.setBackground(drawable);
            }
            break;
         }
         case 21: {
            AdViewOptions options = (AdViewOptions)secondArg;
            // Unlike the previous job there is no null check, so a null bitmap still produces a
            // BitmapDrawable background.
            BitmapDrawable drawable = new BitmapDrawable(BackgroundView.getContext((BackgroundView)options.view).getResources(), (Bitmap)firstArg);
            ((BackgroundView)options.view).setBackground(drawable);
            break;
         }
         case 22: {
            List events = (List)firstArg;
            // A null or empty event list does nothing: no payload is built and lastReportTime is
            // not touched.
            if (events != null && events.size() > 0) {
               ReportPayload payload = new ReportPayload();
               ReportSession session = (ReportSession)secondArg;
               session.deviceProfile.cache.getClass();
               // The payload carries the identity snapshot as JSON extras and the configured
               // session id.
               payload.extras = EmptyLists.toJsonObject(session.identity.snapshot());
               payload.sessionId = ((ReportSession)secondArg).config.sessionId;
               ArrayList deviceEvents = new ArrayList();
               Iterator iterator = events.iterator();

               // Only DeviceEvent instances go into the payload; other BaseEvent types are dropped
               // from it.
               while(iterator.hasNext()) {
                  BaseEvent event = (BaseEvent)iterator.next();
                  if (event instanceof DeviceEvent) {
                     deviceEvents.add((DeviceEvent)event);
                  }
               }

               // finish, seal and the checksum run in this order, so the checksum is computed last
               // over the finished payload.
               payload.events = deviceEvents;
               payload.finish();
               payload.seal();
               payload.checksum = payload.computeChecksum();
               // If the device profile accepts the payload, lastReportTime resets to 0 and the
               // host view shows the full original list. Otherwise the current time is recorded
               // and the list is sent to the session handler as message 8.
               if (((ReportSession)secondArg).deviceProfile.accept(payload)) {
                  ((ReportSession)secondArg).lastReportTime = 0L;
                  ((CustomViewInterface)((ReportSession)secondArg).getHost().view).setData(events);
               } else {
                  ((ReportSession)secondArg).lastReportTime = System.currentTimeMillis();
                  // retry later through the session handler
                  Message message = ((ReportSession)secondArg).handler.obtainMessage(8, events);
                  // The message carries the unfiltered list, so a retry starts again from all
                  // events.
                  message.sendToTarget();
               }
            }
            break;
         }
         case 24: {
            AccountCacheHelper helper = (AccountCacheHelper)secondArg;

            try {
               if (helper.pendingData.size() > 0 && helper.accountManager != null) {
                  Iterator iterator = helper.pendingData.entrySet().iterator();

                  while(iterator.hasNext()) {
                     Entry item = (Entry)iterator.next();
                     if (item != null) {
                        helper.accountManager.setUserData((Account)firstArg, (String)item.getKey(), (String)item.getValue());
                     }
                  }

                  helper.pendingData.clear();
               }
            } catch (Throwable e) {
               helper.host.logger.logError(Collections.singletonList("AccountCacheHelper"), "Set account failed", e);
            }
            break;
         }
         case 25: {
            try {
               AbstractCollection pendingEvents;
               // Each queue is copied and cleared while holding its own lock, then reported
               // outside the lock, so producers are blocked only for the copy.
               synchronized (((MonitorBuffer)secondArg).eventQueue) {
                  pendingEvents = new LinkedList<>(((MonitorBuffer)secondArg).eventQueue);
                  ((MonitorBuffer)secondArg).eventQueue.clear();
               }

               for (MonitorEvent event : (AbstractCollection<MonitorEvent>)pendingEvents) {
                  SDKMonitor monitor = (SDKMonitor)firstArg;
                  // Events that are null or have no service name are discarded without being
                  // reported.
                  if (event != null && !TextUtils.isEmpty(event.serviceName)) {
                     JSONObject category = event.category;
                     JSONObject metric = event.metric;
                     monitor.monitorService(event.serviceName, event.status, event.value, category, metric, event.extra, event.flag);
                  }
               }

               AbstractCollection pendingRecords;
               synchronized (((MonitorBuffer)secondArg).spareQueue) {
                  pendingRecords = new LinkedList<>(((MonitorBuffer)secondArg).spareQueue);
                  ((MonitorBuffer)secondArg).spareQueue.clear();
               }

               for (MonitorRecord record : (AbstractCollection<MonitorRecord>)pendingRecords) {
                  SDKMonitor monitor = (SDKMonitor)firstArg;
                  if (record == null) {
                     continue;
                  }

                  // Each record is replayed with its original timestamp rather than the flush
                  // time.
                  long timestamp = record.timestamp;
                  monitor.monitorCommonLogInternal(record.logType, record.logData, timestamp);
               }

               AbstractCollection pendingSla;
               synchronized (((MonitorBuffer)secondArg).slaQueue) {
                  pendingSla = new LinkedList<>(((MonitorBuffer)secondArg).slaQueue);
                  ((MonitorBuffer)secondArg).slaQueue.clear();
               }

               // SLA records go through MonitorBuffer's static helper, which gets the buffer and
               // the monitor.
               for (SlaRecord slaRecord : (AbstractCollection<SlaRecord>)pendingSla) {
                  MonitorBuffer.reportSla((MonitorBuffer)secondArg, (SDKMonitor)firstArg, slaRecord);
               }
            } catch (Throwable ignored) {
            }
            break;
         }
         case 26: {
            JSONObject crashData = (JSONObject)firstArg;
            // The crash handler is prepared before the upload body is built.
            CrashHandler.instance.prepare();

            try {
               // If the key cannot be added, the body is still posted without it.
               crashData.put("upload_scene", "direct");
            } catch (JSONException e) {
               e.printStackTrace();
            }

            String body = crashData.toString();
            // Posts the JSON body to the crash collection endpoint; the third argument is passed
            // as true.
            ConfigNode.postJson("https://apmlog.snssdk.com/apm/collect/crash/", body, true);
            break;
         }
         case 27: {
            ProxyServer server = (ProxyServer)secondArg;
            Socket socket = (Socket)firstArg;

            try {
               // Parses the HTTP request from the socket, decodes its URI and hands the request
               // and socket to the clients chosen for that URI.
               HttpRequest request = HttpRequest.parse(socket.getInputStream());
               request.toString();
               server.getClients(EmptyLists.decodeUrl(request.uri)).processRequest(request, socket);
            } catch (SocketException e) {
               // socket errors are ignored; the socket is closed below
            } catch (ProxyCacheException | IOException e) {
               new ProxyCacheException("Error processing request", e);
            } finally {
               // The socket is closed and the server released on every path, including errors.
               ProxyServer.closeSocket(socket);
               server.release();
            }
            break;
         }
         case 28: {
            ((CountDownLatch)firstArg).countDown();
            ProxyServer server = (ProxyServer)secondArg;

            try {
               // The loop runs until this thread is interrupted; an IOException from accept ends
               // it.
               while(!Thread.currentThread().isInterrupted()) {
                  Socket socket = server.serverSocket.accept();
                  Objects.toString(socket);
                  // This uses the (secondArg, firstArg, taskType) constructor, so the job-27 task
                  // gets the server as secondArg and the socket as firstArg, matching what job 27
                  // casts.
                  server.executor.submit(new TaskRunnable(server, socket, 27));
               }
            } catch (IOException e) {
               new ProxyCacheException("Error during waiting connection", e);
            }
            break;
         }
         default: {
            ((Dispatcher)firstArg).dispatch((Request)secondArg);
         }
      }

   }

   /**
    * Argument order here is secondArg, firstArg, then the job number, the reverse of the other
    * constructor.
    */
   public TaskRunnable(final Object secondArg, final Object firstArg, final int taskType) {
      this.taskType = taskType;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
   }
}
