/*
 * Runs the app's start-up setup in a fixed order. It initialises the statistics and push SDK with
 * the application context and registers for push, sending the device token to
 * HjApis.bindPushToken. It then builds Fresco's image pipeline with a private disk cache, sets
 * global video-player and LoadSir state-page defaults, and creates the WeChat API object kept in
 * WxApiProvider.wechatShare. Each step writes process-wide state, and a second call repeats every
 * step: the Fresco path only logs a warning when it is already initialised.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.StrictMode
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider
import com.bytedance.sdk.commonsdk.biz.proguard.request2.BottomErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.internal.Suppliers
import com.facebook.common.logging.FLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.systrace.FrescoSystrace
import com.facebook.soloader.SoLoader
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvoza.bbappyjjc.App
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

fun AppInitializer(app: App, defaultScope: CoroutineScope) {
    //初始化友盟统计
    val context: Context = app.applicationContext
    UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
    // The token arrives through this callback, so binding happens whenever the SDK reports
    // success, not in step with the calls below; the failure branch does nothing.
    PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
        override fun onSuccess(str: String) {
            //获取设备的token
            HjApis.bindPushToken(str)
        }
        override fun onFailure(str: String, str1: String) {
        }
    })
    //初始化图片库
    initImageLoader(app)
    //初始化播放器与状态页配置
    initDataCacheStrategy()
    //初始化微信分享
    initWxShare()
}

/**
 * Does by hand what Fresco.initialize does: it warns on re-initialisation, loads native libraries
 * through SoLoader, installs an ImagePipelineFactory built from the config below, and sets up
 * SimpleDraweeView.
 */
private fun initImageLoader(app: App) {
    val configBuilder = DiskCacheConfig.newBuilder(app).apply {
        // The disk cache lives in the "wbepimages" folder under the app's private cache directory.
        setBaseDirectoryPathSupplier(Suppliers.of(app.cacheDir))
        setBaseDirectoryName("wbepimages")
        // 1024L * 1024 * 1024 = 1,073,741,824 bytes, a 1 GiB cap on the disk cache.
        setMaxCacheSize(1024L * 1024 * 1024)
    }
    val cacheConfig = configBuilder.build()

    val pipelineConfig = ImagePipelineConfig.newBuilder(app.applicationContext).apply {
        setResizeAndRotateEnabledForNetwork(true)
        setDownsampleEnabled(true)
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha, so a 1000x1000
        // image decodes to about 2 MB rather than 4 MB.
        setBitmapsConfig(Bitmap.Config.RGB_565)
        setMainDiskCacheConfig(cacheConfig)
    }.build()
    FrescoSystrace.isTracing()
    val alreadyInitialized = Fresco.hasBeenInitialized()
    // This only logs. Setup carries on and replaces the earlier pipeline factory further down.
    if (alreadyInitialized) {
        if (FLog.isLoggable(5)) {
            val canonicalName = Fresco::class.java.simpleName
            FLog.w(
                canonicalName,
                "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
            )
        }
    }
    // Fresco keeps the flag private: only Fresco.initialize sets it.
    try {
        FrescoSystrace.isTracing()
        val soLoaderInitialized = SoLoader.isInitialized()
        // The disk-write allowance covers SoLoader.init's file access. The previous policy it
        // returns is restored in finally, even if init throws.
        val allowThreadDiskWrites = StrictMode.allowThreadDiskWrites()
        try {
            SoLoader.init(app, 0)
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskWrites)
        }
        FrescoSystrace.isTracing()
    } catch (e: IOException) {
        FrescoSystrace.isTracing()
        // The checked IOException is rethrown unchecked, so start-up fails rather than going on
        // without native libraries.
        throw RuntimeException("Could not initialize SoLoader", e)
    }
    val applicationContext = app.applicationContext
    // The check and setInstance happen under the class lock so another thread's initialisation
    // can't interleave. Any earlier instance is overwritten.
    synchronized(ImagePipelineFactory::class.java) {
        if (ImagePipelineFactory.hasBeenInitialized() && FLog.isLoggable(5)) {
            val canonicalName2 = ImagePipelineFactory::class.java.simpleName
            FLog.w(
                canonicalName2,
                "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior."
            )
        }
        ImagePipelineFactory.setInstance(ImagePipelineFactory(pipelineConfig))
    }
    FrescoSystrace.isTracing()
    // The supplier's constructor reads the pipeline factory, so this call has to come after
    // setInstance.
    SimpleDraweeView.initialize(PipelineDraweeControllerBuilderSupplier(applicationContext))
    FrescoSystrace.isTracing()
    FrescoSystrace.isTracing()
}

/**
 * 初始化播放器与状态页配置
 */
private fun initDataCacheStrategy() {
    /* Left out of the build (README, "Parts of first-commit files left out").
    val factory = DecoderFactory()
    val config = HashTimeCache()
    PlayerManager.initConfig(
        PlayerOptions().apply {
            muted = false
            keepScreenOn = true
            autoPlay = true
            loop = true
            bitmapConfig = config
            quality = 0
            decoderFactory = factory
            executorSupplier = PlayerExecutorSupplier(1)
            resizeOnChange = false
        }
    )
    */
    // PlayerManager and PlayerOptions copy DKPlayer's VideoViewManager and VideoViewConfig; the settings go to
    // DKPlayer's own. The decoder, render view and progress classes above are missing: DKPlayer's defaults stand.
    VideoViewManager.setConfig(
        VideoViewConfig.newBuilder()
            .setLogEnabled(false)
            .setEnableOrientation(true)
            .setPlayOnMobileNetwork(true)
            .setEnableAudioFocus(true)
            .setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
            .setAdaptCutout(false)
            .build()
    )
    // Registers four state pages. LoadingStatePage is the default, so a view wrapped by LoadSir
    // shows loading first. The default class must be one of the added callbacks.
    LoadSir.beginBuilder()
        .addCallback(ErrorStatePage())
        .addCallback(EmptyStatePage())
        .addCallback(LoadingStatePage())
        .addCallback(BottomErrorStatePage())
        .setDefaultCallback(LoadingStatePage::class.java)
        .commit()
}


/**
 * The third argument to createWXAPI turns on signature checking. The same app id is passed to both
 * createWXAPI and registerApp.
 */
private fun initWxShare() {
    val wechatShare = WxApiProvider.wechatShare
    val api = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID", true)
    // The api is stored on the shared provider before registration, so anything reading
    // wechatShare.api gets this object.
    wechatShare.api = api
    api.registerApp(
        "YOUR_WECHAT_APP_ID"
    )
}
