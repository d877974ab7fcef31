/*
 * Carries the state of one image request: the request, its id copied at construction, a listener
 * taken from the RequestConfig, an optional callback, the Future of the running work and a cancel
 * flag. cancelTask interrupts that Future and clears the field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decode2;

import com.bytedance.sdk.commonsdk.biz.proguard.listener.ResultListener;
import com.bytedance.sdk.commonsdk.biz.proguard.runner.ImageRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.runner.RequestConfig;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchContext {
    public volatile FetchCallback callback;
    public ResultListener listener;
    public final ImageRequest request;
    public final String requestId;

    public volatile Future task;

    public volatile AtomicBoolean cancelled = new AtomicBoolean();

    public FetchContext(ImageRequest request, RequestConfig options) {
        this.callback = null;
        this.task = null;
        this.request = request;
        this.requestId = request.requestId;
        // RequestConfig is assigned straight to the ResultListener field, so the options object
        // itself serves as the listener.
        this.listener = options;
    }

    public final void cancelTask() {
        // The volatile field is read once into a local, so the null check and the cancel act on
        // the same Future even if another thread replaces the field.
        Future task = this.task;
        if (task != null) {
            // Passing true interrupts the worker thread if the task is already running.
            task.cancel(true);
            this.task = null;
        }
    }
}
