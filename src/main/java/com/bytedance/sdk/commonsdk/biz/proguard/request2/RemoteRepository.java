/*
 * Wraps the app's backend calls: it lazily builds one ApiFactory and ApiService, and each fetch
 * method either answers from a cached public field or sends an RxJava request subscribed on the io
 * scheduler. The fetchers share one pattern: when the cached value exists and the refresh flag is
 * false, the callback gets it at once with false as its second argument, and no request is made.
 * Otherwise a response consumer built with this repository receives the network result. Results
 * are observed on the Android main thread when a callback is given, and on io otherwise. setToken
 * clears the cached factory and services so that getApiService rebuilds them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.maps.MapUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.lists.ListUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RequestResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WithdrawalCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.WelfareBean;
import com.library.net.bean.WithdrawalConfig;
import com.library.net.http.ApiFactory;
import com.library.net.http.ApiService;
import com.library.net.http.TokenInterceptor;
import com.zalvoza.bbappyjjc.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RemoteRepository {
    public ApiFactory apiFactory;
    public ApiService apiService;
    public ApiService backupApiService;
    public UserInfoBean userInfo;
    public TaskIdsBack taskIds;
    public TaskConfigBean taskConfig;
    public TaskIdsBack pendingTaskIds;
    public WithdrawalConfig withdrawalConfig;
    public SwitchConfig switchConfig;
    public BaseResponse welfareResponse;
    /**
     * Passed to getRetrofitInstance only when apiService is built, so changing it has no effect
     * until apiService is cleared, for example by setToken.
     */
    public TokenInterceptor.OnTokenExpiredListener retrofitConfig;
    public ArrayList protocols;
    public List items;
    public PlatFormBack platform;
    public static final Logger logger = LoggerFactory.getLogger(RemoteRepository.class);

    public RemoteRepository() {
    }

    public final void reportAdWatch(int i, int i2) {
        HashMap hashMap = new HashMap();
        ListUtils.putIntPair(i, hashMap, "type", i2, "adTypeSubAdListConfigId");
        // There is no observeOn here, so both ErrorLogConsumer handlers run on an io thread. The
        // returned Disposable is not kept, so the request cannot be cancelled from here.
        getApiService().addAdsWatch(hashMap).subscribeOn(Schedulers.io()).subscribe(new ErrorLogConsumer(15), new ErrorLogConsumer(16)).isDisposed();
    }

    public final void checkVersion(Context context, boolean z) {
        // The loading indicator is shown only when z is true, and the same z is passed to both the
        // success consumer and the error consumer.
        if (z) {
            LoadingUtils.show(context, true);
        }
        HashMap map = MapUtils.mapOf("phoneEnum", "ANDROID");
        getApiService().getVersion(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VersionCheckConsumer(this, context, z), new RequestResultConsumer(context, z)).isDisposed();
    }

    public final ApiFactory getApiFactory() {
        if (apiFactory == null) {
            // The base URL comes from the system property app.api.url, with a fixed default when
            // it is unset. The header token is then read from default shared preferences each time
            // the factory is rebuilt.
            apiFactory = new ApiFactory(App.instance, System.getProperty("app.api.url", "http://service.example/api/"));
            ApiFactory.apiHeaderToken = AdConfigKeyResolver.getLoginToken(PreferenceManager.getDefaultSharedPreferences(App.instance));
            Context context = App.instance;
            String str = null;
            try {
				// If the package lookup throws, the stack trace is printed and versionName stays
				// null. Building the factory still continues.
				str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception e) {
				e.printStackTrace();
			}
			ApiFactory.versionName = str;
            // Appending an empty string turns the int version code into a String.
            ApiFactory.versionCode = DensityUtils.getVersionCode(App.instance) + "";
        }
        return apiFactory;
    }

    /**
     * A new token drops the cached clients, so the next request is built with it.
     */
    public final void setToken(String token) {
        ApiFactory.apiHeaderToken = token;
        apiFactory = null;
        apiService = null;
        backupApiService = null;
    }

    public final ApiService getApiService() {
        if (apiService == null) {
			apiService = getApiFactory().getRetrofitInstance(retrofitConfig).create(ApiService.class);
        }
        return apiService;
    }

    public final PlatFormBack fetchPlatform(RequestCallback callback, boolean forceRefresh) {
        PlatFormBack platFormBack = this.platform;
        // A cached platform with forceRefresh false goes straight to the callback, with no request
        // made.
        if (platFormBack != null && !forceRefresh) {
            if (callback != null) {
                callback.onResult(platFormBack, false);
            }
            return this.platform;
        }
        getApiService().getPlatform().subscribeOn(Schedulers.io()).observeOn(callback == null ? Schedulers.io() : AndroidSchedulers.mainThread()).subscribe(new ConfigResponseConsumer(1, callback, this), new ErrorDispatchConsumer(callback, 2)).isDisposed();
        // On a network fetch this returns the value cached before the request, which is null on
        // the first call, because ConfigResponseConsumer sets the field later.
        return this.platform;
    }

    public final void getProtocol2(String str, RequestCallback requestCallback, boolean z) {
        ArrayList arrayList = this.protocols;
        if (arrayList != null && !z) {
            // This is a linear search by flag, and the first match wins. For example, with cached
            // flags "a" and "b", str "b" hands the second entry to the callback and returns. With
            // str "c", the loop ends and a request is sent. A null cache or z true also falls
            // through to the request.
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ProtocolBack protocolBack = (ProtocolBack) it.next();
                if (protocolBack.flag.equals(str)) {
                    if (requestCallback != null) {
                        requestCallback.onResult(protocolBack, false);
                    }
                    return;
                }
            }
        }
        // ProtocolResponseConsumer receives str and the callback together with this repository. A
        // null callback keeps observation on io.
        RepositoryHolder.repository.getApiService().getProtocol().subscribeOn(Schedulers.io()).observeOn(requestCallback == null ? Schedulers.io() : AndroidSchedulers.mainThread()).subscribe(new ProtocolResponseConsumer(this, str, requestCallback), new ErrorDispatchConsumer(requestCallback, 3)).isDisposed();
    }

    public final void fetchSwitchConfig(RequestCallback callback, boolean forceRefresh) {
        SwitchConfig switchConfig = this.switchConfig;
        // Same cache-first rule as fetchPlatform, but nothing is returned, so callers only get the
        // config through the callback.
        if (switchConfig != null && !forceRefresh) {
            if (callback != null) {
                callback.onResult(switchConfig, false);
            }
            return;
        }
        getApiService().getSwitchConfig().subscribeOn(Schedulers.io()).observeOn(callback == null ? Schedulers.io() : AndroidSchedulers.mainThread()).subscribe(new ConfigResponseConsumer(3, callback, this), new ErrorDispatchConsumer(callback, 5)).isDisposed();
        // Reads the cached config; the result is not used
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance);
        SwitchConfig switchConfig2 = new Gson().fromJson(defaultSharedPreferences.getString("switchConfig", ""), SwitchConfig.class);
    }

    public final UserInfoBean fetchUserInfo(RequestCallback requestCallback, boolean z) {
        UserInfoBean userInfoBean = this.userInfo;
        if (userInfoBean != null && !z) {
            if (requestCallback != null) {
                requestCallback.onResult(userInfoBean, false);
            }
            return this.userInfo;
        }
        // Unlike the other fetchers, this always observes on the main thread, even when
        // requestCallback is null.
        getApiService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigResponseConsumer(5, requestCallback, this), new ErrorDispatchConsumer(requestCallback, 7)).isDisposed();
        // Like fetchPlatform, this returns the previously cached user before the request
        // completes.
        return this.userInfo;
    }

    public final void fetchWithdrawalConfig(WithdrawalCallback source, boolean forceRefresh) {
        WithdrawalConfig withdrawalConfig = this.withdrawalConfig;
        if (withdrawalConfig != null && !forceRefresh) {
            if (source != null) {
                // WithdrawalCallback gets the cached config with false, matching the
                // RequestCallback convention of the other fetchers.
                source.onResult(withdrawalConfig, false);
            }
            return;
        }
        getApiService().getWithdrawalConfig().subscribeOn(Schedulers.io()).observeOn(source == null ? Schedulers.io() : AndroidSchedulers.mainThread()).subscribe(new ConfigResponseConsumer(0, source, this), new ErrorDispatchConsumer(source, 1)).isDisposed();
        // Reads the cached config; the result is not used
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance);
        WithdrawalConfig withdrawalConfig2 = new Gson().fromJson(defaultSharedPreferences.getString("withdrawalConfig", ""), WithdrawalConfig.class);
    }

    /** Caches the hot-shorts task (RequestConsumer 2), which the short-drama players' leaving popup needs. */
    public final void fetchHotShort() {
        // Always sends a request with no cache check and no caller callback, and the result
        // arrives on the main thread.
        getApiService().getHotShort().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestConsumer(this, 2), new ErrorLogConsumer(14)).isDisposed();
    }

    public final boolean hasPendingWelfare() {
        BaseResponse baseResponse = this.welfareResponse;
        // True only when a cached welfare response has data, isDone is false, and shortList is
        // non-null and non-empty. Any null along the way yields false. Example: isDone false with
        // a three-item shortList gives true, while isDone true gives false whatever the list
        // holds.
        return (baseResponse == null || baseResponse.getData() == null || ((WelfareBean) this.welfareResponse.getData()).isDone || ((WelfareBean) this.welfareResponse.getData()).shortList == null || ((WelfareBean) this.welfareResponse.getData()).shortList.size() == 0) ? false : true;
    }
}
