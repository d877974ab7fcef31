/*
 * Turns the WebView callbacks for one e page into work on the d object taken from that page's h
 * field. Page start, finish and network errors are logged through ColorParser, and a finish or an
 * error shows the page's refresh button again. SSL errors go to a TaskRunnable posted on the d
 * object's activity. Link clicks are dispatched to the d object, opened as a VIEW intent, or
 * consumed. Requests can be answered from local files that LocalWebPayManager maps by URL. Every
 * callback except shouldInterceptRequest locks the d object, so they never interleave with each
 * other or with other code that locks it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.commonsdk.biz.proguard.biz.BizContext;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.runner.TaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.StatRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.util3.UrlUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.webpay.LocalWebPayHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.webpay.LocalWebPayManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class BridgeWebViewClient extends WebViewClient {

    /**
     * Each callback reads the d object again from this page's h field, so they all lock the same
     * instance.
     */
    public final com.alipay.sdk.m.c0.e webView;

    public BridgeWebViewClient(com.alipay.sdk.m.c0.e page) {
        this.webView = page;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        com.alipay.sdk.m.c0.e page = this.webView;
        com.alipay.sdk.m.c0.d controller = (com.alipay.sdk.m.c0.d) page.h;
        // The log entry, j() and the button change run as one step under the d object's lock.
        synchronized (controller) {
            // The logged value joins elapsed-realtime millis and the formatted URL with a bar, for
            // example 12345|url, under tag h5ldd here and h5ld on start.
            ColorParser.stashLog(controller.g_3, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + UrlUtils.formatForLog(url));
            controller.j();
            page.getRefreshButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        com.alipay.sdk.m.c0.d controller = (com.alipay.sdk.m.c0.d) this.webView.h;
        synchronized (controller) {
            ColorParser.stashLog(controller.g_3, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + UrlUtils.formatForLog(url));
            // j() is skipped for an empty URL and for any URL ending in .apk.
            if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                controller.j();
            }
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        com.alipay.sdk.m.c0.e page = this.webView;
        com.alipay.sdk.m.c0.d controller = (com.alipay.sdk.m.c0.d) page.h;
        synchronized (controller) {
            // The h flag is set to true here and never cleared in this class.
            controller.h = true;
            ColorParser.logInfo(controller.g_3, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
            page.getRefreshButton().setVisibility(View.VISIBLE);
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        com.alipay.sdk.m.c0.d controller = (com.alipay.sdk.m.c0.d) this.webView.h;
        synchronized (controller) {
            Activity activity = controller.a_4;
            // Without an activity nothing is logged and the handler is neither proceeded nor
            // cancelled here.
            if (activity != null) {
                ColorParser.logInfo(controller.g_3, "net", "SSLError", "2-" + sslError);
                // The handler travels inside the TaskRunnable; DialogButtonListener kind 0 cancels
                // an SslErrorHandler held in a TaskRunnable's error field.
                activity.runOnUiThread(new TaskRunnable(10, controller, activity, sslErrorHandler));
            }
        }
    }

    /**
     * Returns null, so the WebView loads normally, unless the manager is enabled, maps the URL to
     * a name and that file exists.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        ((com.alipay.sdk.m.c0.d) this.webView.h).getClass();
        LocalWebPayManager localWebPayManager = LocalWebPayHolder.instance;
        boolean enabled = localWebPayManager.isEnabled();
        WebResourceResponse webResourceResponse = null;
        if (enabled) {
            String localPath;
            if (localWebPayManager.isEnabled()) {
                // the query string is ignored when looking up the local file
                String key;
                int queryIndex;
                if (!TextUtils.isEmpty(url) && (queryIndex = url.indexOf('?')) != -1) {
                    key = url.substring(0, queryIndex);
                } else {
                    key = url;
                }
                // A missing or empty map entry gives an empty path, which skips the file step
                // below.
                if (!TextUtils.isEmpty((CharSequence) localWebPayManager.urlToFileMap.get(key))) {
                    localPath = localWebPayManager.localDir + "/" + ((String) localWebPayManager.urlToFileMap.get(key));
                } else {
                    LogUtils.d("LocalWebPayManager", "getLocalFilePath get null, url：" + url);
                    localPath = "";
                }
            } else {
                localPath = "";
            }
            LogUtils.d("LocalWebPayManager", "getLocalFilePath result:" + localPath);
            if (!TextUtils.isEmpty(localPath)) {
                File file = new File(localPath);
                if (file.exists()) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        String str4 = "UTF-8";
                        // The MIME type comes from the text after the last dot, js for
                        // localDir/a.js; with no dot, lastIndexOf gives -1 and the whole path is
                        // used as the extension.
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(localPath.substring(localPath.lastIndexOf(".") + 1));
                        HashMap<String, String> hashMap = new HashMap<>();
                        // The wildcard header lets pages from any origin read these local
                        // responses.
                        hashMap.put("Access-Control-Allow-Origin", "*");
                        webResourceResponse = new WebResourceResponse(mimeTypeFromExtension, str4, fileInputStream);
                        webResourceResponse.setResponseHeaders(hashMap);
                    } catch (Throwable th) {
                        LogUtils.e(th);
                    }
                }
            }
            if (webResourceResponse != null) {
                LogUtils.d("mspl", "shouldInterceptRequest return not null, url=" + url);
            }
        }
        return webResourceResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        com.alipay.sdk.m.c0.d controller = (com.alipay.sdk.m.c0.d) this.webView.h;
        synchronized (controller) {
            if (!TextUtils.isEmpty(url)) {
                Activity activity = controller.a_4;
                // With no activity, or when interceptUrl returns true, the URL is consumed and
                // nothing else is done.
                if (activity != null && !UrlUtils.interceptUrl(activity, url, controller.g_3)) {
                    if (url.startsWith("alipayjsbridge://")) {
                        controller.f(url.substring(17));
                    } else {
                        if (TextUtils.equals(url, "sdklite://h5quit")) {
                            controller.d(false);
                            return true;
                        }
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            // http and https links are not loaded by this WebView; they go to b on
                            // the d object's j field.
                            controller.j.b(url);
                            return true;
                        }
                        // Any other scheme goes to the system as a VIEW intent. If that fails and
                        // a BizContext exists, the exception's simple class name and stack trace
                        // are recorded.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        } catch (Throwable th) {
                            BizContext bizContext = controller.g_3;
                            if (bizContext != null) {
                                String simpleName = th.getClass().getSimpleName();
                                StatRecorder recorder = bizContext.statRecorder;
                                recorder.getClass();
                                recorder.record("biz", simpleName, StatRecorder.stackTraceOf(th));
                            }
                        }
                        return true;
                    }
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
