/*
 * Sends a JSON body to a url with an API key header on whichever thread runs it, then reports the
 * outcome by posting a task to the main looper. No network posts a TaskRunner of type 0, a request
 * that returns without throwing posts a DelayedRunnable of type 0 that calls the tracker's
 * onSuccess, and any Throwable posts a TaskRunner of type 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;
import com.bytedance.sdk.commonsdk.biz.proguard.network.ProcessInfo;

import java.util.HashMap;

/**
 * Posts the JSON body to the url and reports the outcome on the main thread.
 */
public final class ListenerHolder implements Runnable {
    /**
     * Shared by every instance and bound to the main looper, so all three outcome tasks run on the
     * main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final ResultCallback callback;
    public final String url;
    public final String apiKey;
    public final String body;

    public ListenerHolder(String str, String str2, String str3, ResultTracker resultTracker, Context context) {
        this.url = str;
        this.apiKey = str2;
        this.body = str3;
        this.callback = resultTracker;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = mainHandler;
        try {
            // The network check comes before any request is built, so offline runs never reach the
            // net client.
            if (!ProcessInfo.isNetworkAvailable(this.context)) {
                handler.post(new TaskRunner(this, 0, 0));
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("Content-Type", "application/json");
            hashMap.put("X-APIKEY", this.apiKey);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            AppLog.getNetClient().a(this.url, hashMap, this.body.getBytes());
            handler.post(new DelayedRunnable(this, 0));
        } catch (Throwable error) {
            error.printStackTrace();
            handler.post(new TaskRunner(this, 1, 0));
        }
    }
}
