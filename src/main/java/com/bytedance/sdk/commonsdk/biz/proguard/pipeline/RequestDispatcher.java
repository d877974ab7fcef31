/*
 * Turns an image request into a future. It merges the listeners, chooses the request level,
 * assigns a sequential id, builds the producer state and wraps it in a ResponseFuture on the given
 * scheduler. An exception during that setup is returned inside a FailedResultFuture rather than
 * thrown. The id counter is the only state shared between calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import com.bytedance.sdk.commonsdk.biz.proguard.future.AbstractResultFuture;
import com.bytedance.sdk.commonsdk.biz.proguard.future.FailedResultFuture;
import com.bytedance.sdk.commonsdk.biz.proguard.future.ResponseFuture;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ProducerListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ResultSink;
import com.bytedance.sdk.commonsdk.biz.proguard.producer.ProducerState;
import com.bytedance.sdk.commonsdk.biz.proguard.producer.Scheduler;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.DataSource;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.ProducerFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.ProducerSequence;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.Trace;
import com.bytedance.sdk.commonsdk.biz.proguard.media.UriUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.openid.ViewCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request.CacheKey;
import com.bytedance.sdk.commonsdk.biz.proguard.request.RequestLevel;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestDispatcher {
    public final RequestConfig configuration;
    public final ProducerListener requestListener;
    public final ProducerSequence producerSequence;
    public final DataSource dataSource;

    static {
        new CancellationException("Prefetching is not enabled");
    }

    /**
     * getAndIncrement hands out 0, 1, 2 and so on as string ids, and concurrent submits each get a
     * distinct one.
     */
    public final AtomicLong idCounter = new AtomicLong();

    public RequestDispatcher(RequestConfig requestConfig, Set set, ViewCallback dataSource, ProducerFactory producerSequence) {
        this.configuration = requestConfig;
        this.requestListener = new ProducerListener(set);
        this.dataSource = dataSource;
        this.producerSequence = producerSequence;
    }

    public final AbstractResultFuture submitRequest(Scheduler scheduler, CacheKey cacheKey, RequestLevel requestLevel, Object obj, ResultSink resultSink) {
        Trace.mark();

        // With no extra sinks the shared listener is used as is. With one sink it is wrapped
        // together with that sink, and with both sinks the caller's sink comes before the cache
        // key's. This runs outside the try, so a null cacheKey throws instead of producing a
        // failed future.
        final ResultSink resultSink2 = cacheKey.resultSink;
        ProducerListener requestListener2 = this.requestListener;
        if (resultSink == null) {
            if (resultSink2 != null) {
                requestListener2 = new ProducerListener(requestListener2, resultSink2);
            }
        } else if (resultSink2 == null) {
            requestListener2 = new ProducerListener(requestListener2, resultSink);
        } else {
            requestListener2 = new ProducerListener(requestListener2, resultSink, resultSink2);
        }
        ProducerListener requestListener3 = requestListener2;
        try {
            // Combines the key's lowest level with the requested level through
            // RequestLevel.getMax.
            RequestLevel max = RequestLevel.getMax(cacheKey.lowestLevel, requestLevel);

            // The sixth argument is always false. The seventh is true when the key is a prefetch
            // or its uri is not accepted by UriUtils.isHttpUri.
            ProducerState producerState = new ProducerState(cacheKey, String.valueOf(this.idCounter.getAndIncrement()),
                    requestListener3, obj, max, false, cacheKey.isPrefetch || !UriUtils.isHttpUri(cacheKey.uri), cacheKey.priority);
            Trace.mark();

            AbstractResultFuture fetchFuture = new ResponseFuture(scheduler, producerState, requestListener3);
            Trace.mark();

            return fetchFuture;
        } catch (Exception e) {
            // Setup failures come back as a completed failed future, so callers must check the
            // future and not rely on an exception. The id may already have been used up by then.
            FailedResultFuture resultFuture = new FailedResultFuture();
            resultFuture.setException(e);
            return resultFuture;
        } finally {
            // Runs on both the success and the failure path.
            Trace.mark();
        }
    }
}
