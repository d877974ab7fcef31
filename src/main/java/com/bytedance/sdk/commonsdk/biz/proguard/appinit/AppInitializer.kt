package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider
import com.bytedance.sdk.commonsdk.biz.proguard.request2.BottomErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvoza.bbappyjjc.App
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import kotlinx.coroutines.CoroutineScope

/**
 * Order matters: the statistics SDK is configured before push registration, and image, player and
 * share setup run on the caller's thread after that.
 */
fun AppInitializer(app: App, defaultScope: CoroutineScope) {
    //初始化友盟统计
    val context: Context = app.applicationContext
    UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
    PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
        override fun onSuccess(str: String) {
            //获取设备的token
            HjApis.bindPushToken(str)
        }
        override fun onFailure(str: String, str1: String) {
        }
    })
    //初始化播放器与状态页配置
    initDataCacheStrategy()
    //初始化微信分享
    initWxShare()
}

/**
 * 初始化播放器与状态页配置
 */
private fun initDataCacheStrategy() {
    LoadSir.beginBuilder()
        .addCallback(ErrorStatePage())
        .addCallback(EmptyStatePage())
        .addCallback(LoadingStatePage())
        .addCallback(BottomErrorStatePage())
        // The loading page is shown until another state is chosen. It is registered above.
        .setDefaultCallback(LoadingStatePage::class.java)
        .commit()
}


private fun initWxShare() {
    val wechatShare = WxApiProvider.wechatShare
    // true asks the WeChat SDK to check the app signature. The same app id must be used here and
    // in registerApp.
    val api = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID", true)
    wechatShare.api = api
    api.registerApp(
        "YOUR_WECHAT_APP_ID"
    )
}
