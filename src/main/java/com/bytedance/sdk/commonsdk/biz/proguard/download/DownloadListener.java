package com.bytedance.sdk.commonsdk.biz.proguard.download;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * Told on the main thread when a file download starts, finishes with the saved file, or fails.
 */
public interface DownloadListener {
    /**
     * The disposable lets the caller cancel the download.
     */
    void onStart(Disposable disposable);

    void onFinish(File file);

    void onError(String msg);

    /** Bytes saved so far out of total; nothing by default. */
    default void onProgress(long total, long current) {
    }
}
