package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpBean;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Saves the body of a download to the bean's path while the call is still on the network thread,
 * then tells the bean's listener on the main thread. A failed save deletes the partial file.
 */
public final class DownloadInterceptor implements Interceptor {
    public HttpBean httpBean;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A non-2xx answer saves nothing and never reaches onFinish.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        // The File is made before the save, so a failed save can delete what was written.
        File file = new File(httpBean.path);
        try {
            // The body is written on the network thread. The call returns only after the whole
            // file is saved.
            DownloadUtils.saveResponseBody(response.body(), httpBean.path, httpBean.listener);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            throw e;
        }
        DownloadListener listener = httpBean.listener;
        // The listener is read before posting, so onFinish goes to the listener set at save time.
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(file));
        return response;
    }
}
