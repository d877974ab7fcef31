package com.zalvoza.bbappyjjc.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadProgressObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DialogHandler;

/**
 * Downloads the app package named by the intent's data through the system DownloadManager. Its
 * progress is watched by a DownloadProgressObserver and posted by stateReceiver as
 * download_app_progress.
 */
public class AppDownloadService extends Service {
    public String logTag = "AppDownloadService";
    public DownloadManager downloadManager;
    public long downloadId;
    public Handler stateReceiver;
    public DownloadProgressObserver progressObserver;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding is refused.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Runs on the main looper, so progress posts reach the UI thread.
        stateReceiver = new DialogHandler(Looper.getMainLooper(), this, 5);
        // DownloadManager.Request accepts only http or https URIs and throws for any other scheme.
        DownloadManager.Request request = new DownloadManager.Request(intent.getData());
        // Always the same file name in this app's external files, which needs no storage
        // permission.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "app.apk");
        // Each start overwrites this id, so only the latest download is tracked.
        downloadId = downloadManager.enqueue(request);
        progressObserver = new DownloadProgressObserver(this);
        // true includes child URIs, so the observer fires on changes to any of this app's
        // downloads.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, progressObserver);
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Null when onStartCommand never ran.
        if (progressObserver != null) {
            getContentResolver().unregisterContentObserver(progressObserver);
        }
        super.onDestroy();
    }
}
