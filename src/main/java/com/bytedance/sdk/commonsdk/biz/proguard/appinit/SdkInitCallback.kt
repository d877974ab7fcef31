/*
 * Handles the ad SDK's init result. On success it builds a non-debug, new-user DJX config with a
 * privacy controller and router, initializes DJX with the app's settings file, then starts it;
 * failure only reads app.tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchAdapter
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zalvoza.bbappyjjc.App

class SdkInitCallback(val app: App) : TTAdSdk.Callback {

    override fun success() {
        val app = app
        app.tag
        val config = DJXSdkConfig.Builder()
            .debug(false)
            .newUser(true)
            .build()
        config.setPrivacyController(NoTeenagerPrivacyController())
        config.setRouter(DispatchAdapter(6))
        // init must come before start, because start relies on the configured SDK.
        DJXSdk.init(App.instance, app.sdkSettingFile, config)
        DJXSdk.start(SdkStartListener(app))
    }

    override fun fail(i: Int, msg: String) {
        val app = app
        app.tag
    }
}
