package com.bytedance.sdk.commonsdk.biz.proguard.core

import com.zalvoza.bbappyjjc.App
import com.zalvoza.bbappyjjc.read.AppConst.AppInfo

/**
 * The installed version of the app, read from the package manager on first use.
 */
object AppInfoHolder {
    private val info = lazy {
        val context = App.instance
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode needs API 28 or later. A missing versionName becomes "".
        AppInfo(packageInfo.longVersionCode, packageInfo.versionName ?: "")
    }

    /**
     * The package manager is read only on the first value access. Later calls reuse the result.
     */
    fun getInfo(): Lazy<AppInfo> = info
}
