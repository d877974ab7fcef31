/*
 * Serves two unrelated roles, chosen by the constructor and reusing the same untyped fields. Built
 * through getInstance, it wraps a local HTTP proxy server that is started once and published in
 * AppContext.proxyServer. In that role, getProxyUrl turns a media URL into a cached file URI, a
 * loopback proxy URL, or the URL itself. Built from a CacheLock and CacheEditor, it is an edit
 * handle for getEditFile and release. Calling a method of the other role fails with
 * ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player2;

import android.content.Context;
import android.net.Uri;

import com.bytedance.sdk.commonsdk.biz.proguard.config.PlayerConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.cookie.TaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.diskcache.CacheEditor;
import com.bytedance.sdk.commonsdk.biz.proguard.diskcache.CacheLock;
import com.bytedance.sdk.commonsdk.biz.proguard.diskusage.LruDiskUsage;
import com.bytedance.sdk.commonsdk.biz.proguard.diskusage.TouchFileTask;
import com.bytedance.sdk.commonsdk.biz.proguard.limit.StorageLimiter;
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyCache;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxySelectorWrapper;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyServerState;
import com.bytedance.sdk.commonsdk.biz.proguard.request.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.scaling.MediaPlayerBase;
import com.bytedance.sdk.commonsdk.biz.proguard.source.SourceInjector;
import com.bytedance.sdk.commonsdk.biz.proguard.support.PlaybackTime;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlayStatsTracker {
    public static PlayStatsTracker instance;
    public Object executor;
    public Object cache;
    public boolean running;
    public Object server;

    public PlayStatsTracker(Context context) {
        ProxyServerState httpProxyCacheServer = AppContext.proxyServer;
        // The server is built only when none has been published yet; otherwise the existing one is
        // shared.
        if (httpProxyCacheServer == null) {
            RequestContext requestContext = new RequestContext(context, 4);
            LruDiskUsage diskUsage = new LruDiskUsage();
            requestContext.diskUsage = diskUsage;
            ProxyCache proxyCache = new ProxyCache((File) requestContext.cacheDir, (PlaybackTime) requestContext.playbackTime, diskUsage, (StorageLimiter) requestContext.limiter, (SourceInjector) requestContext.injector);
            httpProxyCacheServer = new ProxyServerState();
            httpProxyCacheServer.lock = new Object();
            httpProxyCacheServer.executor = Executors.newFixedThreadPool(8);
            httpProxyCacheServer.pending = new ConcurrentHashMap();
            httpProxyCacheServer.cache = proxyCache;
            try {
                InetAddress byName = InetAddress.getByName("127.0.0.1");
                ServerSocket serverSocket = new ServerSocket(0, 8, byName);
                int localPort = serverSocket.getLocalPort();
                httpProxyCacheServer.serverSocket = serverSocket;
                httpProxyCacheServer.port = localPort;
                List list = ProxySelectorWrapper.selectors;
                ProxySelector proxySelector = ProxySelector.getDefault();
                // Replaces the process-wide default ProxySelector with a wrapper around the
                // previous one, given the proxy's port.
                ProxySelector.setDefault(new ProxySelectorWrapper(proxySelector, localPort));
                CountDownLatch countDownLatch = new CountDownLatch(1);
                Thread thread = new Thread(new TaskRunnable(httpProxyCacheServer, countDownLatch, 28));
                httpProxyCacheServer.serverThread = thread;
                thread.start();
                // Blocks until the latch, handed only to the server thread's TaskRunnable, reaches
                // zero; the server is published only after that.
                countDownLatch.await();
                AppContext.proxyServer = httpProxyCacheServer;
            } catch (IOException | InterruptedException e) {
                httpProxyCacheServer.executor.shutdown();
                throw new IllegalStateException("Error starting local proxy server", e);
            }
        }
        this.server = httpProxyCacheServer;
        this.executor = Executors.newSingleThreadExecutor();
        this.cache = new LinkedHashMap();
        this.running = true;
    }

    public static PlayStatsTracker getInstance(Context context) {
        // Double-checked under the class lock, so concurrent first calls build one instance; the
        // application context is passed rather than the caller's.
        if (instance == null) {
            synchronized (PlayStatsTracker.class) {
                if (instance == null) {
                    instance = new PlayStatsTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void release() {
        CacheLock.completeEdit((CacheLock) this.server, this, false);
    }

    public PlayStatsTracker(CacheLock cacheLock, CacheEditor cacheEditor) {
        this.server = cacheLock;
        this.executor = cacheEditor;
        // An entry that is not yet readable gets one written flag per value slot; a readable one
        // gets null.
        this.cache = cacheEditor.readable ? null : new boolean[cacheLock.valueCount];
    }

    public final File getEditFile() {
        File file;
        synchronized ((CacheLock) this.server) {
            // Only the editor that currently owns the entry may get its file; any other caller
            // gets IllegalStateException.
            if (((CacheEditor) this.executor).owner != this) {
                throw new IllegalStateException();
            }
            // Marks slot 0 as written; the guard matters because the flag array is null for
            // readable entries.
            if (!((CacheEditor) this.executor).readable) {
                ((boolean[]) this.cache)[0] = true;
            }
            // Returns slot 0's file, and the directory is created under the same lock so the
            // caller can write to it at once.
            file = ((CacheEditor) this.executor).files[0];
            ((CacheLock) this.server).directory.mkdirs();
        }
        return file;
    }

    public final String getProxyUrl(String str) {
        LogQueueHolder.consume(((LinkedHashMap) this.cache).get(str));
        File file = ((ProxyServerState) this.server).getCacheFile(str);
        // A complete cache file under 1024 bytes is deleted and the original URL is returned. With
        // no complete file, a partial '<name>.download' under 1048576 bytes (1 MiB) also returns
        // the original URL. For example, a 600 KB partial returns str, while a 2 MiB partial falls
        // through to the proxy URL.
        if (file.exists()) {
            if (file.length() < 1024L) {
                file.delete();
                return str;
            }
        } else {
            ProxyCache proxyCache = (ProxyCache) ((ProxyServerState) this.server).cache;
            File cacheRoot = proxyCache.cacheRoot;
            proxyCache.nameGenerator.getClass();
            String tempName = PlaybackTime.nameFor(str) + ".download";
            File tempFile = new File(cacheRoot, tempName);
            if (!tempFile.exists() || tempFile.length() < 1048576L) {
                return str;
            }
        }
        ProxyServerState httpProxyCacheServer2 = (ProxyServerState) this.server;
        // True only for a complete file of at least 1024 bytes. A TouchFileTask is queued on the
        // player's executor and the file URI is returned.
        if (httpProxyCacheServer2.getCacheFile(str).exists()) {
            File cacheFile = httpProxyCacheServer2.getCacheFile(str);
            try {
                // keeps the IOException handler below legal
                if (false) {
                    throw (IOException) null;
                }
                MediaPlayerBase mediaPlayerBase = ((ProxyCache) httpProxyCacheServer2.cache).player;
                ((ExecutorService) mediaPlayerBase.delegate).submit(new TouchFileTask(mediaPlayerBase, cacheFile));
            } catch (IOException e) {
                Objects.toString(cacheFile);
            }
            return Uri.fromFile(cacheFile).toString();
        }
        Locale locale = Locale.US;
        try {
            String encode = URLEncoder.encode(str, "utf-8");
            return "http://127.0.0.1:" + httpProxyCacheServer2.port + "/" + encode;
        } catch (UnsupportedEncodingException e2) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new RuntimeException("Error encoding url", e2);
        }
    }

    public final void pause(boolean z) {
        int i = PlayerConfig.defaults;
        // running is written only by the Context constructor, pause and resume.
        this.running = false;
        Iterator it = ((LinkedHashMap) this.cache).entrySet().iterator();
        if (it.hasNext()) {
            LogQueueHolder.consume(((Map.Entry) it.next()).getValue());
            throw null;
        }
    }

    public final void resume(boolean z) {
        int i = PlayerConfig.defaults;
        this.running = true;
        Iterator it = ((LinkedHashMap) this.cache).entrySet().iterator();
        if (it.hasNext()) {
            LogQueueHolder.consume(((Map.Entry) it.next()).getValue());
            throw null;
        }
    }

    /**
     * Leaves every field null and running false.
     */
    public PlayStatsTracker() {
    }
}
