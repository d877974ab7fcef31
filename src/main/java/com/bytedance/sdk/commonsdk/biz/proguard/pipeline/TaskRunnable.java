package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.kingja.loadsir.core.LoadService;
/* Left out with kinds 3 to 10 (ad loaders not in these files):
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdClickRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.BannerAdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.InterstitialAdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.PopupAdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardAdLoader;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
/* Left out with kinds 20 to 22 and the default (coroutine internals):
import com.bytedance.sdk.commonsdk.biz.proguard.coroutinecore.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutinecore.EmptyContext;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.CoroutineDispatcher2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.CoroutineExceptions;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.ResumableContinuation;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutineutil.CoroutineUtils;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DownloadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDownloadCallback;
/*
import com.bytedance.sdk.commonsdk.biz.proguard.device.AdvertisedDevice;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TransformationCircle;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.BoundedDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.factory.ProtocolCreator;
import com.bytedance.sdk.commonsdk.biz.proguard.handler.HandlerDispatcher;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeRef;
/*
import com.bytedance.sdk.commonsdk.biz.proguard.intrinsics.ContinuationIntrinsics;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.message.HttpMessage;
import com.bytedance.sdk.commonsdk.biz.proguard.message.HttpResponseMessage;
import com.bytedance.sdk.commonsdk.biz.proguard.message.SubscriptionEvent;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.messaging.MessageHub;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackInfo;
/* Left out with kinds 1, 13 and 23 to 26 (image pipeline, Picasso and UPnP internals):
import com.bytedance.sdk.commonsdk.biz.proguard.producers.BaseRequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.ResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.ThrottleScheduler;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.ThrottlingProducerContext;
import com.bytedance.sdk.commonsdk.biz.proguard.protocol.UnsubscribeHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.LocalDeviceItems;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.SubscriptionHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.remote.RemoteSubscription;
import com.bytedance.sdk.commonsdk.biz.proguard.result.ResultFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.service.FetchService;
import com.bytedance.sdk.commonsdk.biz.proguard.ssdp.SendingAlive;
import com.bytedance.sdk.commonsdk.biz.proguard.subscription.LocalSubscription;
import com.bytedance.sdk.commonsdk.biz.proguard.subscription.SubscriptionFailure;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.kingja.loadsir.core.LoadLayout;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.data.entities.Book;
import com.zalvoza.bbappyjjc.databinding.AcBookdetailBinding;
import com.zalvoza.bbappyjjc.databinding.AcComicdetailBinding;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;

/**
 * Runs one of several small actions chosen by kind. Target and argument are cast to whatever that
 * kind expects, so a mismatched pair fails with ClassCastException when run, not when built.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final because kind 22 overwrites it with the next queued task, so re-dispatching this
     * same object picks up where the batch stopped.
     */
    public Object argument;

    /**
     * Takes (kind, target, argument); the other constructor takes the reverse order (argument,
     * target, kind) and fills the same fields.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Hides the loading view of a detail screen and shows its title actions again.
    public final void restoreTitleActions() {
        // Kind 17 means the book detail screen. Every other kind is treated as the comic screen,
        // so target must then be a ComicDownloadCallback.
        switch (this.kind) {
            case 17: {
                DownloadCallback callback = (DownloadCallback) target;
                ((BookDetailActivity) callback.activity).stateView.showSuccess();
                BaseActivity activity = callback.activity;
                ((BookDetailActivity) activity).mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                ((BookDetailActivity) activity).mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ComicDownloadCallback callback = (ComicDownloadCallback) target;
                ((ComicDetailActivity) callback.activity).stateLayout.showSuccess();
                AppCompatActivity activity = callback.activity;
                ((ComicDetailActivity) activity).mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                ((ComicDetailActivity) activity).mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // The priority is set from inside the new thread because
            // Process.setThreadPriority(int) changes the calling thread. If it fails, the task
            // still runs at the priority it started with.
            case 0: {
                NamedThreadFactory factory = (NamedThreadFactory) target;
                try {
                    android.os.Process.setThreadPriority(factory.priority);
                } catch (Throwable ignored) {
                }
                ((Runnable) argument).run();
                return;
            }
            /* Left out: an image pipeline internal.
            case 1: {
                ThrottlingProducerContext ctx = (ThrottlingProducerContext) target;
                ThrottleScheduler producer = (ThrottleScheduler) ctx.producer;
                Object pair = argument;
                ResultConsumer first = (ResultConsumer) ((Pair) pair).first;
                RequestContext second = (RequestContext) ((Pair) pair).second;
                BaseRequestContext producerContext = (BaseRequestContext) second;
                // The start is reported to the listener before the work is submitted.
                producerContext.listener.onProducerStart(producerContext.id, "ThrottlingProducer", null);
                ThrottlingProducerContext throttledCtx = new ThrottlingProducerContext(producer, first);
                producer.executor.submit(throttledCtx, second);
                return;
            }
            */
            case 2: {
                ((ModalDialog) target).getClass();
                throw null;
            }
            /* Left out: the log queue and ad loaders these kinds drive are not in these files, and nothing posts them.
            case 3: {
                LogQueueHolder.flush(argument);
                return;
            }
            case 4: {
                InterstitialAdLoader player = (InterstitialAdLoader) target;
                player.loadAd((Context) argument);
                String activityName = TaskRunnable.class.getName();
                AdClickRecorder.record((Context) argument, activityName);
                return;
            }
            case 5: {
                InterstitialAdLoader notifier = (InterstitialAdLoader) target;
                Activity activity = (Activity) argument;
                UnifiedInterstitialAD ad = notifier.interstitialAd;
                // Does nothing until an interstitial ad has been loaded.
                if (ad != null) {
                    ad.showFullScreenAD(activity);
                }
                return;
            }
            case 6: {
                PopupAdLoader player = (PopupAdLoader) target;
                player.loadAd((Context) argument);
                String activityName = TaskRunnable.class.getName();
                AdClickRecorder.record((Context) argument, activityName);
                return;
            }
            case 7: {
                PopupAdLoader player = (PopupAdLoader) target;
                Activity activity = (Activity) argument;
                // Skipped when there is no dialog, no activity, or the activity is finishing, so
                // no window is attached to a closing activity.
                if (player.dialog == null || activity == null || activity.isFinishing()) {
                    return;
                }
                player.dialog.show(activity);
                return;
            }
            case 8: {
                RewardAdLoader player = (RewardAdLoader) target;
                // Loads with the application context so the loader does not hold the activity. The
                // click is still recorded with the original context.
                Context appContext = ((Context) argument).getApplicationContext();
                player.loadAd(appContext);
                String activityName = TaskRunnable.class.getName();
                AdClickRecorder.record((Context) argument, activityName);
                return;
            }
            case 9: {
                RewardAdLoader player = (RewardAdLoader) target;
                Activity activity = (Activity) argument;
                if (player.ad != null) {
                    // With server bidding, the ad's own eCPM is set as its bid before it is shown.
                    if (player.adInfo.isServerBidding()) {
                        player.ad.setBidECPM(player.ad.getECPM());
                    }
                    player.ad.showAD(activity);
                }
                return;
            }
            case 10: {
                BannerAdLoader player = (BannerAdLoader) target;
                player.loadBanner((ViewGroup) argument);
                return;
            }
            */
            case 11: {
                LoadLayout layout = (LoadLayout) target;
                Class cls = (Class) argument;
                layout.showCallback(cls);
                return;
            }
            case 12: {
                Class cls = (Class) argument;
                // A null class is ignored.
                if (cls != null) {
                    LoadService holder = (LoadService) target;
                    holder.getLoadLayout().showCallback(cls);
                    return;
                }
                return;
            }
            // Kinds 13 to 16 exist to throw on whichever thread runs them. Nothing here catches
            // the error.
            /* Left out: a Picasso internal.
            case 13: {
                TransformationCircle t = (TransformationCircle) argument;
                RuntimeException rex = (RuntimeException) target;
                t.getClass();
                throw new RuntimeException("Transformation Circle crashed with exception.", rex);
            }
            */
            case 14: {
                String msg = "Unknown handler message received: " + ((Message) argument).what;
                throw new AssertionError(msg);
            }
            case 15: {
                Exception ee = (Exception) argument;
                throw new RuntimeException(ee);
            }
            case 16: {
                String msg = "Unhandled stats message." + ((Message) argument).what;
                throw new AssertionError(msg);
            }
            case 17: {
                BookDetailActivity activity = (BookDetailActivity) ((DownloadCallback) target).activity;
                Context context = activity.mContext;
                Intent intent = new Intent(context, ReadBookActivity.class);
                intent.putExtra("bookUrl", ((Book) argument).getBookUrl());
                // Integer.parseInt throws NumberFormatException if movieId is not a decimal
                // integer. The cover falls back to an empty string when introduceBack is null.
                intent.putExtra("videoId", Integer.parseInt(activity.movieId));
                intent.putExtra("typeId", activity.typeId);
                intent.putExtra("name", activity.detailBack.name);
                intent.putExtra("cover", activity.introduceBack == null ? "" : activity.introduceBack.cover);
                // After the reader starts, a follow-up is posted on the root view to run 0x320 =
                // 800 ms later.
                activity.startActivity(intent);
                activity.mViewBinding.getRoot().postDelayed(new RunnableDispatcher(this, 1), 0x320L);
                return;
            }
            case 18: {
                // Acts only when the comic detail screen is on top. Otherwise the book is dropped
                // and no reader opens.
                Activity topActivity = ActivityCallbacks.getTopActivity();
                if (topActivity instanceof ComicDetailActivity) {
                    ComicDownloadCallback callback = (ComicDownloadCallback) target;
                    ComicDetailActivity activity = (ComicDetailActivity) callback.activity;
                    Context context = activity.mContext;
                    Intent intent = new Intent(context, ReadComicActivity.class);
                    intent.putExtra("bookUrl", ((Book) argument).getBookUrl());
                    intent.putExtra("videoId", Integer.parseInt(activity.movieId));
                    intent.putExtra("typeId", activity.typeId);
                    // The name comes from the callback here, not from the activity's detail data
                    // as in kind 17.
                    intent.putExtra("name", callback.title);
                    intent.putExtra("cover", activity.introduceBack == null ? "" : activity.introduceBack.cover);
                    activity.startActivity(intent);
                    activity.mViewBinding.getRoot().postDelayed(new RunnableDispatcher(this, 2), 0x320L);
                    return;
                }
                return;
            }
            case 19: {
                // Each listener's failure is swallowed so the remaining refs in the queue are
                // still notified.
                for (HomeRef ref : ((MessageHub) target).queue) {
                    try {
                        // startTime is stamped once, by the first pass that finds it zero, and
                        // later listeners see that same value.
                        if (((PlaybackInfo) argument).startTime == 0L) {
                            ((PlaybackInfo) argument).startTime = System.currentTimeMillis();
                        }
                        PlaybackInfo pi = (PlaybackInfo) argument;
                        ref.getClass();
                        if (pi instanceof PlaybackInfo && pi.success) {
                            HomeFragment frag = ref.fragment;
                            frag.initDrawWidget();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            /* Left out: coroutine and UPnP internals.
            case 20: {
                // Kinds 20 and 21 swap roles. Here target is the continuation; in kind 21 the
                // continuation is the argument.
                ResumableContinuation chan = (ResumableContinuation) target;
                CoroutineDispatcher2 ex = (CoroutineDispatcher2) argument;
                chan.resumeUndispatched(ex, Unit.INSTANCE);
                return;
            }
            case 21: {
                ResumableContinuation chan2 = (ResumableContinuation) argument;
                HandlerDispatcher ctx = (HandlerDispatcher) target;
                chan2.resumeUndispatched(ctx, Unit.INSTANCE);
                return;
            }
            case 22: {
                // The counter is never reset. For example, tasks 1 to 15 run back to back, and
                // from the 16th on the dispatcher is asked after every task.
                int dispatched = 0;
                BoundedDispatcher disp;
                CoroutineDispatcher2 ex2;
                while (true) {
                    Runnable runnable = (Runnable) argument;
                    // Failures go to the coroutine exception handler so one bad task does not end
                    // the loop.
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        CoroutineExceptions.handleCoroutineException(EmptyContext.INSTANCE, t);
                    }
                    disp = (BoundedDispatcher) target;
                    AtomicIntegerFieldUpdater afu = BoundedDispatcher.RUNNING_WORKERS;
                    Runnable task = disp.nextTask();
                    // An empty queue ends this worker.
                    if (task == null) {
                        return;
                    }
                    argument = task;
                    // Yield the thread after a batch of tasks if the dispatcher wants it back.
                    if (++dispatched < 16) continue;
                    ex2 = disp.dispatcher;
                    if (ex2.isDispatchNeeded(disp)) break;
                }
                // Re-dispatching this object continues with the task already stored in argument.
                ex2.dispatch(disp, this);
                return;
            }
            case 23: {
                HttpMessage response = (HttpResponseMessage) argument;
                // A missing response and an error response both end with UNSUBSCRIBE_FAILED, but
                // only the error case passes the response event. On success the failure is null.
                if (response == null) {
                    UnsubscribeHandler.logger.fine("Unsubscribe failed, no response received");
                    ((UnsubscribeHandler) target).subscription.end(SubscriptionFailure.UNSUBSCRIBE_FAILED, null);
                } else if (((SubscriptionEvent) response.message).isError()) {
                    UnsubscribeHandler.logger.fine("Unsubscribe failed, response was: " + (HttpResponseMessage) argument);
                    ((UnsubscribeHandler) target).subscription.end(SubscriptionFailure.UNSUBSCRIBE_FAILED,
                            (SubscriptionEvent) ((HttpResponseMessage) argument).message);
                } else {
                    UnsubscribeHandler.logger.fine("Unsubscribe successful, response was: " + (HttpResponseMessage) argument);
                    ((UnsubscribeHandler) target).subscription.end(null,
                            (SubscriptionEvent) ((HttpResponseMessage) argument).message);
                }
                return;
            }
            case 24: {
                SubscriptionHolder hReq = (SubscriptionHolder) argument;
                LocalSubscription syncSub = (LocalSubscription) hReq.target;
                SubscriptionFailure f = SubscriptionFailure.DEVICE_WAS_REMOVED;
                syncSub.end(f);
                return;
            }
            case 25: {
                try {
                    String msg4 = "Sleeping some milliseconds to avoid flooding the network with ALIVE msgs";
                    LocalDeviceItems.logger.finer(msg4);
                    LocalDeviceItems annHandler = (LocalDeviceItems) target;
                    // A random pause of 0 to 99 ms spreads ALIVE messages out. An interruption is
                    // only logged, and the message is still sent.
                    int ms = annHandler.random.nextInt(0x64);
                    Thread.sleep(ms);
                } catch (InterruptedException e) {
                    String msg5 = "Background execution interrupted: " + e.getMessage();
                    LocalDeviceItems.logger.severe(msg5);
                }
                LocalDeviceItems annHandler = (LocalDeviceItems) target;
                ProtocolCreator creator = ((FetchService) annHandler.owner.fetchService).service;
                AdvertisedDevice device = (AdvertisedDevice) argument;
                new SendingAlive(creator.upnpService, device).run();
                return;
            }
            case 26: {
                SubscriptionHolder repl = (SubscriptionHolder) argument;
                Object subscribing = repl.target;
                ((RemoteSubscription) subscribing).end(SubscriptionFailure.DEVICE_WAS_REMOVED, null);
                return;
            }
            default: {
                // Covers every kind not listed above, including negative ones. It fails the
                // continuation in argument with target as the exception.
                ContinuationIntrinsics.intercepted((Continuation2) argument)
                        .resumeWith(ResultFactory.constructor_impl(CoroutineUtils.createFailure((Exception) target)));
            }
            */
        }
    }

    public TaskRunnable(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
