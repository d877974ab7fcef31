/*
 * Splash screen that first checks a stored agreement flag: without it a popup that cannot be
 * dismissed is shown, with it prepareSplash runs. prepareSplash starts several config requests,
 * then at once reads cached config from the default SharedPreferences without waiting for those
 * responses. It then takes one of three paths: fetch user info when a login token is stored, show
 * an open ad, or log in as a visitor. The open ad is either a mediated splash ad with a 2500 ms
 * timeout or an image ad loaded by Glide into the content frame. mSetting must be set in initView
 * before any of these run, and navigateToHome ends the flow.
 */
package com.zalvoza.bbappyjjc.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.WindowCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.UserInfoCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SplashRequestInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.OpenUrlClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SplashImageLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SplashLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SplashAdEventListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorDispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ConfigResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.PicParamsBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcMediationSplashBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity<AcMediationSplashBinding> {

    public final String tag = SplashActivity.this.getClass().getSimpleName();

    /**
     * Set in prepareSplash from the cached task ids, with a fixed fallback when empty, and read by
     * loadSplashAd as the ad slot code id.
     */
    public String adCodeId;
    public FrameLayout contentFrame;

    public static final int DEFAULT_VALUE = 0;

    public boolean adLoaded;

    public CountDownTimer countDownTimer;


    @Override
    public final void initView() {
        // Nothing else in this class reads contentFrame; loadSplashAd uses mViewBinding.fmContent.
        contentFrame = findViewById(R.id.fm_content);
        // Every later token and config read goes through mSetting, so it must be assigned here
        // before prepareSplash or requestVisitorLogin runs.
        mSetting = PreferenceManager.getDefaultSharedPreferences(App.instance);
        RepositoryHolder.repository.getProtocol2(null, null, true);
        // Defaults to false, so on a first launch, with nothing stored, the popup path runs.
        final boolean isAgree = mSetting.getBoolean("agree_agreement", false);
        if (isAgree) {
            prepareSplash();
        } else {
            // Agreement popup that cannot be dismissed by back press or outside touch
            PopupInfo popupConfig = new PopupInfo();
            popupConfig.hasShadowBg = Boolean.TRUE;
            Boolean disabled = Boolean.FALSE;
            popupConfig.atView = null;
            popupConfig.popupPosition = null;
            popupConfig.navigationBarColor = 0;
            popupConfig.isRequestFocus = true;
            popupConfig.dismissOnBackPressed = disabled;
            popupConfig.dismissOnTouchOutside = disabled;
            // Replaces the 0 set a few lines above, so the popup's navigation bar uses
            // main_color_night.
            popupConfig.navigationBarColor = getColor(R.color.main_color_night);
            // The popup spans the full screen width in pixels.
            popupConfig.popupWidth = DensityUtils.getScreenWidth(this);
            BasePopupView popupView = new PrivacyPopup(this, this, 0);
            popupView.popupInfo = popupConfig;
            popupView.show();
        }
    }

    @Override
    public final void bodyMethod() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate for the theme to apply to the window it creates.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    public final void prepareSplash() {
        final boolean noLoginState = TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(mSetting));
        // The loading overlay is shown only when no token is stored; navigateToHome or the
        // mediated ad branch of loadSplashAd dismisses it.
        if (noLoginState) {
            LoadingUtils.show(this, true);
        }
        final RemoteRepository repository = RepositoryHolder.repository;
        repository.getApiService()
                .getTaskBaseConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConfigResponseConsumer(2, null, repository),
                        new ErrorDispatchConsumer(null, 4)
                ).isDisposed();
        final SharedPreferences prefs0 = PreferenceManager.getDefaultSharedPreferences(App.instance);
        AdConfigKeyResolver.getTaskConfig(prefs0);
        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(App.instance);
        repository.getApiService().getPhotoAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ConfigResponseConsumer(4, null, repository),
                        new ErrorDispatchConsumer(null, 6)
                ).isDisposed();
        AdConfigKeyResolver.getPicConfigIds(sp2);
        repository.fetchSwitchConfig(null, true);
        String openSplit = AdConfigReader.getValue(repository.userInfo, "OPEN", "OPEN_APP_ID", AdConfigKeyResolver.getTaskConfig(mSetting));
        boolean showOpenAd = "1".equals(openSplit);
        // The non-short-circuit | always calls getPicParams. For example, openSplit "0" with an
        // AD_SET_OPEN entry gives false | true = true, so an image ad can still be shown.
        showOpenAd = showOpenAd | (PicAdReader.getPicParams("AD_SET_OPEN", AdConfigKeyResolver.getPicConfigIds(mSetting)) != null);
        // Unlike the other two requests, this one is observed on the io scheduler, so its consumer
        // does not run on the main thread.
        repository.getApiService().getTaskId()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new ConfigResponseConsumer(6, null, repository),
                        new ErrorDispatchConsumer(null, 8)
                ).isDisposed();
        final TaskIdsBack actBack = AdConfigKeyResolver.getTaskIds
                (PreferenceManager.getDefaultSharedPreferences(App.instance));
        // With no cached task ids both the user info and ad paths are skipped and the flow falls
        // through to visitor login.
        if (actBack != null) {
            adCodeId = AdCodeReader.getCodeId("OPEN", "OPEN_AD_ID", actBack);
            if (TextUtils.isEmpty(adCodeId)) {
                adCodeId = "YOUR_OPEN_AD_CODE_ID";
            }
            // With a token, UserInfoCallback decides the next step; the return keeps
            // requestVisitorLogin from also running.
            if (!TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(mSetting))) {
                repository.fetchUserInfo(new UserInfoCallback(this, 0), true);
                return;
            } else if (showOpenAd) {
                loadSplashAd();
                return;
            }
        }
        // Reached when no task ids are cached, or when there is no token and no open ad is
        // configured.
        requestVisitorLogin();
    }

    public final void navigateToHome() {
        LoadingUtils.dismiss();
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }

    public final void requestVisitorLogin() {
        // A stored token skips the network call and goes straight home.
        if (!TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(mSetting))) {
            navigateToHome();
            return;
        }
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseResponse<VisitorBack>>() {
                            @Override
                            public void accept(final BaseResponse<VisitorBack> response)
                                    throws Exception {
                                if (ResponseUtils.isSuccess(response)) {
                                    response.getData().toString();
                                    final VisitorBack data = response.getData();
                                    // The visitor token is stored in three places: the global API
                                    // header, the preferences as the login token and the
                                    // repository, before leaving.
                                    String visitorToken = ApiFactory.apiHeaderToken = data.token;
                                    AdConfigKeyResolver.saveLoginToken(
                                            mSetting, visitorToken);
                                    RepositoryHolder.repository.setToken(
                                            data.token);
                                    navigateToHome();
                                    return;
                                } else {
                                    // On a failed response, or on a request error below, the
                                    // screen stays on the splash with no navigation.
                                    ResponseUtils.showError(response);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {
                                onRequestError(SplashActivity.this, throwable);
                            }
                        }
                ).isDisposed();
    }

    /**
     * Re-reads OPEN_APP_ID rather than reusing prepareSplash's result: "1" loads the mediated
     * splash ad, any other value shows the AD_SET_OPEN image ad.
     */
    public final void loadSplashAd() {
        final RemoteRepository repository = RepositoryHolder.repository;
        String openSplit =
                AdConfigReader.getValue(repository.userInfo, "OPEN", "OPEN_APP_ID", AdConfigKeyResolver.getTaskConfig(mSetting));
        // "1" selects the mediated splash ad, anything else the configured image ad
        if ("1".equals(openSplit)) {
            // The overlay is dismissed before the SDK load, since this branch never passes through
            // navigateToHome.
            LoadingUtils.dismiss();
            final SplashRequestInfo mediationSplashRequestInfo =
                    new SplashRequestInfo("pangle", "YOUR_PANGLE_SLOT_ID", "YOUR_PANGLE_APP_ID", "");
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(this.adCodeId)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(this), DensityUtils.getScreenHeight(this))
                    .setMediationAdSlot(
                            new MediationAdSlot.Builder()
                                    .setMediationSplashRequestInfo(
                                            mediationSplashRequestInfo
                                    )
                                    .build()
                    )
                    .build();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
            SplashLoadCallback loadCallback = new SplashLoadCallback(this);
            // Kept in a field; it is not passed to loadSplashAd.
            splashAdListener = new SplashAdEventListener(this);
            // The last argument is the load timeout in milliseconds.
            adNative.loadSplashAd(adSlot, loadCallback, 2500);
            return;
        } else {
            // This branch reads adConfigBody.ad right away, so it relies on an AD_SET_OPEN entry
            // being cached. From prepareSplash it runs only when showOpenAd was true with
            // openSplit not "1", which means that entry was found.
            final PicParamsBean adConfigBody = PicAdReader.getPicParams("AD_SET_OPEN", AdConfigKeyResolver.getPicConfigIds(mSetting));
            ImageView adImage = new ImageView(this);
            adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            adImage.setOnClickListener(new OpenUrlClickListener(this, adConfigBody));
            // The watch is reported as soon as the view is built, before Glide finishes loading
            // the image.
            repository.reportAdWatch(0, adConfigBody.ad.id);
            // Fades in over 300 ms; SplashImageLoadListener gets the same config to handle the
            // load result.
            Glide.with(this).load(adConfigBody.ad.url).centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .listener(new SplashImageLoadListener(this, adConfigBody)).into(adImage);
            // Clears the frame first so the ad image is its only child.
            mViewBinding.fmContent.removeAllViews();
            mViewBinding.fmContent.addView(adImage);

        }
    }

    /**
     * Static so the anonymous error consumer can call it with the outer activity. It logs the
     * stack trace and shows a generic network-error toast.
     */
    public static void onRequestError(SplashActivity context, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(context.mContext, "网络异常，请稍后再试");
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets the content draw behind the system bars for a full-screen splash.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both checks are needed because splashAd stays null until an ad is received, and the
        // manager may be absent.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    public SplashAdEventListener splashAdListener;

    public CSJSplashAd splashAd;


}
