/*
 * Sends each WebView download to the system as a VIEW intent for its URL instead of downloading it
 * inside the app.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 下载监听
 */
public final class ExternalDownloadListener implements DownloadListener {

    public final Context context;

    public ExternalDownloadListener(Activity activity) {
        this.context = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Errors are swallowed, for example when no app can handle the URL, and the download then
        // does nothing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK starts the viewer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
