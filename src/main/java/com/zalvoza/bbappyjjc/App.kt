/*
 * Sets up the process on start: storage, logging, the event bus, activity callbacks and analytics
 * pre-init. The ad SDK and NovSdk are started only when the stored agree_agreement flag is true.
 * onCreate must run first, because it sets the static instance, initializes MMKV and takes the
 * oldConfig snapshot, and later code reads all three. onConfigurationChanged diffs each new
 * configuration against that snapshot to reapply day or night theming.
 */
package com.zalvoza.bbappyjjc

import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.multidex.MultiDex
import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppInfoHolder
import com.bytedance.sdk.commonsdk.biz.proguard.support.AppSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.core.Logs
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.AppStartupCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.LiveEventBusLogger
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.RestrictedAdController
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.SdkInitCallback
import com.bytedance.sdk.commonsdk.biz.proguard.startup.CoroutineHelper
import com.bytedance.sdk.commonsdk.biz.proguard.startup.SdkPostInitTask
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityTracker
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.NovSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.net.http.ApiFactory
import com.tencent.mmkv.MMKV
import com.zalvoza.bbappyjjc.read.AppConst.AppInfo
import com.zalvoza.bbappyjjc.read.ThemeConfig
import com.umeng.commonsdk.UMConfigure
import java.net.NetworkInterface
import java.util.Collections
import java.util.logging.Level
import org.litepal.LitePal

class App  : Application() {

    /**
     * Lateinit snapshot that onCreate assigns before any configuration diff can read it.
     */
    lateinit var oldConfig: Configuration

