/*
 * Groups static helpers for downloading and rewriting files. downloadFile2 validates its arguments
 * and returns an existing file at once. Otherwise it builds an OkHttp client with logging and
 * download interceptors, publishes that builder through the shared HttpClientHolder, and starts a
 * Retrofit call whose result reaches a DownloadObserver on the main thread. saveResponseBody
 * appends a body to a file and posts progress to the main looper, and removeBlankLines strips
 * leading blank lines through a temporary file.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.download.HttpLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.download.ProgressRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.download.RequestInterceptor;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.rx.DownloadObserver;
import com.google.gson.Gson;
import com.library.net.http.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 文件下载
 */
public abstract class DownloadUtils {

    /**
     * Bit field changed by setFlags; its start value 112 has bit 1 clear.
     */
    public static int flags = 112;
    public static SimpleDateFormat dateFormat;

    /**
     * The formatter is built on first call with the default locale and the same instance is
     * returned afterwards.
     */
    public static DateFormat getDateFormat() {
        if (null == dateFormat) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
        return dateFormat;
    }

    public static final void logEvent(String str, String str2){

    }

    public static void downloadFile2(String baseUrl, String url, String path, com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener listener) {
        // TextUtils treats null and empty alike, so either is reported before any file or network
        // work.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            listener.onError("url or path empty");
            return;
        }

        File file = new File(path);
        // An existing file counts as finished without checking its size or contents, and no
        // request is made.
        if (file.exists()) {
            listener.onFinish(file);
            return;
        }

        com.bytedance.sdk.commonsdk.biz.proguard.http.HttpBean _HttpBean = new com.bytedance.sdk.commonsdk.biz.proguard.http.HttpBean();
        _HttpBean.baseUrl = baseUrl;
        _HttpBean.url = url;
        _HttpBean.path = path;
        _HttpBean.listener = listener;
        NetworkChecker.getTarget(url, path).length();

        DownloadObserver downloadSubscriber = new DownloadObserver(listener, 1);

        RequestInterceptor Envelope = new RequestInterceptor();
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Each timeout is 15 seconds; interceptors run in the order added: RequestInterceptor,
        // body-level logging, then DownloadInterceptor carrying the bean.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                //打印请求和返回的信息
                .addInterceptor(Envelope)
                .addInterceptor(logInterceptor);
        DownloadInterceptor e = new DownloadInterceptor();
        e.httpBean = _HttpBean;
        // The client is later built from this static holder, so it uses whatever builder the
        // holder has at that moment.
        com.bytedance.sdk.commonsdk.biz.proguard.download.HttpClientHolder.builder = okhttpBuilder.addInterceptor(e);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        Gson g = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(g);
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory gateInterceptor = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(gateInterceptor);
        OkHttpClient client = com.bytedance.sdk.commonsdk.biz.proguard.download.HttpClientHolder.builder.build();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        ApiService api = builder.build().create(ApiService.class);
        // Work runs on the io scheduler and results are observed on the Android main thread, so
        // the listener is called there.
        api.downloadFile("bytes=0-", url)//断点下载
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadSubscriber);
    }


    /**
     * 删除文件开头的空行
     */
    public static void removeBlankLines(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return; // 如果文件不存在，直接返回
        }

        // Writing to a .tmp sibling first leaves the original intact until the copy completes.
        File tempFile = new File(filePath + ".tmp");

        try (BufferedReader reader = new BufferedReader(new FileReader(file));
             BufferedWriter writer = new BufferedWriter(new FileWriter(tempFile))) {

            String line;
            boolean firstNonBlankLine = false; // 标记是否已遇到第一行非空行
            // Example: lines blank, spaces, a, blank, b become a, blank, b, each ending with the
            // platform line separator, since only the run before the first non-blank line is
            // dropped.
            while ((line = reader.readLine()) != null) {
                if (firstNonBlankLine) {
                    // 如果第一行非空行已遇到，直接写入后续各行
                    writer.write(line);
                    writer.newLine();
                } else if (!line.trim().isEmpty()) {
                    // 如果当前行不为空，写入并标记第一行非空行已遇到
                    writer.write(line);
                    writer.newLine();
                    firstNonBlankLine = true;
                }
                // 跳过前面的空行
            }

        } catch (IOException e) {
            e.printStackTrace();
            return; // 如果发生异常，直接返回
        }

        // The temp file replaces the original only after a successful delete; if delete fails,
        // both files stay.
        if (file.delete()) {
            tempFile.renameTo(file);
        }
    }



    /**
     * 将响应体追加写入文件，并在主线程回调下载进度
     */
    public static void saveResponseBody(ResponseBody responseBody, String filePath, com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener downloadCallback) throws IOException {
        // OkHttp reports -1 here when the size is unknown, which makes the reported total one less
        // than the bytes already on disk.
        long length = responseBody.contentLength();
        final File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        byte[] buf = new byte[1024 * 4];
        int len;
        RandomAccessFile accessFile = new RandomAccessFile(file, "rwd");
        // Writing resumes at the end of the file. Example: with 1000 bytes on disk and a 4000-byte
        // body, the reported total is 5000 and the count climbs from 1000 to 5000.
        long range = file.length();
        long currentLength = range;
        accessFile.seek(currentLength);
        while ((len = responseBody.byteStream().read(buf)) != -1) {
            accessFile.write(buf, 0, len);
            currentLength += len;
            // Each chunk of up to 4096 bytes posts a new ProgressRunnable, so progress arrives on
            // the main thread after the write.
            new Handler(Looper.getMainLooper()).post(new ProgressRunnable(length + range, currentLength, downloadCallback));
        }
        accessFile.close();
    }

    public static final void setFlags(int i) {
        // Masking with -3 clears bit 1 and keeps the rest, then i shifted left by one is ORed in.
        // Example: flags 112 with i 1 gives 114, with i 0 stays 112, and i 3 gives 118.
        flags = (i << 1) | (flags & -3);
    }
}
