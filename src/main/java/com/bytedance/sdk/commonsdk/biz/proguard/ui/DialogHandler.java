package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.AdLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.result.CallbackDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.player.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.PayResult;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.service.AppDownloadService;

import java.text.MessageFormat;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Behavior depends on type, and target must match it: 0 DialogHolder, 5 AppDownloadService, 6 AdLoadCallback. A
 * mismatched target only fails, with ClassCastException, when the first message arrives.
 */
public final class DialogHandler extends Handler {
    public final int type;
    public final Object target;

    public DialogHandler(Looper looper, Object obj, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message message) {
        switch (this.type) {
            case 0:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                Activity activity = dialogHolder.activity;
                if (activity != null) {
                    activity.runOnUiThread(new DialogShowTask(dialogHolder, 1));
                }
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int handlerType = this.type;
        Object target = this.target;
        switch (handlerType) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            case 1:
                int what = message.what;
                if (what == 1) {
                    // Listeners are copied first, so changes to the list during the loop cannot
                    // throw ConcurrentModificationException.
                    for (Object listener : new ArrayList(((LottieRunner) target).listeners)) {
                    }
                } else if (what == 2) {
                    for (Object listener : new ArrayList(((LottieRunner) target).listeners)) {
                    }
                }
                return;
            case 2:
                switch (message.what) {
                    case 1:
                        com.squareup.picasso.b dispatcher = (com.squareup.picasso.b) target;
                        dispatcher.f((ImageRequest) message.obj, true);
                        return;
                    case 2:
                        com.squareup.picasso.b dispatcher2 = (com.squareup.picasso.b) target;
                        ImageRequest imageRequest = (ImageRequest) message.obj;
                        dispatcher2.getClass();
                        String key = imageRequest.key;
                        // The hunter leaves d only once b() returns true after the request is
                        // detached. A hunter still serving other requests stays.
                        com.squareup.picasso.a hunter = (com.squareup.picasso.a) dispatcher2.d.get(key);
                        if (hunter != null) {
                            hunter.d(imageRequest);
                            if (hunter.b()) {
                                dispatcher2.d.remove(key);
                                if (imageRequest.owner.loggingEnabled) {
                                    PicassoLog.logDebug("Dispatcher", "canceled", imageRequest.request.logId());
                                }
                            }
                        }
                        // A request waiting under a paused tag is also dropped from f. Otherwise a
                        // later resume of that tag would bring it back.
                        if (dispatcher2.g.contains(imageRequest.tag)) {
                            dispatcher2.f.remove(imageRequest.getTarget());
                            if (imageRequest.owner.loggingEnabled) {
                                PicassoLog.logWithReason("Dispatcher", "canceled", imageRequest.request.logId(), "because paused request got canceled");
                            }
                        }
                        // Any copy waiting in e is dropped as well, so a reconnect in case 9 does
                        // not replay it.
                        ImageRequest failedRequest = (ImageRequest) dispatcher2.e.remove(imageRequest.getTarget());
                        if (failedRequest == null || !failedRequest.owner.loggingEnabled) {
                            return;
                        }
                        PicassoLog.logWithReason("Dispatcher", "canceled", failedRequest.request.logId(), "from replaying");
                        return;
                    case 4:
                        com.squareup.picasso.a completedHunter = (com.squareup.picasso.a) message.obj;
                        com.squareup.picasso.b dispatcher3 = (com.squareup.picasso.b) target;
                        dispatcher3.getClass();
                        if (RequestPolicy.shouldWriteToMemoryCache(completedHunter.h)) {
                            MemoryCache memoryCache = dispatcher3.j;
                            String cacheKey = completedHunter.f;
                            Bitmap bitmap = completedHunter.m;
                            memoryCache.getClass();
                            // A null key or bitmap throws before size is touched, so size never
                            // counts an entry that was not stored.
                            if (cacheKey == null || bitmap == null) {
                                throw new NullPointerException("key == null || bitmap == null");
                            }
                            synchronized (memoryCache) {
                                // The new bitmap is added first, then the replaced one is
                                // subtracted. Replacing a 4 MB bitmap with a 1 MB one under the
                                // same key nets -3 MB.
                                memoryCache.size += PicassoLog.bitmapSize(bitmap);
                                Bitmap previous = (Bitmap) memoryCache.map.put(cacheKey, bitmap);
                                if (previous != null) {
                                    memoryCache.size -= PicassoLog.bitmapSize(previous);
                                }
                            }
                            int maxSize = memoryCache.maxSize;
                            // Evict the eldest entries until the cache fits its limit
                            while (true) {
                                synchronized (memoryCache) {
                                    // A negative size, or a nonzero size with an empty map, means
                                    // bitmapSize gave different results on add and on removal.
                                    if (memoryCache.size < 0 || (memoryCache.map.isEmpty() && memoryCache.size != 0)) {
                                        throw new IllegalStateException(MemoryCache.class.getName() + ".sizeOf() is reporting inconsistent results!");
                                    }
                                    if (memoryCache.size > maxSize && !memoryCache.map.isEmpty()) {
                                        // The first entry the map iterates is the one evicted.
                                        Map.Entry entry = (Map.Entry) memoryCache.map.entrySet().iterator().next();
                                        String evictedKey = (String) entry.getKey();
                                        Bitmap evicted = (Bitmap) entry.getValue();
                                        memoryCache.map.remove(evictedKey);
                                        memoryCache.size -= PicassoLog.bitmapSize(evicted);
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                        dispatcher3.d.remove(completedHunter.f);
                        dispatcher3.a(completedHunter);
                        if (!completedHunter.b.loggingEnabled) {
                            return;
                        }
                        PicassoLog.logWithReason("Dispatcher", "batched", PicassoLog.describe(completedHunter, ""), "for completion");
                        return;
                    case 5:
                        com.squareup.picasso.b dispatcher4 = (com.squareup.picasso.b) target;
                        dispatcher4.e((com.squareup.picasso.a) message.obj);
                        return;
                    case 6:
                        com.squareup.picasso.b dispatcher5 = (com.squareup.picasso.b) target;
                        dispatcher5.d((com.squareup.picasso.a) message.obj, false);
                        return;
                    case 7:
                        com.squareup.picasso.b dispatcher6 = (com.squareup.picasso.b) target;
                        dispatcher6.getClass();
                        // Snapshot, then clear, so hunters added after this point go into the next
                        // batch. The batch is sent to i as message 8 even when empty.
                        ArrayList batch = new ArrayList(dispatcher6.l);
                        dispatcher6.l.clear();
                        Handler handler = dispatcher6.i;
                        handler.sendMessage(handler.obtainMessage(8, batch));
                        // The first hunter's logging flag decides logging for the whole batch.
                        if (batch.isEmpty() || !((com.squareup.picasso.a) batch.get(0)).b.loggingEnabled) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        Iterator it = batch.iterator();
                        while (it.hasNext()) {
                            com.squareup.picasso.a batchedHunter = (com.squareup.picasso.a) it.next();
                            if (sb.length() > 0) {
                                sb.append(", ");
                            }
                            sb.append(PicassoLog.describe(batchedHunter, ""));
                        }
                        PicassoLog.logDebug("Dispatcher", "delivered", sb.toString());
                        return;
                    case 9:
                        NetworkInfo networkInfo = (NetworkInfo) message.obj;
                        com.squareup.picasso.b dispatcher7 = (com.squareup.picasso.b) target;
                        ExecutorService executorService = dispatcher7.b;
                        // Size the executor by the current connection type
                        if (executorService instanceof NetworkThrottle) {
                            NetworkThrottle networkThrottle = (NetworkThrottle) executorService;
                            if (networkInfo != null) {
                                networkThrottle.getClass();
                                if (networkInfo.isConnectedOrConnecting()) {
                                    // Mobile (type 0): GPRS and EDGE get 1 thread. UMTS, CDMA and
                                    // EVDO get 2. LTE, eHRPD and HSPA+ get 3.
                                    switch (networkInfo.getType()) {
                                        case 0:
                                            switch (networkInfo.getSubtype()) {
                                                case 1:
                                                case 2:
                                                    networkThrottle.setThreadCount(1);
                                                    break;
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 12:
                                                    networkThrottle.setThreadCount(2);
                                                    break;
                                                case 13:
                                                case 14:
                                                case 15:
                                                    networkThrottle.setThreadCount(3);
                                                    break;
                                                default:
                                                    networkThrottle.setThreadCount(3);
                                                    break;
                                            }
                                            break;
                                        // Wi-Fi, WiMAX and Ethernet get 4 threads.
                                        case 1:
                                        case 6:
                                        case 9:
                                            networkThrottle.setThreadCount(4);
                                            break;
                                        // Any other type, a connecting-only network or null info
                                        // falls back to 3 threads.
                                        default:
                                            networkThrottle.setThreadCount(3);
                                            break;
                                    }
                                } else {
                                    networkThrottle.setThreadCount(3);
                                }
                            } else {
                                networkThrottle.setThreadCount(3);
                            }
                        }
                        // Resizing accepts a connecting network, but replay needs isConnected.
                        if (networkInfo == null || !networkInfo.isConnected() || dispatcher7.e.isEmpty()) {
                            return;
                        }
                        Iterator it2 = dispatcher7.e.values().iterator();
                        while (it2.hasNext()) {
                            ImageRequest replayed = (ImageRequest) it2.next();
                            // Removing through the iterator is the only removal allowed while this
                            // loop runs.
                            it2.remove();
                            if (replayed.owner.loggingEnabled) {
                                PicassoLog.logDebug("Dispatcher", "replaying", replayed.request.logId());
                            }
                            dispatcher7.f(replayed, false);
                        }
                        return;
                    case 10:
                        com.squareup.picasso.b dispatcher8 = (com.squareup.picasso.b) target;
                        dispatcher8.getClass();
                        return;
                    case 11:
                        Object pausedTag = message.obj;
                        com.squareup.picasso.b dispatcher9 = (com.squareup.picasso.b) target;
                        // add returns false for a tag that is already paused, so a repeated pause
                        // does nothing.
                        if (dispatcher9.g.add(pausedTag)) {
                            Iterator it3 = dispatcher9.d.values().iterator();
                            while (it3.hasNext()) {
                                com.squareup.picasso.a pausedHunter = (com.squareup.picasso.a) it3.next();
                                boolean logging = pausedHunter.b.loggingEnabled;
                                ImageRequest single = pausedHunter.k;
                                ArrayList requests = pausedHunter.l;
                                // A hunter may hold one request in k and more in l. Only hunters
                                // with at least one request are examined.
                                boolean hasRequests = (requests == null || requests.isEmpty()) ? false : true;
                                if (single != null || hasRequests) {
                                    if (single != null && single.tag.equals(pausedTag)) {
                                        pausedHunter.d(single);
                                        dispatcher9.f.put(single.getTarget(), single);
                                        if (logging) {
                                            PicassoLog.logWithReason("Dispatcher", "paused", single.request.logId(), "because tag '" + pausedTag + "' was paused");
                                        }
                                    }
                                    if (hasRequests) {
                                        // Walking from the end keeps the remaining indexes valid
                                        // if the list shrinks during the loop.
                                        for (int size = requests.size() - 1; size >= 0; size--) {
                                            ImageRequest queued = (ImageRequest) requests.get(size);
                                            if (queued.tag.equals(pausedTag)) {
                                                pausedHunter.d(queued);
                                                dispatcher9.f.put(queued.getTarget(), queued);
                                                if (logging) {
                                                    PicassoLog.logWithReason("Dispatcher", "paused", queued.request.logId(), "because tag '" + pausedTag + "' was paused");
                                                }
                                            }
                                        }
                                    }
                                    // A hunter left with no requests by the pause is removed from
                                    // d through the iterator.
                                    if (pausedHunter.b()) {
                                        it3.remove();
                                        if (logging) {
                                            PicassoLog.logWithReason("Dispatcher", "canceled", PicassoLog.describe(pausedHunter, ""), "all actions paused");
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    case 12:
                        Object resumedTag = message.obj;
                        com.squareup.picasso.b dispatcher10 = (com.squareup.picasso.b) target;
                        // remove returns false for a tag that was never paused, and then nothing
                        // is resumed.
                        if (dispatcher10.g.remove(resumedTag)) {
                            Iterator it4 = dispatcher10.f.values().iterator();
                            while (it4.hasNext()) {
                                ImageRequest pausedRequest = (ImageRequest) it4.next();
                                if (pausedRequest.tag.equals(resumedTag)) {
                                    // The list is created lazily, so message 13 is sent only when
                                    // at least one paused request matched.
                                    if (resumedRequests == null) {
                                        resumedRequests = new ArrayList();
                                    }
                                    resumedRequests.add(pausedRequest);
                                    it4.remove();
                                }
                            }
                            if (resumedRequests != null) {
                                Handler mainHandler = dispatcher10.i;
                                mainHandler.sendMessage(mainHandler.obtainMessage(13, resumedRequests));
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        // Unknown what values go to the main thread wrapped in TaskRunnable 14.
                        MainThread.HANDLER.post(new TaskRunnable(14, this, message));
                        return;
                }
            case 3:
                switch (message.what) {
                    case 0:
                        ((RequestStats) target).cacheHits++;
                        return;
                    case 1:
                        ((RequestStats) target).cacheMisses++;
                        return;
                    case 2:
                        RequestStats requestStats = (RequestStats) target;
                        int originalSize = message.arg1;
                        // Averages use integer division. Originals of 100 and 101 bytes give an
                        // average of 100.
                        int originalCount = requestStats.originalBitmapCount + 1;
                        requestStats.originalBitmapCount = originalCount;
                        // arg1 is widened to long before adding, so the running total does not
                        // overflow int.
                        long originalBytes = originalSize;
                        requestStats.totalOriginalBitmapSize += originalBytes;
                        requestStats.averageOriginalBitmapSize = requestStats.totalOriginalBitmapSize / originalCount;
                        return;
                    case 3:
                        RequestStats requestStats2 = (RequestStats) target;
                        int transformedSize = message.arg1;
                        requestStats2.transformedBitmapCount++;
                        long transformedBytes = transformedSize;
                        requestStats2.totalTransformedBitmapSize += transformedBytes;
                        requestStats2.averageTransformedBitmapSize = requestStats2.totalTransformedBitmapSize / requestStats2.transformedBitmapCount;
                        return;
                    case 4:
                        RequestStats requestStats3 = (RequestStats) target;
                        // Download size arrives boxed in obj rather than arg1, so sizes beyond int
                        // range fit.
                        Long downloadSize = (Long) message.obj;
                        requestStats3.downloadCount++;
                        long longValue = downloadSize.longValue();
                        long total = requestStats3.totalDownloadSize + longValue;
                        requestStats3.totalDownloadSize = total;
                        int count = requestStats3.downloadCount;
                        requestStats3.averageDownloadSize = total / count;
                        return;
                    default:
                        MainThread.HANDLER.post(new TaskRunnable(16, this, message));
                        return;
                }
            case 4:
                MessageHub messageHub = (MessageHub) target;
                messageHub.getClass();
                // Only what 6688 with a PlaybackInfo payload is handled. Anything else is dropped
                // silently.
                if (message.what == 6688) {
                    Object payload = message.obj;
                    if (payload instanceof PlaybackInfo) {
                        PlaybackInfo playbackInfo = (PlaybackInfo) payload;
                        TaskRunnable taskRunnable = new TaskRunnable(19, messageHub, playbackInfo);
                        // postToHandler chooses between queuing on messageHub.handler and running
                        // inline on this handler's thread.
                        if (playbackInfo.postToHandler) {
                            messageHub.handler.post(taskRunnable);
                            return;
                        } else {
                            taskRunnable.run();
                            return;
                        }
                    }
                    return;
                }
                return;
            */
            case 5:
                super.handleMessage(message);
                if (1 != message.what) {
                    return;
                }
                // arg2 > 0 guards the division. Progress is arg1 of arg2 bytes: 5242880 of
                // 20971520 gives 25%, 5M and 20M, with megabytes truncated.
                if (message.arg1 >= 0 && message.arg2 > 0) {
                    MessageFormat.format("{0}%, {1}M/{2}M", Integer.valueOf((int) ((float) message.arg1 / message.arg2 * 100.0f)), Integer.valueOf(message.arg1 / 1024 / 1024), Integer.valueOf(message.arg2 / 1024 / 1024));
                    String logTag = ((AppDownloadService) target).logTag;
                    String[] progress = new String[3];
                    progress[0] = StringUtils2.appendIntAndString(new StringBuilder(), (int) ((float) message.arg1 / message.arg2 * 100.0f), "");
                    progress[1] = "" + (message.arg1 / 1024 / 1024);
                    progress[2] = "" + (message.arg2 / 1024 / 1024);
                    // Posted under the download_app_progress tag as three strings: percent, done
                    // MB and total MB.
                    EventBus.getDefault().post(progress, "download_app_progress");
                }
                return;
            case 6:
                // The loading indicator is dismissed and delegate is cleared for every message,
                // whatever its what. A second message then finds delegate null and starts nothing.
                LoadingUtils.dismiss();
                if (message.what == 1) {
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    payResult.getResult();
                    // Only status "9000" counts as success. Any other status, including null,
                    // opens ChargeResultActivity with type 2.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        AdLoadCallback adLoadCallback = (AdLoadCallback) target;
                        CallbackDispatcher nativeEventForwarder = (CallbackDispatcher) adLoadCallback.delegate;
                        if (nativeEventForwarder != null) {
                            nativeEventForwarder.getClass();
                            RepositoryHolder.repository.fetchUserInfo(new MultiCallbackHandler(nativeEventForwarder, 3), true);
                        }
                    } else {
                        AdLoadCallback adLoadCallback2 = (AdLoadCallback) target;
                        CallbackDispatcher nativeEventForwarder2 = (CallbackDispatcher) adLoadCallback2.delegate;
                        if (nativeEventForwarder2 != null) {
                            nativeEventForwarder2.getClass();
                            Intent intent = new Intent(((ChargeVipActivity) nativeEventForwarder2.delegate).mContext, ChargeResultActivity.class);
                            intent.putExtra("type", 2);
                            ((ChargeVipActivity) nativeEventForwarder2.delegate).startActivity(intent);
                        }
                    }
                }
                ((AdLoadCallback) target).delegate = null;
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Handler() binds to the calling thread's looper and throws if that thread has none.
     */
    public DialogHandler(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    /**
     * Same as the first constructor, with the arguments in a different order.
     */
    public DialogHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }
}