    companion object {

        /**
         * Assigned right after super.onCreate, so initSdks can later pass it to NovSdk.init.
         */
        lateinit var instance: App

        /**
         * Sets ApiFactory.deviceIdOrMac from WxApiProvider.getDeviceId; initSdks calls it after
         * ApiFactory's version code and package name are set and before the ad SDK starts.
         */
        @JvmStatic
        fun loadDeviceId(context: Context) {
            val deviceId: String = WxApiProvider.getDeviceId(context)
            var macAddress: String = ""
            try {
                val it: Iterator<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator()
                while (it.hasNext()) {
                    val networkInterface: NetworkInterface = it.next()
                    // Only the interface named wlan0 is read, and the loop ends there even if it
                    // reports no hardware address.
                    if (networkInterface.name != "wlan0") {
                        continue
                    } else {
                        val hardwareAddress: ByteArray? = networkInterface.hardwareAddress
                        if (hardwareAddress != null) {
                            val buf: StringBuilder = StringBuilder()
                            val length = hardwareAddress.size
                            for (i in 0 ..< length) {
                                var b = hardwareAddress[i]
                                // Each byte becomes two uppercase hex digits and a colon, so bytes
                                // 0x0A and 0xFF build "0A:FF:".
                                buf.append(String.format("%02X:", java.lang.Byte.valueOf(b.toByte())))
                            }
                            // This removes the trailing colon; the emptiness check stops a
                            // zero-length address from calling deleteCharAt(-1).
                            if (!TextUtils.isEmpty(buf)) {
                                buf.deleteCharAt(buf.length - 1)
                            }
                            macAddress = buf.toString()
                            break
                        } else {
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure while listing interfaces is printed and leaves macAddress empty, and
                // the method continues.
                e.printStackTrace()
            }
            TextUtils.isEmpty(macAddress)
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            ApiFactory.deviceIdOrMac = WxApiProvider.getDeviceId(context)
        }
    }

    var label: String? = null

    var counter = 0

    var enabled = false

    var fullScreenAd: TTFullScreenVideoAd?  = null

    var scope: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null

    @JvmField
    var initialized = false

    /**
     * Read in onCreate with a default of false, so the SDKs stay off until agree_agreement is
     * stored as true.
     */
    var agreedToAgreement = false

    @JvmField
    val tag = "App"

    val sdkSettingFile = "SDK_Setting_5792545.json"

    fun initSdks() {
        val app = this
        val con = app.applicationContext
        val packageName = app.packageName
        CoroutineHelper.launch(block = AppStartupCoroutine(app))
        ApiFactory.versionCode = DensityUtils.getVersionCode(app.applicationContext).toString()
        ApiFactory.packageName = packageName
        loadDeviceId(con)
        // Ad SDK config is built and applied before TTAdSdk.start, with RestrictedAdController as
        // the custom controller and multi-process support off.
        TTAdSdk.init(app,
            TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useMediation(true)
                .appName("示例应用-android-正式")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4).supportMultiProcess(false)
                .customController(RestrictedAdController()).build())
        TTAdSdk.start(SdkInitCallback(app))
        val config = NovSdkConfig.Builder().debug(true).build()
        // Uses the static instance, which is already set because onCreate assigns it before
        // calling this.
        NovSdk.init(instance, sdkSettingFile, config)
        CoroutineHelper.launch(block = SdkPostInitTask(app))
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before the superclass stores it, so getBaseContext returns
        // the wrapped one.
        super.attachBaseContext(PermissionHolder.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // diff returns a bitmask of changed fields, so theming is reapplied only when uiMode
        // changed, for example night mode, and not on a rotation alone.
        if ((newConfig.diff(oldConfig) and ActivityInfo.CONFIG_UI_MODE) != 0) {
            ThemeConfig.applyDayNight(this)
        }
        // A copy is stored so the next diff compares against this exact snapshot.
        oldConfig = Configuration(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        val TAG = "App"
        Logs.log(TAG, "onCreate")
        // The report is built only when INFO is loggable, and runCatching means lines appended
        // before a failure are still logged.
        if (Logs.logger().isLoggable(Level.INFO)) {
            val sb = StringBuilder()
            runCatching {
                sb.append("MANUFACTURER=").append(Build.MANUFACTURER).append("\n")
                sb.append("BRAND=").append(Build.BRAND).append("\n")
                sb.append("MODEL=").append(Build.MODEL).append("\n")
                sb.append("SDK_INT=").append(Build.VERSION.SDK_INT).append("\n")
                sb.append("RELEASE=").append(Build.VERSION.RELEASE).append("\n")
                val webViewUserAgent =
                    kotlin.runCatching { WebSettings.getDefaultUserAgent(AppContext.getContext()) }
                        .fold({ it }, { it.localizedMessage ?: "null" })
                sb.append("WebViewUserAgent=").append(webViewUserAgent).append("\n")
                val appInfo: AppInfo = AppInfoHolder.getInfo().value
                sb.append("versionName=").append(appInfo.versionName).append("\n")
                sb.append("versionCode=").append(appInfo.versionCode).append("\n")
            }
            Logs.logger().log(Level.INFO, "DeviceInfo $sb")
        }
        oldConfig = Configuration(resources.configuration)
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)
            .enableLogger(AppSettings.isLogEnabled()).setLogger(LiveEventBusLogger())
        registerActivityLifecycleCallbacks(ActivityCallbacks)
        ConfigStore.defaultPrefs(this)
            .registerOnSharedPreferenceChangeListener(AppSettings)
        LitePal.initialize(this)
        MultiDex.install(this)
        UMConfigure.setLogEnabled(true)
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "official")
        val mmKV = MMKV.defaultMMKV()
        // First launch only: with isInit absent, LISTEN_LAST_TIME is set to 30 * 60 = 1800 and
        // isInit is stored, so later launches keep the saved value.
        if (!mmKV.containsKey("isInit")) {
            MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 30 * 60)
            MMKV.defaultMMKV().putBoolean("isInit", true)
        }
        agreedToAgreement = PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("agree_agreement", false)
        if (agreedToAgreement) {
            initSdks()
        }
        System.currentTimeMillis()
        // Registered after ActivityCallbacks, so both receive activity events in registration
        // order.
        registerActivityLifecycleCallbacks(ActivityTracker(this, 2))
    }

    override fun onTerminate() {
        super.onTerminate()
    }
}
