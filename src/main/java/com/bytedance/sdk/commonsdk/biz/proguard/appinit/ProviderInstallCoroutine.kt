/*
 * Loads the Google Play services package context and reflectively calls its provider installer's
 * insertProvider with that context. Any failure, such as the package being absent, is printed and
 * otherwise ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.zalvoza.bbappyjjc.App

/**
 * 通过 Google Play 服务安装安全提供程序
 */
class ProviderInstallCoroutine(private val app: App) {

    suspend operator fun invoke() {
        val app = app
        val context = AppContext.get()
        try {
            val gmsContext = context.createPackageContext("com.google.android.gms",
                Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
            gmsContext.classLoader
                .loadClass("com.google.android.gms.common.security.ProviderInstallerImpl")
                .getMethod("insertProvider", Context::class.java)
                .invoke(null, gmsContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
