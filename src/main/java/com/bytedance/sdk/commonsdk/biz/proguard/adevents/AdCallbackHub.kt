package com.bytedance.sdk.commonsdk.biz.proguard.adevents

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup

import com.alicom.fusion.auth.AlicomFusionAuthCallBack
import com.alicom.fusion.auth.HalfWayVerifyResult
import com.alicom.fusion.auth.error.AlicomFusionEvent
import com.alicom.fusion.auth.token.AlicomFusionAuthToken
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
/* Left out: library internals missing here.
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool
import com.bytedance.sdk.commonsdk.biz.proguard.loadcallback.ReloadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.loadcallback.SuccessLayoutHolder
import com.bytedance.sdk.commonsdk.biz.proguard.target.TargetContext
import com.bytedance.sdk.commonsdk.biz.proguard.target.ViewTarget
import com.bytedance.sdk.commonsdk.biz.proguard.load.LoadService
import com.bytedance.sdk.commonsdk.biz.proguard.recycle.PoolItem
import com.bytedance.sdk.commonsdk.biz.proguard.lottie.LottieHost
*/
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer
/* Left out: library internals missing here or left out.
import com.bytedance.sdk.commonsdk.biz.proguard.video.VideoReportHolder
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.CoroutineUtils
import com.bytedance.sdk.commonsdk.biz.proguard.text.CharTable
import com.bytedance.sdk.commonsdk.biz.proguard.eventsink.AdEventSink
import com.bytedance.sdk.commonsdk.biz.proguard.adload.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.animation.AnimationListener
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.MergeOperations
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceStorage
import com.bytedance.sdk.commonsdk.biz.proguard.device.ValueSource
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ColorParser
*/
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
/* Left out: Glide's model loaders' copies, missing here.
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelCallback
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelFactory
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelProvider
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.model.AssetModelLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.ResourceModelLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.DefaultModelLoader
*/
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportData
/* Left out: missing or left out.
import com.bytedance.sdk.commonsdk.biz.proguard.report.ItemListener
import com.bytedance.sdk.commonsdk.biz.proguard.service.ReportingDelegate
*/
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.AdErrorBridge
/* Left out: bridge names missing here.
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.BannerAdBridge
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.FeedAdBridge
*/
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialAdBridge
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdBridge2
/* Left out: library internals missing here.
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.NativeAdItem
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.SplashAdBridge
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.SplashAdItem
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierN
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlayerNotifierX
import com.bytedance.sdk.commonsdk.biz.proguard.adview.AdViewOptions
import com.bytedance.sdk.commonsdk.biz.proguard.player.PlayCallback
import com.bytedance.sdk.commonsdk.biz.proguard.progress.ProgressListener
*/
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneTimerTask
import com.bytedance.sdk.component.tracker.handler.MaterialHandler
import com.bytedance.sdk.component.tracker.event.EventRegistry
import com.bytedance.sdk.component.tracker.material.AdMaterial
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.kingja.loadsir.core.LoadLayout
import com.lxj.xpopup.core.DrawerPopupView
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.splash.SplashADZoomOutListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity

import java.io.ByteArrayInputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Queue
import java.util.Timer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One class serves many callback roles; `mode` picks the branch in shared methods and `target`
 * must hold the type that branch casts to, or it throws ClassCastException.
 */
