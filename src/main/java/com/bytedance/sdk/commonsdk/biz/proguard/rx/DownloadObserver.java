package com.bytedance.sdk.commonsdk.biz.proguard.rx;

import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Reports a download's start and failure to its listener; the body itself is saved by the
 * download client's interceptor, which reports the finished file.
 */
public final class DownloadObserver implements Observer<ResponseBody> {
    public final DownloadListener listener;
    public final int kind;

    public DownloadObserver(DownloadListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.onStart(d);
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // Closing releases the connection; the bytes are not read here.
        responseBody.close();
    }

    @Override
    public void onError(Throwable e) {
        // A null message reaches the listener as the text "null", never as null.
        listener.onError(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
