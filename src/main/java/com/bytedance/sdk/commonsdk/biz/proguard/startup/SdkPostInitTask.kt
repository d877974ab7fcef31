package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.bytedance.sdk.commonsdk.biz.proguard.appinit.AppInitializer
import com.zalvoza.bbappyjjc.App
import kotlinx.coroutines.CoroutineScope

/**
 * The SDK setup that follows the ad and story SDKs: statistics, push, images, player and share.
 */
class SdkPostInitTask(private val app: App) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The instance is discarded; any setup happens in AppInitializer's constructor.
        AppInitializer(app, scope)
    }
}