/* Left out: the library roles' interfaces (mediation, Glide, Lottie, AppLog and OAID copies, missing here).
class AdCallbackHub : MergeOperations, IMediationCustomizeVideo, PlayCallback,
    ProgressListener, ModelFactory, ModelCallback, ModelProvider, AnimationListener, MaterialHandler,
    ValueSource, NativeADUnifiedListener, ADRewardListener, NativeADEventListener,
    SplashADZoomOutListener, AdLoadCallback, UnifiedBannerADListener, AdEventSink,
    AlicomFusionAuthCallBack {
*/
class AdCallbackHub : ADRewardListener, NativeADEventListener, AlicomFusionAuthCallBack {
    companion object {

        /* Left out: LoadSir's role over a Glide pool copy missing here: the screens use LoadSir.
        @Volatile
        @JvmField
        var instance: AdCallbackHub? = null

        @JvmStatic
        fun getInstance(): AdCallbackHub {
            // Double-checked locking: `instance` is @Volatile, so a second thread either sees the
            // finished object or takes the lock and re-checks before creating.
            instance ?: run {
                synchronized(AdCallbackHub::class.java) {
                    instance ?: run {
                        // The singleton is built with mode 0, so its `target` is a BitmapPool (the
                        // constructor's else branch).
                        instance = AdCallbackHub(0)
                        instance
                    }
                }
            }
            return instance!!
        }
        */

        @JvmStatic
        fun decodeDataUrl(imageData: String): ByteArrayInputStream {
            //check that it is an image data url
            if (!imageData.startsWith("data:image")) {
                // Only "data:image…" URLs are accepted, e.g. "data:image/png;base64,AAAA". Any
                // other scheme throws before decoding.
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            //get comma index
            val commaIndex: Int = imageData.indexOf(',')
            // Without a comma there is no payload, so this throws instead of letting substring
            // fail later.
            commaIndex.takeIf { it != -1 } ?: run {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            //check if base64
            val substring = imageData.substring(0, commaIndex)
            // The header before the comma must end with ";base64". In "data:image/png;base64,AAAA"
            // the header is "data:image/png;base64".
            if (!substring.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            val dataSpecLength: Int = commaIndex
            // The payload starts one character after the comma. In the example above the comma is
            // at index 21, so decoding starts at index 22 with "AAAA".
            val data = imageData.substring(dataSpecLength + 1)
            // Flag 0 is Base64.DEFAULT. Malformed input makes this throw IllegalArgumentException.
            var decodedBytes = Base64.decode(data, 0)

            return ByteArrayInputStream(decodedBytes)
        }

    }

    @JvmField
    var mode: Int

    @JvmField
    var target: Any?

    /* Left out: modes 3, 10 and the pool, over library internals missing here.
    constructor(i: Int) {
        // Mode 3 holds a LinkedHashMap for serializeMap, mode 10 an ArrayDeque for releaseItem,
        // and every other mode a BitmapPool of size 13.
        mode = i
        when (i) {
            3 -> {
                target = LinkedHashMap<Any, Any>()
            }

            10 -> {
                CharTable.chars
                target = ArrayDeque<Any>(0)
            }

            else -> {
                target = BitmapPool(13)
            }
        }
    }
    */

    /**
     * Used where `target` is handed in ready-made, for example the mode-16 merge helper created in
     * fetch.
     */
    constructor(theTarget: Any?, mode: Int) {
        this.mode = mode
        this.target = theTarget
    }

    /* Left out: the pool, AppLog stat map and device store, over library internals missing here.
    constructor(pool: BitmapPool) : this(pool, 0)

    /**
     * Parses the "[[key,value],...]" form that serializeMap writes. If parsing fails partway, the
     * pairs read before the error stay in the map and the error is only logged.
     */
    constructor(jsonString: String) {
        mode = 3
        target = LinkedHashMap<String, String>()
        try {
            val root = JSONArray(jsonString)
            for (i in 0 until root.length()) {
                val pair = root.getJSONArray(i)
                (target as LinkedHashMap<String, String>)[pair.getString(
                    0
                )] = pair.getString(1)
            }
        } catch (throwable: Throwable) {
            CoroutineUtils.logError(throwable)
        }
    }

    constructor(applicationContext: Application, spName: String) {
        mode = 14
        target = DeviceStorage.open(applicationContext, spName)
    }
    */

    /* Left out: OAID store and Glide loader roles, over copies missing or left out.
    /**
     * Mode 1 reads the single "device_id" value. Other modes return the whole key list of the
     * store.
     */
    override fun getEmpty(): Any? {
        return when (mode) {
            1 -> (target as BaseStore).getData("device_id")
            else -> (target as BaseStore).listKeys()

        }
    }

    override fun isValid(`val`: Any?): Boolean {
        // Null or an empty array counts as invalid.
        val data = `val` as Array<String?>?
        return null != data && data.size > 0
    }

    override fun createAssetFetcher(
        assetManager: AssetManager,
        path: String
    ): DataFetcher<*> {
        return FileDescriptorAssetPathFetcher(assetManager, path)
    }
    */

    fun readCache(key: String): String? {
        try {
            val sp: SharedPreferences? = target as SharedPreferences?
            if (sp != null) {
                // Each entry is a JSON object holding "expire_ts" and "data".
                val raw = sp.getString(key, null)
                if (raw != null) {
                    val obj = JSONObject(raw)
                    val expireTs = obj.optLong("expire_ts")
                    // 有效性判断：-1=无限期；>0=还在有效期；否则已过期 → 删掉
                    val valid = expireTs == -1L || (expireTs > 0 && System.currentTimeMillis() < expireTs)
                    if (!valid) {
                        // An expired entry is deleted on read, so the next read of the same key
                        // finds nothing.
                        val sp2 = target as SharedPreferences?
                        if (sp2 != null) sp2.edit()?.remove(key)?.apply()
                    } else {
                        return obj.optString("data")
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
        // Reached for a missing, expired or unparsable entry, or when `target` is not
        // SharedPreferences. Any error is swallowed.
        return null
    }

    /* Left out: Glide, OAID store and mediation video roles.
    override fun createUriFetcher(mediaContentUri: Uri): DataFetcher<*> {
        return StreamLocalUriFetcher(target as ContentResolver, mediaContentUri)
    }

    override fun merge(e: Any?, t: Any?, mergeStore: BaseStore): String {
        return mergeStore.reconcileString(e as String?, t as String?)
    }

    override fun getVideoUrl(): String? {
        return null
    }
    */

    fun closePopup() {
        val drawerPopupView: DrawerPopupView = target as DrawerPopupView
        drawerPopupView.dismiss()
    }

    /* Left out: splash zoom-out and Glide's model loaders, over copies missing here.
    override fun isSupportZoomOut(): Boolean {
        return true
    }


    /**
     * Mode 6 needs an AssetManager target and mode 8 a Resources target. Mode 8 routes through the
     * registry's Uri-to-AssetFileDescriptor loader.
     */
    override fun createLoader(multiFactory: ModelRegistry): ModelLoader<*, *> {
        when (mode) {
            6 -> {

                return AssetModelLoader(
                    target as AssetManager,
                    this
                )

            }

            8 -> {
                return ResourceModelLoader(
                    target as Resources, multiFactory.build(
                        Uri::class.java,
                        AssetFileDescriptor::class.java
                    )
                )

            }

            else -> {

                return DefaultModelLoader(
                    this
                )

            }
        }
    }
    */

    fun saveGrantedPermissions(grantedPermissions: ArrayList<String>) {
        // The three readTag calls run before the preferences editor is opened.
        RequestPermissionsActivity.peekTag(target as RequestPermissionsActivity)
        RequestPermissionsActivity.noteTag(target as RequestPermissionsActivity)
        grantedPermissions.toString()
        RequestPermissionsActivity.markTag(target as RequestPermissionsActivity)
        val editor = RequestPermissionsActivity.getSettings(target as RequestPermissionsActivity).edit()
        val size = grantedPermissions.size
        for (i in 0 until size) {
            // Each granted permission is stored under its own name as true. Denied permissions are
            // never written here, so this never clears an earlier grant.
            editor.putBoolean(grantedPermissions[i], true)
            editor.apply()
        }
    }

    /* Left out: Lottie's event, LoadSir's layout and the bitmap pool, over copies missing here.
    fun sendLottieEvent(type: String?) {
        val owner = LottieHost.findOwner(
            target as LottieHost
        )
        if (owner != null) {
            val report = ReportData()
            report.kind = 1
            report.source = target as LottieHost
            try {
                val root = JSONObject()
                root.put("lottieEvent", true)
                // Only "CSJCLOSE" and "clickEvent" set a "type". Any other value sends the event
                // without a type.
                if (TextUtils.equals("CSJCLOSE", type)) {
                    root.put("type", "close")
                } else if (TextUtils.equals("clickEvent", type)) {
                    root.put("type", "clickEvent")
                }
                report.data = root
                val listener: ItemListener? = LottieHost.findListener(
                    target as LottieHost
                )
                // A host with an owner but no listener throws a NullPointerException here. It is
                // not caught, because only JSONException is handled.
                listener!!.dispatch(
                    report, target as LottieHost, target as LottieHost
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun attachLoadLayout(host: Any?, callback: ReloadCallback): LoadService {
        // Every item in the pool is cast to ViewTarget, and the first one equal to `host` is used.
        for (targetContext in (target as BitmapPool).items as List<TargetContext>) {
            val viewTarget = targetContext as ViewTarget
            if (viewTarget.equals(host)) {
                val loadLayout: LoadLayout
                when (viewTarget.kind) {
                    // Kind 0 treats `host` as an Activity and wraps the first child of
                    // android.R.id.content.
                    0 -> {
                        // Content parent is :FrameLayout(android.R.id.content)
                        val activity = host as Activity
                        val contentParent: ViewGroup = activity.findViewById(android.R.id.content)
                        // Old content
                        val oldContent = contentParent.getChildAt(0)
                        // The old content is removed before being placed inside the LoadLayout,
                        // because a view can have only one parent.
                        contentParent.removeView(oldContent)

                        // Init the LoadLayout
                        val lp = oldContent.layoutParams
                        loadLayout = LoadLayout(activity, callback)
                        loadLayout.setupSuccessLayout(
                            SuccessLayoutHolder(
                                oldContent,
                                activity,
                                callback
                            )
                        )
                        // The LoadLayout takes index 0 with the old view's layout params, so the
                        // screen layout stays the same.
                        contentParent.addView(loadLayout, 0, lp)
                    }
                    else -> {
                        val oldContent = host as View
                        val contentParent = oldContent.parent as ViewGroup?
                        val index = if (contentParent == null) 0 else contentParent.childCount
                        var i = 0

                        // Finds the old view's position among its parent's children, so the
                        // LoadLayout is reinserted in the same slot. A missing parent or a view
                        // not found falls back to index 0.
                        while (true) {
                            if (i >= index) {
                                i = 0
                                break
                            }

                            if (contentParent!!.getChildAt(i) == oldContent) {
                                break
                            }
                            ++i
                        }
                        contentParent?.removeView(oldContent)
                        // Init the LoadLayout
                        val lp = oldContent.layoutParams
                        loadLayout = LoadLayout(
                            oldContent.context,
                            callback
                        )


                        loadLayout.setupSuccessLayout(
                            SuccessLayoutHolder(
                                oldContent, oldContent.context, callback
                            )
                        )
                        // With no parent, the LoadLayout is built but not attached to any view.
                        contentParent?.addView(loadLayout, i, lp)
                    }
                }
                val service = LoadService(loadLayout, target as BitmapPool)

                return service
            }
        }
        // Reached when no registered target matches `host`.
        throw IllegalArgumentException("No TargetContext fit it")
    }


    /**
     * Synchronized so concurrent releases do not race on the shared queue (mode 10).
     */
    @Synchronized
    fun releaseItem(item: PoolItem) {
        // References are cleared before pooling, so a reused item does not keep the old bitmap
        // alive.
        item.bitmap = null
        item.options = null
        (target as Queue<PoolItem>).offer(item)
    }
    */

    override fun onADClicked() {

        // Mode 20 routes through NativeAdBridge2, mode 21 through a splash item, and all other
        // modes through PlayerNotifierX. Each path does nothing when its delegate is null.
        when (mode) {
            20 -> {
                CallTracer.trace()
                val call = (target as NativeAdBridge2).bridgeDelegate
                if (call != null) {

                    call.call(60004, null, Void::class.java)
                }

            }


            /* Left out: the splash item and the player notifier are missing here.
            21 -> {
                CallTracer.trace()
                val item = (target as SplashAdBridge).item
                if (item != null) {
                    val call = item.bridgeDelegate
                    if (call != null) {

                        call.call(60004, null, Void::class.java)

                    }
                }


            }


            else -> {
                val notifier = (target as PlayerNotifierX).mGMAd
                if (notifier != null) {

                    notifier.call(1009, null, Void::class.java)

                }


            }
            */
        }
    }

    /* Left out: the player notifier and the splash item are missing here.
    override fun onADClosed() {
        val notifier = (target as PlayerNotifierX).mGMAd
        if (notifier != null) {

            notifier.call(1014, null, Void::class.java)

        }
    }

    override fun onADDismissed() {
        CallTracer.trace()
        val item = (target as SplashAdBridge).item
        if (item != null) {
            val call = item.bridgeDelegate
            if (call != null) {

                call.call(60013, null, Void::class.java)

            }
        }
    }
    */

    override fun onADError(error: AdError?) {

    }

    override fun onADExposed() {

        CallTracer.trace()
        val call = (target as NativeAdBridge2).bridgeDelegate
        if (call != null) {

            call.call(60009, null, Void::class.java)

        }


    }

    /* Left out: the splash, banner and player notifier roles, over classes missing here.
    override fun onADExposure() {

        when (mode) {


            21 -> {
                CallTracer.trace()
                val item = (target as SplashAdBridge).item
                if (item != null) {
                    val call = item.bridgeDelegate
                    if (call != null) {

                        call.call(60009, null, Void::class.java)

                    }
                }


            }


            else -> {
                val notifier = (target as PlayerNotifierX).mGMAd
                if (notifier != null) {

                    notifier.call(1008, null, Void::class.java)

                }


            }
        }
    }

    override fun onADLeftApplication() {
        val notifier = (target as PlayerNotifierX).mGMAd
        if (notifier != null) {

            notifier.call(1016, null, Void::class.java)

        }
    }

    /**
     * Creates the splash item on first load and stores it on the bridge. Later click, exposure,
     * dismiss and zoom callbacks only fire once `item` is set.
     */
    override fun onADLoaded(l: Long) {
        CallTracer.trace()
        val callbackBridge = (target as SplashAdBridge).callback
        if (callbackBridge != null) {
            val builder = MediationValueSetBuilder.create()
            var ai = (target as SplashAdBridge).item
            if (ai == null) {
                val splashAd = (target as SplashAdBridge).splashAd
                ai = SplashAdItem()
                ai!!.splashAd = splashAd
                ai!!.owner = target as SplashAdBridge
                (target as SplashAdBridge).item = ai
            }
            builder.add(50005, ai)
            builder.add(50012, l)
            callbackBridge.call(60000, builder.build(), null)
        }


    }

    override fun onADPresent() {

    }

    override fun onADReceive() {

        val notifier = (target as PlayerNotifierX)
        // The `notified` flag makes sure only the first of onADReceive and onNoAD reports to the
        // dispatcher.
        if (!notifier.notified) {
            notifier.notified = true
            if (notifier.ad != null) {

                if (notifier.slot.dispatcher.isClientBidding) {

                    val cpm = notifier.ad.getECPM()

                    // Under client bidding a non-positive eCPM is reported as 0.0. Under
                    // multi-bidding only the level is passed on.
                    notifier.setCpm(if (cpm > 0) cpm.toDouble() else 0.0)
                } else if (notifier.slot.dispatcher.isMultiBidding) {

                    notifier.setCpmLevel(notifier.ad.getECPMLevel())

                }
            }
            notifier.slot.dispatcher.notifyAdSuccess(
                notifier, notifier.mGMAd
            )
        }


    }
    */

    override fun onADStatusChanged() {

    }

    /* Left out: splash role.
    override fun onADTick(l: Long) {

    }
    */

    override fun onAuthEvent(event: AlicomFusionEvent?) {
        LoadingUtils.dismiss()
        // Only error code "400008" is handled. The toast shows only when extendData says the
        // agreement box is unchecked.
        if (event != null && event.getErrorCode()
                .equals("400008")
        ) {
            val tag = (target as NewLoginPhoneActivity).logTag
            event.getErrorCode() //协议未勾选提示 400008
            val extendData = event.extendData
            // A missing "isChecked" entry makes this cast fail on null.
            if (extendData != null && !(extendData["isChecked"] as Boolean)) {
                //未勾选协议
                ToastUtils.show(
                    (target as NewLoginPhoneActivity).mContext,
                    "请阅读并勾选协议"
                )
            }
        }
    }

    override fun onGetPhoneNumberForVerification(
        maskPhone: String?,
        event: AlicomFusionEvent?
    ): String? {
        LoadingUtils.dismiss()
        val tag = (target as NewLoginPhoneActivity).logTag
        // Returns an empty string instead of a phone number.
        return ""
    }

    override fun onHalfWayVerifySuccess(
        info: String?,
        detail: String?,
        event: AlicomFusionEvent?,
        result: HalfWayVerifyResult?
    ) {
        //处理前置判断结果
        val tag = (target as NewLoginPhoneActivity).logTag
        LoadingUtils.dismiss()
    }

    /* Left out: the feed, banner, splash and player notifier roles, over classes missing here.
    override fun onNoAD(adError: AdError?) {

        when (mode) {
            17 -> {
                adError.toString()
                CallTracer.trace()
                FeedAdBridge.notifyError(
                    target as FeedAdBridge,
                    adError
                )

            }
            18 -> {
                adError.toString()
                CallTracer.trace()
                val callbackBridge = (target as BannerAdBridge).callback
                if (callbackBridge != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(
                        50006, AdErrorBridge(
                            adError
                        )
                    )
                    callbackBridge.call(60001, builder.build(), null)
                }

            }


            21 -> {
                adError.toString()
                CallTracer.trace()
                val callbackBridge = (target as SplashAdBridge).callback
                if (callbackBridge != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(
                        50006, AdErrorBridge(
                            adError
                        )
                    )
                    callbackBridge.call(60001, builder.build(), null)
                }

            }


            else -> {
                // With a null error, the code -1 and the fixed message are reported instead.
                val notifier = (target as PlayerNotifierX)
                if (!notifier.notified) {
                    notifier.notified = true
                    notifier.slot.dispatcher.notifyAdFailed(
                        if (adError != null) adError.getErrorCode() else -1,
                        if (adError != null) adError.getErrorMsg() else "位置错误"
                    )
                }

            }
        }
    }
    */

    override fun onReward(stringObjectMap: MutableMap<String, Any>?) {
        when (mode) {
            19 -> {
                stringObjectMap.toString()
                CallTracer.trace()
                val callbackBridge = (target as InterstitialAdBridge).callbackBridge
                if (callbackBridge != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(50010, stringObjectMap)
                    callbackBridge.call(60007, builder.build(), Void::class.java)
                }
            }
            /* Left out: the player notifier is missing here.
            else -> {
                MediationApiLog.i(
                    "TMe",
                    "GdtFullVideoLoader onRewardVerify"
                )
                // Reports the reward only when the ad callback is present. Amount and name come
                // from the notifier.
                val notifier = (target as PlayerNotifierN)
                if (notifier.mGMAd != null) {
                    val builder = MediationValueSetBuilder.create()
                    builder.add(8017, true)
                    builder.add(8018, notifier.getRewardAmount())
                    builder.add(8019, notifier.getRewardName())
                    notifier.mGMAd.call(
                        1018, builder.build(), Void::class.java
                    )
                }
            }
            */

        }

    }

    override fun onSDKTokenAuthFailure(
        token: AlicomFusionAuthToken?,
        event: AlicomFusionEvent?
    ) {
        //处理取号失败事件
        LoadingUtils.dismiss()
        val tag = (target as NewLoginPhoneActivity).logTag
        // A null event throws here, so the toast and finish calls below do not run.
        event!!.getErrorCode()
        ToastUtils.show(
            (target as NewLoginPhoneActivity).mContext,
            "一键登录失败，请使用其他方式。"
        )
        (target as NewLoginPhoneActivity).finish()
    }

    override fun onSDKTokenAuthSuccess() {
        LoadingUtils.dismiss()
        (target as NewLoginPhoneActivity).loadService.showSuccess()
        val login = target as NewLoginPhoneActivity
        val tag = login.logTag
        // The countdown starts at 30 and the task fires immediately, then every 1000 ms. That
        // covers about 30 seconds.
        login.countdownSeconds = 30L
        login.tokenReady = true
        // Reuses an existing Timer, so one timer can carry several scheduled tasks.
        if (login.timer == null) {
            login.timer = Timer()
        }
        login.timer.schedule(LoginPhoneTimerTask(login, 1), 0L, 1000L)
        //快速初始化
        val business = login.fusionBusiness
        business.startSceneWithTemplateId(
            login.mContext,
            login.templateId,
            login.uiCallback
        )
    }

    override fun onSDKTokenUpdate(): AlicomFusionAuthToken? {
        //被动刷新Token情况,需要业务侧将获取Token的方法返回
        LoadingUtils.dismiss()
        val tag = (target as NewLoginPhoneActivity).logTag
        // Always returns a new, empty token.
        return AlicomFusionAuthToken()
    }

    override fun onTemplateFinish(authEvent: AlicomFusionEvent?) {
        LoadingUtils.dismiss()
        val tag = (target as NewLoginPhoneActivity).logTag
        authEvent!!.getErrorCode()
        val login = target as NewLoginPhoneActivity
        // The scene is stopped before finishing. The activity is finished only while its host is
        // still alive.
        login.fusionBusiness.stopSceneWithTemplateId(login.templateId)
        if (login.hostActivity != null && !login.hostActivity!!.isFinishing()) {
            login.finish()
        }
    }

    override fun onVerifyFailed(
        authEvent: AlicomFusionEvent?,
        token: String?
    ) {

        LoadingUtils.dismiss()
        val tag = (target as NewLoginPhoneActivity).logTag
        authEvent!!.getErrorCode()
        authEvent.getErrorMsg()
        ToastUtils.show(
            (target as NewLoginPhoneActivity).mContext,
            "一键登录失败，请使用其他方式。"
        )
        (target as NewLoginPhoneActivity).finish()

    }

    override fun onVerifyInterrupt(authEvent: AlicomFusionEvent?) {
        LoadingUtils.dismiss()
        val tag = (target as NewLoginPhoneActivity).logTag
        authEvent!!.toString()
    }

    override fun onVerifySuccess(
        token: String?,
        bizToken: String?,
        event: AlicomFusionEvent?
    ) {
        // 处理一键登录成功事件
        LoadingUtils.dismiss()
        val login = target as NewLoginPhoneActivity
        val tag = login.logTag
        // The token is stored even on the re-initialise path below.
        login.verifyToken = token

        // If the SDK token is not ready yet, fusion auth is re-initialised instead of logging in.
        if (!login.tokenReady) {
            ToastUtils.show(
                login.mContext,
                "token已过期,正在重新初始化"
            )
            login.requestToken(true)
        } else {
            login.quickLogin()
        }
    }

    /* Left out: splash zoom-out, the ad tracker's material, video reports, AppLog's stat map, the OAID store and the feed and banner loads, over classes missing or left out.
    override fun onZoomOut() {
        CallTracer.trace()
        val item = (target as SplashAdBridge).item
        if (item != null) {
            val call = item.bridgeDelegate
            if (call != null) {

                call.call(60015, null, Void::class.java)

            }
        }

    }

    override fun onZoomOutPlayFinish() {
        CallTracer.trace()
        val item = (target as SplashAdBridge).item
        if (item != null) {
            val call = item.bridgeDelegate
            if (call != null) {

                call.call(60014, null, Void::class.java)

            }
        }
    }

    override fun fillAdMaterial(material: AdMaterial?) {
        val delegate = target as ReportingDelegate
        // Runs only while the delegate is not ready. After that, the material is not delivered.
        if (!delegate.ready) {
            val helper = delegate.getHelper()
            var data = helper.data as ReportData?
            if (data != null && material != null) {
                val nativeResponse = ReportData()
                val source = data.source
                if (source != null) {
                    nativeResponse.kind = data.kind
                    val event = material.getEvent()
                    val jsonObject = ReportingDelegate.buildJson(source, nativeResponse, event)
                    val eventSource = EventRegistry.lookup(material.getKey())
                    val startList = eventSource.startEvents(event, source.getTag(), HashMap())
                    nativeResponse.data = jsonObject
                    // a missing first start event skips the end events but still keeps the response
                    run reports@{
                        if (!startList.isEmpty()) {
                            // A null first start event leaves this block early. The end events are
                            // skipped, but nativeResponse is still used.
                            val adStateReport = startList[0] ?: return@reports
                            val videoPlay = ReportData()
                            val data1 = ReportingDelegate.buildJson(source, videoPlay, adStateReport)
                            videoPlay.data = data1
                            videoPlay.source = source
                            nativeResponse.child = videoPlay
                        }
                        val endList = eventSource.endEvents(event, source.getTag(), HashMap())
                        if (!endList.isEmpty()) {
                            val playEnd = endList[0]
                            if (playEnd != null) {
                                val videoFinish = ReportData()
                                val data2 = ReportingDelegate.buildJson(source, videoFinish, playEnd)
                                videoFinish.data = data2
                                // The finish report is built but not attached to nativeResponse.
                                videoFinish.source = source
                            }
                        }
                    }
                    data = nativeResponse
                }
            }
            // The helper keeps its original data when the source is missing or the material is
            // null.
            helper.data = data
            // A null material reaches this line only when `data` was null and throws here.
            material!!.deliver(helper)
        }
    }

    override fun reportVideoAutoStart() {

    }

    override fun reportVideoBreak(currentPosition: Long) {


    }

    override fun reportVideoContinue(currentPosition: Long) {

    }

    override fun reportVideoError(currentPosition: Long, errorCode: Int, extraCode: Int) {
    }

    override fun reportVideoFinish() {

        if ((target as VideoReportHolder).reporter != null) {
            (target as VideoReportHolder).reporter.reportAdVideoPlayEnd();
        }
    }

    override fun reportVideoPause(currentPosition: Long) {

    }

    override fun reportVideoStart() {
        if ((target as VideoReportHolder).reporter != null) {
            (target as VideoReportHolder).reporter.reportAdVideoPlayStart();
        }
    }

    override fun reportVideoStartError(errorCode: Int, extraCode: Int) {

    }

    fun serializeMap(): String {
        var result: String
        try {
            val root = JSONArray()
            // Written as "[[key,value],...]", the form the String constructor reads back. On
            // failure the result is "[]".
            for ((key, value) in target as LinkedHashMap<Any, Any>) {
                val pair = JSONArray()
                pair.put(key).put(value)
                root.put(pair)
            }
            result = root.toString()
        } catch (throwable: Throwable) {
            CoroutineUtils.logError(throwable)
            result = JSONArray().toString()
        }
        return result
    }

    override fun set(remove: Any?) {

        (target as BaseStore).removeAllData(remove as Array<String>?)

    }

    override fun isEqual(a: Any?, b: Any?): Boolean {
        when (mode) {
            // Mode 1 compares the values as colours.
            1 -> return ColorParser.isSameColor(a as String?, b as String?)
            else -> {
                var equal = true
                val first = a as Array<String?>?
                val second = b as Array<String?>?
                if (first !== second) {
                    if (first == null || second == null || first.size != second.size) {
                        return false
                    }

                    for (item in first) {
                        var contains = false

                        for (other in second) {
                            // Once a match is found, `contains` stays true for the rest of the
                            // inner loop.
                            if (EmptyLists.matches(other, item) || contains) {
                                contains = true
                            }
                        }

                        if (!contains) {
                            equal = false
                            break
                        }
                    }
                }

                return equal
            }

        }

    }

    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {

        when (mode) {
            17 -> {
                java.lang.String.valueOf(ads)
                if (ads != null) {
                    ads.size
                }
                CallTracer.trace()
                val callbackBridge = (target as FeedAdBridge).callback
                // Mode 17 wraps only the first ad. An empty list sends no callback.
                if (callbackBridge != null && ads != null && ads.size > 0) {
                    val builder = MediationValueSetBuilder.create()
                    val ad = ads[0]
                    val item = NativeAdItem()
                    item.destroyed = false
                    item.mediaOptions =
                        AdViewOptions(item, 21)
                    item.nativeAd = ad
                    builder.add(50005, item)
                    callbackBridge.call(60000, builder.build(), null)
                }

            }

            else -> {
                java.lang.String.valueOf(ads)
                if (ads != null) {
                    ads.size
                }
                CallTracer.trace()
                val callbackBridge = (target as BannerAdBridge).callback
                if (callbackBridge != null && ads != null) {
                    val builder = MediationValueSetBuilder.create()
                    // Other modes wrap every ad, and an empty list still sends a callback.
                    val lst = ArrayList<NativeAdBridge>(ads.size)
                    for (ad in ads) {
                        val item = NativeAdBridge()
                        item.destroyed = false
                        item.mediaOptions =
                            AdViewOptions(item, 22)
                        item.nativeAd = ad
                        lst.add(item)
                    }
                    builder.add(50015, lst)
                    callbackBridge.call(60000, builder.build(), null)
                }

            }
        }
    }

    override fun release(v: Any?) {

        (target as BaseStore).putData(
            "device_id", v as String?
        )

    }


    override fun isValid2(`val`: Any?): Boolean {
        return !TextUtils.isEmpty(
            `val` as String?
        )
    }

    override fun fetch(dst: Any?, src: Any?, mergeStore: BaseStore): Array<String?>? {


        // Merging uses a new helper in mode 16 around the same store, not this instance.
        return mergeStore.mergeWith(
            dst as Array<String?>?, src as Array<String?>?, AdCallbackHub(
                mergeStore, 16
            )
        ) as Array<String?>?


    }
    */
}
