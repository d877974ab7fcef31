/*
 * Builds Retrofit clients for one base host and subscribes the Observables they return. Each
 * getRetrofitInstance call assembles a new OkHttp client with timeouts, a LoggingInterceptor that
 * adds auth and device headers and an optional TokenInterceptor, then adds Gson conversion and
 * RxJava 2 call adapters. The static fields are process-wide settings shared by all instances. The
 * toSubscribe helpers run work on the io scheduler and deliver results on the Android main thread.
 */
package com.library.net.http;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *   desc   : 网络请求工厂
 * </pre>
 */
public class ApiFactory {

    /**
     * Value is in milliseconds (5000) and is passed with TimeUnit.MILLISECONDS, so the effective
     * read and connect timeouts are 5 seconds.
     */
    public static int HTTP_CONNECT_TIMEOUT = 5 * 1000;

    public static String readSd = "1";

    /**
     * Read by LoggingInterceptor on every request as the deviceId header value; it starts empty,
     * so requests carry an empty deviceId until this is assigned.
     */
    public static String deviceIdOrMac = "";
    public static String onlyDeviceId = "";

    public static String versionName = "";
    public static String versionCode = "";

    public static String packageName = "";
    public static String deviceInfo = "";

    public static String apiHeaderToken = "";
    public static String apiSignKey = "";


    /**
     * Base URL handed to Retrofit, which rejects a base URL not ending in a slash, so a bad host
     * fails when a Retrofit is built, not in the constructor.
     */
    private String HttpHost;
    public Context mContext;

    private final String TAG = "ApiFactory";

    public ApiFactory(Context mContext, String HttpHost) {
        this.mContext = mContext;
        this.HttpHost = HttpHost;
    }


    /**
     * Returns a new, empty, mutable map on each call, so callers can fill it without affecting one
     * another.
     */
    public static Map<String, String> getHttpParamMap() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    /**
     * 获取接口调用工具
     */
    public ApiService getApiService() {

        // A new OkHttp client and Retrofit are built on every call, and with no listener no
        // TokenInterceptor is attached.
        Retrofit retrofit = getRetrofitInstance(null);
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService;
    }


    /**
     * 初始化Retrofit
     */
    public Retrofit getRetrofitInstance(TokenInterceptor.OnTokenExpiredListener listener) {

        // The timeout is read from the static field here, so a changed HTTP_CONNECT_TIMEOUT
        // affects only clients built afterwards.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);

        // Application interceptors run in the order added, so the token interceptor below sees the
        // request after LoggingInterceptor has added its headers.
        LoggingInterceptor interceptor = new LoggingInterceptor(mContext);
        builder.addInterceptor(interceptor);

        if (listener != null) {
            TokenInterceptor tokenInterceptor = new TokenInterceptor();
            tokenInterceptor.setOnTokenExpiredListener(listener);
            builder.addInterceptor(tokenInterceptor);
        }

        // OkHttp is given the same trust manager that the socket factory was built with.
        X509TrustManager trustManager = defaultTrustManager();
        builder.sslSocketFactory(defaultSslSocketFactory(trustManager), trustManager);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(HttpHost);
        retrofitBuilder.client(builder.build());

        Gson gson = new Gson();
        final GsonConverterFactory factory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(factory);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofitBuilder.build();
    }


    /**
     * Takes the timeout in seconds rather than milliseconds, e.g. time 30 gives 30-second read and
     * connect timeouts; it adds a TokenInterceptor even for a null listener and sets no custom
     * socket factory, so OkHttp's default TLS setup applies.
     */
    public Retrofit getRetrofitInstance(TokenInterceptor.OnTokenExpiredListener listener, long time) {

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(time, TimeUnit.SECONDS);
        builder.connectTimeout(time, TimeUnit.SECONDS);

        LoggingInterceptor interceptor = new LoggingInterceptor(mContext);
        builder.addInterceptor(interceptor);

        TokenInterceptor tokenInterceptor = new TokenInterceptor();
        tokenInterceptor.setOnTokenExpiredListener(listener);
        builder.addInterceptor(tokenInterceptor);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(HttpHost);
        retrofitBuilder.client(builder.build());

        Gson gson = new Gson();
        final GsonConverterFactory factory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(factory);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }

    /**
     * 系统默认的证书校验
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            // A null KeyStore loads the platform's default trusted CAs; the first X509TrustManager
            // found is returned, and if none exists or setup fails an IllegalStateException is
            // thrown.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static SSLSocketFactory defaultSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }


    public <T> void toSubscribe(Observable<T> observable, Observer<T> disposableSubscriber) {
        // Upstream work and disposal run on the io scheduler while every callback arrives on the
        // Android main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableSubscriber);
    }

    public <T> Observable<T> toSubscribeChain(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
       // Subscribes on whatever threads the observable already uses and returns the input itself,
       // not the subscribed chain, so subscribing to the result again starts a separate
       // subscription.
       observable.subscribe(onNext,onError,onComplete,onSubscribe);
        return observable;
    }

    public <T> Observable<T> toSubscribe(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete, onSubscribe);
        return observable;
    }

    /**
     * RxJava 2 rejects null callbacks, so rxConfig and all three of its fields must be set before
     * this call; they are captured here, so a later recycle() does not affect this subscription.
     */
    public <T> Observable<T> toSubscribe(Observable<T> observable, Consumer<? super T> onNext, RxConfig rxConfig) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, rxConfig.onError, rxConfig.onComplete, rxConfig.onSubscribe);
        return observable;
    }

}
