package com.bytedance.sdk.commonsdk.biz.proguard.media4

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair

import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel
import com.bytedance.sdk.commonsdk.biz.proguard.login.AuthUiCallback
/* Left out: the library roles' classes, missing here (AppLog, Glide, Fresco, OAID, DKPlayer copies).
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.appcontext.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.device.AppEvent
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppInstance
import com.bytedance.sdk.commonsdk.biz.proguard.device.BaseEvent
import com.bytedance.sdk.commonsdk.biz.proguard.applog.CustomEncryptor
import com.bytedance.sdk.commonsdk.biz.proguard.applog.CustomEvent
import com.bytedance.sdk.commonsdk.biz.proguard.applog.DbHelper
import com.bytedance.sdk.commonsdk.biz.proguard.applog.DurationEvent
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists
import com.bytedance.sdk.commonsdk.biz.proguard.applog.MetricEvent
import com.bytedance.sdk.commonsdk.biz.proguard.applog.MonitorEvent
import com.bytedance.sdk.commonsdk.biz.proguard.applog.SessionEvent
import com.bytedance.sdk.commonsdk.biz.proguard.login.AuthUiCallback
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.PoolStrategy
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.Poolable
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.SizeConfigKey
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheEntry
import com.bytedance.sdk.commonsdk.biz.proguard.cache2.Sizer
import com.bytedance.sdk.commonsdk.biz.proguard.db.DatabaseHelper
import com.bytedance.sdk.commonsdk.biz.proguard.decoder.ResizeHeaderListener
import com.bytedance.sdk.commonsdk.biz.proguard.devtools.JsonProvider
import com.bytedance.sdk.commonsdk.biz.proguard.format.LabelAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.formatter.ValueFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.OpenIdService
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.OpenIdServiceProxy
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.OpenIdServiceStub
import com.bytedance.sdk.commonsdk.biz.proguard.support.GsonUtil
import com.bytedance.sdk.commonsdk.biz.proguard.memory.ArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.memory.BufferSource
import com.bytedance.sdk.commonsdk.biz.proguard.types2.ByteArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.memory.PooledByteArrayOutputStream
import com.bytedance.sdk.commonsdk.biz.proguard.merged.CountEvent
import com.bytedance.sdk.commonsdk.biz.proguard.merged.DecodeResult
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.EventTrace
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorUtil
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.RemoteIdInterface
import com.bytedance.sdk.commonsdk.biz.proguard.options.TransformOptions
import com.bytedance.sdk.commonsdk.biz.proguard.player.ControllerView
import com.bytedance.sdk.commonsdk.biz.proguard.player.PlayerControl
import com.bytedance.sdk.commonsdk.biz.proguard.pm.PackageUtils
import com.bytedance.sdk.commonsdk.biz.proguard.pool.KeyPool
import com.bytedance.sdk.commonsdk.biz.proguard.record.LogRecord
import com.bytedance.sdk.commonsdk.biz.proguard.stream.Consumer2
import com.bytedance.sdk.commonsdk.biz.proguard.stream.ProgressTarget
import com.bytedance.sdk.commonsdk.biz.proguard.openid.ViewCallback
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextUtil
import com.bytedance.sdk.commonsdk.biz.proguard.trace.Trace
import com.bytedance.sdk.commonsdk.biz.proguard.util.BitmapUtil
*/
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.auth.gatewayauth.CustomInterface
/* Left out: the reader's AnalyzeUrl, which the first commit doesn't hold.
import com.zalvoza.bbappyjjc.read.AnalyzeUrl
*/

import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Queue

import org.json.JSONObject

/**
 * Each instance plays one of several roles picked by kind, with first and second as untyped slots.
 * Every method casts the slots to the types its role expects, so calling a method meant for
 * another role throws ClassCastException. Player methods read second as PlayerControl, controller
 * methods read first as ControllerView, and bitmap pooling reads first as ViewCallback and second
 * as KeyPool.
 */
class CustomViewInterface : CustomInterface {
/* Left out: the library roles' interfaces, over missing classes; the one-tap page's CustomInterface stays.
class CustomViewInterface : RemoteIdInterface, PoolStrategy, JsonProvider, Sizer, ValueFormatter, CustomInterface,
    PlayerControl, ControllerView {
*/
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null


    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }



    /**
     * Takes second before first, unlike the (kind, first, second) constructor. Swapping the
     * arguments silently changes what each role reads.
     */
    constructor(second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Records the constructing thread in first and the target in second.
     */
    constructor(target: Any?){
        kind = 20
        this.second = target
        this.first = Thread.currentThread()
    }

    /* Left out: the reader's URL options over its missing AnalyzeUrl.
    /**
     * For kind 21 the url is kept verbatim. Otherwise the text after the first paramPattern match
     * is parsed as a JSON object into first, and the text before the match becomes second. With no
     * match, second is the whole url and first stays an empty map.
     */
    constructor(url: String, kind: Int) {
        this.kind = kind
        if (kind == 21) {
            this.second = url
        } else {
            this.first = HashMap<String, Any>()
            val matcher = AnalyzeUrl.paramPattern.matcher(url)
            if (matcher.find()) {
                val param: String? = url.substring(matcher.end())
                val gson = GsonUtil.get()
                // Any Throwable from Gson, malformed JSON included, becomes null. The map then
                // stays empty instead of the constructor failing.
                val opr = try {
                    if (param != null) {
                        gson.fromJson<Map<String, Any>>(param, object :
                            TypeToken<Map<String, Any>>() {}.type)
                    } else {
                        throw JsonSyntaxException("解析字符串为空")
                    }
                } catch (e: Throwable) {
                    null
                }
                if (opr != null) {
                    (this.first as HashMap<String, Any>).putAll(opr)
                }
                // This runs even when parsing failed, so the parameter text is dropped from second
                // in either case.
                this.second = url.substring(0, matcher.start())
            } else {
                this.second = url
            }
        }
    }
    */

    companion object{
        @JvmField
        @Volatile
        var instance: CustomViewInterface? = null
        /**
         * Double-checked locking. The field is volatile, so a thread passing the first null check
         * never sees a partly built instance.
         */
        @JvmStatic
        fun getInstance(): CustomViewInterface {
            if (CustomViewInterface.instance == null) {
                synchronized(CustomViewInterface::class.java) {
                    if (CustomViewInterface.instance == null) {
                        CustomViewInterface.instance = CustomViewInterface(0)
                    }
                }
            }
            return CustomViewInterface.instance!!
        }


        /* Left out: Glide's animated image decode over its missing options and results.
        /**
         * Only an AnimatedImageDrawable is accepted. Any other drawable type throws IOException
         * instead of being returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: TransformOptions
        ): DecodeResult {
            val drawable: Drawable =
                ImageDecoder.decodeDrawable(source, ResizeHeaderListener(width, height, options))
            if (drawable is AnimatedImageDrawable) {
                return DecodeResult(drawable, 2)
            }
            throw IOException("Received unexpected drawable type for animated image, failing: " + drawable)
        }
        */

        /**
         * describeBitmap(100, 50, ARGB_8888) gives "[100x50], ARGB_8888". A null config prints as
         * "null".
         */
        @JvmStatic
        fun describeBitmap(width: Int, height: Int, conf: Bitmap.Config?): String {
            val builder = StringBuilder("[")
            builder.append(width)
            builder.append("x")
            builder.append(height)
            builder.append("], ")
            return builder.toString() + conf
        }
    }

    /* Left out: DKPlayer's ControlWrapper (the video views attach DKPlayer's own), Fresco's stream reader, the
     * OAID OpenID service call and Glide's bitmap pool strategy and resource sizer, over those libraries' missing
     * internals.
    /**
     * The stream is read in 16 KiB chunks through a pooled buffer, and the consumer sees the
     * accumulated output after every chunk. The finally block returns the buffer and closes the
     * stream even when a read throws. finish runs only after a clean end of stream.
     */
    @Throws(IOException::class)
    fun readAndDecode(inputStream: InputStream) {
        Trace.mark()
        val consumer2 = this.first as Consumer2
        val target = this.second as ProgressTarget
        val source = consumer2.bufferSource as BufferSource
        val outputStream = PooledByteArrayOutputStream(source.arrayPool)
        val pool: ArrayPool = consumer2.byteArrayPool as ByteArrayPool
        val buffer = pool.get(16384) as ByteArray
        try {
            while (true) {
                val len = inputStream.read(buffer)
                if (len < 0) {
                    break
                } else if (len > 0) {
                    outputStream.write(buffer, 0, len)
                    consumer2.processChunk(outputStream, target)
                    // progress approaches 1 as more bytes arrive
                    val progress = 1.0f - Math.exp(-outputStream.count / 50000.0).toFloat()
                    // With 50,000 bytes buffered this reports about 0.63, and with 100,000 about
                    // 0.86. It never reaches 1.0, so the end of the stream is signalled only by
                    // finish.
                    target.listener.onProgress(progress)
                }
            }
            consumer2.finish(outputStream, target)
        } finally {
            pool.release(buffer)
            outputStream.close()
        }
        Trace.mark()
    }

    /**
     * A null or finishing activity is ignored. 1 and 0 are the ActivityInfo portrait and landscape
     * constants.
     */
    fun toggleOrientation(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            if (this.isPrepared()) {
                activity.requestedOrientation = 1
                this.switchToPortrait()
            } else {
                activity.requestedOrientation = 0
                this.switchToLandscape()
            }
        }
    }

    fun togglePlayback() {
        if (this.isPlaying()) {
            this.pause()
        } else {
            this.start()
        }
    }




    /**
     * Sends the package name, the signing certificate's SHA-1 and the "OUID" type through
     * transaction code 1. Returns null when the service is null, no signature can be read, or
     * hashing fails. A RemoteException from transact or readException propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun invokeRemote(service: Any?): Any? {
        val openIdService = service as OpenIdService?
        var result: String? = null
        if (openIdService != null) {
            val context = this.second as Context

            var signatures: Array<Signature>?
            try {
                // 64 is PackageManager.GET_SIGNATURES. Without it, signatures is null.
                val packageInfo = PackageUtils.getPackageInfo(context, 64, context.packageName)
                signatures = if (packageInfo == null) null else packageInfo.signatures
            } catch (e: Exception) {
                e.printStackTrace()
                signatures = null
            }

            // hex SHA1 of the first signing certificate
            var signatureSha1: String? = null
            if (signatures != null && signatures.size > 0) {
                val cert = signatures[0].toByteArray()
                try {
                    val digest = MessageDigest.getInstance("SHA1")
                    if (digest != null) {
                        val hash = digest.digest(cert)
                        val sb = StringBuilder()
                        for (b in hash) {
                            // Or-ing with 0x100 forces three hex digits, and substring(1, 3) keeps
                            // the low two. So byte 0x0a gives "10a" and then "0a", and byte -1 is
                            // masked to 255, giving "1ff" and then "ff". A 20-byte SHA-1 becomes
                            // 40 lowercase hex characters.
                            sb.append(Integer.toHexString((b.toInt() and 0xff) or 0x100).substring(1, 3))
                        }
                        signatureSha1 = sb.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    signatureSha1 = null
                }
            }

            if (!TextUtils.isEmpty(signatureSha1)) {
                val packageName = (this.second as Context).packageName
                val proxy = openIdService as OpenIdServiceProxy
                val instance = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The descriptor must match the one checked in asInterface. The three strings
                    // must follow the order the remote side reads them.
                    instance.writeInterfaceToken("com.heytap.openid.IOpenID")
                    instance.writeString(packageName)
                    instance.writeString(signatureSha1)
                    instance.writeString("OUID")
                    proxy.remote.transact(1, instance, reply, 0)
                    // Rethrows any exception the remote side wrote, before the result string is
                    // read.
                    reply.readException()
                    result = reply.readString()
                } finally {
                    reply.recycle()
                    instance.recycle()
                }
            }
        }
        return result
    }

    /**
     * A binder from the same process returns its local OpenIdService directly. Anything else is
     * wrapped in a proxy, and a null binder gives null.
     */
    override fun asInterface(binder: IBinder?): Any? {
        val stubCode = OpenIdServiceStub.code
        val service: OpenIdService?
        if (binder == null) {
            service = null
        } else {
            val local = binder.queryLocalInterface("com.heytap.openid.IOpenID")
            if (local != null && local is OpenIdService) {
                service = local
            } else {
                val proxy = OpenIdServiceProxy()
                proxy.remote = binder
                service = proxy
            }
        }
        return service
    }

    /**
     * Reuses a key from the pool queue when one is available and overwrites its width, height and
     * config. It therefore holds no state from its previous use.
     */
    override fun obtainBitmap(width: Int, height: Int, conf: Bitmap.Config?): Bitmap? {
        val keyPool = this.second as KeyPool
        val poolable = (keyPool.queue as Queue<*>).poll() as Poolable?
        val key = (if (poolable == null) keyPool.create() else poolable) as SizeConfigKey
        key.width = width
        key.height = height
        key.config = conf
        return (this.first as ViewCallback).get(key) as Bitmap?
    }

    override fun removeLast(): Bitmap?{
        return (this.first as ViewCallback).removeLast() as Bitmap?
    }

    /**
     * The size is measured on the unwrapped value, not on the cache entry itself.
     */
    override fun sizeOf(entry: Any?): Int {
        return (this.second as Sizer).sizeOf((entry as CacheEntry).value.unwrap())
    }

    override fun isPrepared(): Boolean {
        return (this.second as PlayerControl).isPrepared()
    }

    override fun seekTo(position: Long) {
        (this.second as PlayerControl).seekTo(position)
    }

    override fun pause() {
        (this.second as PlayerControl).pause()
    }


    override fun switchToPortrait() {
        (this.second as PlayerControl).switchToPortrait()
    }

    override fun hideControlsNow() {
        (this.first as ControllerView).hideControlsNow()
    }

    override fun switchToLandscape() {
        (this.second as PlayerControl).switchToLandscape()
    }

    override fun setSpeed(speed: Float) {
        (this.second as PlayerControl).setSpeed(speed)
    }

    override fun start() {
        (this.second as PlayerControl).start()
    }

    override fun setMuted(muted: Boolean) {
        (this.second as PlayerControl).setMuted(muted)
    }

    override fun resetState() {
        (this.first as ControllerView).resetState()
    }

    override fun hide() {
        (this.first as ControllerView).hide()
    }

    override fun isShowing(): Boolean {
        return (this.first as ControllerView).isShowing()
    }

    override fun getBufferedPercentage(): Int {
        return (this.second as PlayerControl).getBufferedPercentage()
    }

    override fun getCutoutHeight(): Int {
        return (this.first as ControllerView).getCutoutHeight()
    }

    override fun isPlaying(): Boolean {
        return (this.second as PlayerControl).isPlaying()
    }

    override fun getSpeed(): Float {
        return (this.second as PlayerControl).getSpeed()
    }

    override fun describeBitmapAsString(width: Int, height: Int, conf: Bitmap.Config?): String? {
        return describeBitmap(width, height, conf)
    }

    override fun setLocked(locked: Boolean) {
        (this.first as ControllerView).setLocked(locked)
    }

    override fun releaseView() {
        (this.first as ControllerView).releaseView()
    }

    override fun isHidden(): Boolean {
        return (this.first as ControllerView).isHidden()
    }

    override fun isLocked(): Boolean {
        return (this.first as ControllerView).isLocked()
    }

    override fun getCurrentPosition(): Long {
        return (this.second as PlayerControl).getCurrentPosition()
    }

    override fun toggleControls() {
        (this.first as ControllerView).toggleControls()
    }

    override fun getTcpSpeed(): Long {
        return (this.second as PlayerControl).getTcpSpeed()
    }

    override fun getDuration(): Long {
        return (this.second as PlayerControl).getDuration()
    }

    override fun show() {
        (this.first as ControllerView).show()
    }



    override fun bitmapSize(bitmap: Bitmap): Int {
        return BitmapUtil.byteSize(bitmap)
    }

    override fun describeBitmapOf(bitmap: Bitmap): String? {
        return describeBitmap(bitmap.width, bitmap.height, bitmap.config)
    }
    */

    /**
     * The privacy page is closed and the auth model destroyed before the activity finishes.
     */
    override fun onClick(context: Context?) {
        (this.second as FusionNumberAuthModel).quitPrivacyPage()
        (this.first as AuthUiCallback).activity.fusionBusiness.destory()
        (this.first as AuthUiCallback).activity.finish()
    }

    /* Left out: Glide's bitmap pool, over its missing key pool.
    /**
     * The key is filled from the bitmap's own width, height and config, the same three fields
     * obtainBitmap fills in for a lookup.
     */
    override fun putBitmap(bitmap: Bitmap) {
        val keyPool = this.second as KeyPool
        val width = bitmap.width
        val height = bitmap.height
        val config = bitmap.config
        val poolable = (keyPool.queue as Queue<*>).poll() as Poolable?
        val key: SizeConfigKey
        key = if (poolable == null) {
            keyPool.create() as SizeConfigKey
        } else {
            poolable as SizeConfigKey
        }

        key.width = width
        key.height = height
        key.config = config
        (this.first as ViewCallback).put(key, bitmap)
    }
    */

    /**
     * For kind 5 the match is crosswise: the Pair's first is compared with this.second and its
     * second with this.first. Nulls match only nulls. Every other kind uses identity.
     */
    override fun equals(other: Any?): Boolean {
        when(this.kind){
            5->{
                var result = false
                if (other is Pair<*, *>) {
                    val pairFirst = other.first
                    val ownSecond = this.second
                    if (pairFirst === ownSecond || pairFirst != null && pairFirst.equals(ownSecond)) {
                        val pairSecond = other.second
                        val ownFirst = this.first
                        if (pairSecond === ownFirst || pairSecond != null && pairSecond.equals(ownFirst)) {
                            result = true
                        }
                    }
                }

                return result
            }
            else->return  super.equals(other)
        }
    }

    /**
     * This is the xor of both element hashes with null counting as 0, the same formula
     * android.util.Pair uses. Because xor is order-independent, the crosswise layout does not
     * change the result.
     */
    override fun hashCode(): Int {
        when (this.kind){
            5->{
                val ownSecond = this.second
                val hash = if (ownSecond == null) 0 else ownSecond.hashCode()
                val ownFirst = this.first
                return hash xor (if (ownFirst != null) ownFirst.hashCode() else 0)
            }
            else->return  super.hashCode()
        }

    }

    /* Left out: a value formatter over the missing LabelAdapter and TextUtil, and AppLog's config JSON over its
     * missing AppInstance and EmptyLists.
    /**
     * Kind 13 delegates to the LabelAdapter. Other kinds prefix "0" to any value below 10,
     * negatives included. A null or non-Int value throws on the cast.
     */
    override fun formatValue(value: Any?): String {
        when (this.kind){
            13->return (this.second as LabelAdapter).getLabel(value as Int?)
            else->{
                val intValue = value as Int
                return TextUtil.concat(if (intValue < 10) "0" else "", intValue)
            }
        }

    }

    /**
     * For kind 6, config is attached to json only after every field is written. Any Throwable
     * along the way is swallowed, and json is returned holding at most appId and channel.
     */
    override fun buildConfigJson(): JSONObject {
        when(this.kind){
            6->{
                val json = JSONObject()
                try {
                    val initConfig = this.second as InitConfig
                    json.put("appId", initConfig.aid)
                    json.put("channel", initConfig.channel)
                    val config = JSONObject()
                    config.put("AppLog版本号", "6.15.5")
                    config.put("AppLog版本地区", "国内")
                    val appConfig = this.first as AppConfig
                    config.put("接口加密开关", appConfig.encryptEnabled)
                    if (appConfig.encryptEnabled) {
                        val encryptor = initConfig.encryptor
                        config.put("是否配置了自定义加密", if (encryptor == null) "未配置" else "客户端已配置")
                        var encryptorType = "默认加密类型"
                        if (encryptor is CustomEncryptor && "a" != encryptor.encryptorType()) {
                            encryptorType = encryptor.encryptorType()
                        }

                        config.put("自定义加密类型", encryptorType)
                    }

                    config.put("日志开关", initConfig.isLogEnable)
                    config.put("自定义日志打印", initConfig.logger != null)
                    config.put("AB实验开关", initConfig.isAbEnable)
                    config.put("自动启动图开关", initConfig.autoStart())
                    config.put("自动激活开关", initConfig.isAutoActive)
                    config.put("H5打通开关", initConfig.isH5BridgeEnable)
                    config.put("H5全埋点注入", initConfig.isH5CollectEnable)
                    if (initConfig.h5BridgeAllowlist != null && !initConfig.h5BridgeAllowlist.isEmpty()) {
                        config.put("H5域名白名单", TextUtils.join("、", initConfig.h5BridgeAllowlist))
                    }

                    config.put("不过滤H5域名开关", initConfig.isH5BridgeAllowAll)
                    config.put("全埋点开关", initConfig.isAutoTrackEnabled)
                    val eventTypes = ArrayList<String>()
                    // autoTrackEventType is a bit mask: 4 is click, 2 is page view and 8 is page
                    // leave. For example, 6 lists click and page, and 14 lists all three in that
                    // order.
                    if ((initConfig.autoTrackEventType and 4) != 0) {
                        eventTypes.add("点击事件")
                    }

                    if ((initConfig.autoTrackEventType and 2) != 0) {
                        eventTypes.add("页面事件")
                    }

                    if ((initConfig.autoTrackEventType and 8) != 0) {
                        eventTypes.add("页面离开事件")
                    }

                    if (!eventTypes.isEmpty()) {
                        json.put("全埋点类型", TextUtils.join("、", eventTypes))
                    }

                    config.put("视图曝光开关", initConfig.isExposureEnabled)
                    config.put("内部监控开关", initConfig.isMonitorEnabled)
                    config.put("采集屏幕方向开关", initConfig.isScreenOrientationEnabled)
                    config.put("初始化UUID", initConfig.userUniqueId)
                    config.put("初始化UUID类型", initConfig.userUniqueIdType)
                    config.put("采集OAID开关", initConfig.isOaidEnabled)
                    config.put("补偿OAID开关", initConfig.isReportOaidEnable)
                    config.put("采集ANDROID ID开关", initConfig.isAndroidIdEnabled)
                    config.put("采集运营商信息开关", initConfig.isOperatorInfoEnabled)
                    config.put("采集ICCID开关", initConfig.isIccIdEnabled)
                    config.put("采集SerialNumber开关", initConfig.isSerialNumberEnable)
                    config.put("自动采集FRAGMENT开关", initConfig.isAutoTrackFragmentEnabled)
                    config.put("后台静默开关", initConfig.isSilenceInBackground)
                    config.put("鸿蒙设备采集开关", initConfig.isHarmonyEnabled)
                    config.put("隐私模式开关", appConfig.privacyMode)
                    config.put("禁止采集详细信息开关", !appConfig.reportPhoneDetailInfo())
                    // Only bit 1 of trackCrashType is reported. A value without that bit shows as
                    // not collected, whatever other bits it has.
                    config.put("采集Crash", if ((1 and initConfig.trackCrashType) != 0) "JAVA" else "不采集")
                    config.put("ALINK监听", false)
                    config.put("自定义激活参数", false)
                    config.put("延迟深度链接开关", initConfig.isDeferredALinkEnabled)
                    config.put("缓存文件名称", initConfig.spName)
                    config.put("数据库文件名称", initConfig.dbName)
                    config.put("监听生命周期", initConfig.isHandleLifeCycle)
                    config.put("小版本号", initConfig.versionMinor)
                    config.put("版本号编码", initConfig.versionCode.toString())
                    config.put("版本号", initConfig.version)
                    config.put("应用名称", initConfig.appName)
                    initConfig.picker
                    config.put("圈选配置", false)
                    config.put("当前进程", if (appConfig.processInfo.isMainProcess()) "主进程" else "子进程")
                    config.put("地区", initConfig.region)
                    config.put("语言", initConfig.language)
                    config.put("PLAY开关", initConfig.isPlayEnable)
                    config.put("Gaid开关", initConfig.isGaidEnabled)
                    // The timeout is written only when GAID collection is enabled.
                    if (initConfig.isGaidEnabled) {
                        config.put("GAID 获取超时时间", initConfig.gaidTimeOutMilliSeconds)
                    }

                    config.put("PageMeta接口注解开关", initConfig.isPageMetaAnnotationEnable)
                    val domains: String
                    if (initConfig.uriConfig != null) {
                        val uris = ArrayList<String?>()
                        if (initConfig.uriConfig.d != null) {
                            uris.addAll(Arrays.asList(*initConfig.uriConfig.d))
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.a)) {
                            uris.add(initConfig.uriConfig.a)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.e)) {
                            uris.add(initConfig.uriConfig.e)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.f)) {
                            uris.add(initConfig.uriConfig.f)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.c)) {
                            uris.add(initConfig.uriConfig.c)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.e)) {
                            uris.add(initConfig.uriConfig.e)
                        }
                        if (EmptyLists.isNotEmpty(null)) {
                            uris.add(null)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.g)) {
                            uris.add(initConfig.uriConfig.g)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.b)) {
                            uris.add(initConfig.uriConfig.b)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.i)) {
                            uris.add(initConfig.uriConfig.i)
                        }
                        if (EmptyLists.isNotEmpty(initConfig.uriConfig.h)) {
                            uris.add(initConfig.uriConfig.h)
                        }

                        domains = TextUtils.join("、", uris)
                    } else {
                        // Used when no uriConfig is set.
                        domains = "SaaS默认"
                    }

                    config.put("服务域名配置", domains)
                    json.put("config", config)
                } catch (e: Throwable) {
                }
                return json
            }
            else->{
                // The stored JSON in second is copied into a fresh object, so later puts do not
                // touch the source. A failure reading appId is swallowed and json is returned
                // without config.
                val json = JSONObject()
                val config = JSONObject()
                EmptyLists.copyJson(this.second as JSONObject?, config)
                try {
                    json.put("appId", (this.first as AppInstance).appLog.appId)
                    json.put("config", config)
                } catch (e: Throwable) {
                }
                return json
            }
        }

    }
    */

    /**
     * Kind 5 prints second before first, matching the crosswise pairing in equals. Kind 17 prints
     * second alone when the map is empty. Otherwise it appends a comma and the map as JSON: "a"
     * with {k=1} gives a,{"k":1}.
     */
    override fun toString(): String {
        when (this.kind) {
            5->{
                val builder = StringBuilder()
                builder.append("Pair")
                builder.append("{")
                builder.append(this.second)
                builder.append(" ")
                builder.append(this.first)
                builder.append("}")
                return builder.toString()
            }
            /* Left out: the reader's URL options (kind 17, built by the left-out constructor) and Glide's attribute
             * strategy (kind 2, over the left-out ViewCallback).
            17->{
                if((this.first as HashMap<*, *>).isEmpty()){
                    return this.second as String
                }
                else{
                    return (this.second as String) + "," + GsonUtil.get().toJson(
                            this.first as HashMap<*, *>)}
            }
            2->return "AttributeStrategy:\n  ${this.first as ViewCallback?}"
            */

            else  -> return super.toString()
        }

    }

    /* Left out: AppLog's event store (database, observers, monitor) and the crash SDK's log records, over their
     * missing classes.
    /**
     * Synchronized with persistRecord and removeEntry, which call this lazily on first use.
     * Holding the same lock means only one caller opens the database.
     */
    @Synchronized
    fun openDatabase(context: Context?) {
        try {
            val database = DatabaseHelper(context, 1).writableDatabase
            this.first = database
        } catch (e: Throwable) {
            LogUtil.warn()
        }
        this.second = ViewCallback(3)

    }

    @Synchronized
    fun persistRecord(record: LogRecord) {
        if (this.second as ViewCallback? == null) {
            this.openDatabase(AppContextHolder.appContext)
        }
        (this.second as ViewCallback?)?.insert(this.first as SQLiteDatabase?, record)
    }

    /**
     * Only eventv3 events reach onEventV3, and null params are passed as a null object. The first
     * failure, a null list included, stops the remaining events and is logged at level 5.
     */
    fun notifyEventObservers(events: List<*>?) {
        try {
            for (event in (events as List<BaseEvent>)) {
                if ("eventv3" == event.getTableName()) {
                    val customEvent = event as CustomEvent
                    val eventObserver = (this.second as AppEvent).appLog.eventObserver
                    val eventName = customEvent.eventName
                    val params = customEvent.paramsJson
                    val jObject = if (params != null) JSONObject(params) else null
                    eventObserver.onEventV3(eventName, jObject)
                }
            }
        } catch (e: Throwable) {
            (this.second as AppEvent).appLog.logger.log(5, null, "Notify event observer failed", e)
        }

    }

    @Synchronized
    fun removeEntry(entry: String): Boolean {
        if(this.second as ViewCallback? == null){
            openDatabase(AppContextHolder.appContext)
        }
        // Returns false when second is still null after the open attempt.
        return this.second?.let { (this.second as ViewCallback).delete(this.first as SQLiteDatabase?, entry) }?:false
    }

    /**
     * A null or empty list, or a config with event tracking turned off, returns before the
     * database is touched. All rows go in one transaction. If any insert throws, the transaction
     * ends without being marked successful, so SQLite rolls back every row. Observers are called
     * after the transaction ends whether or not it committed, with the events handled before any
     * failure.
     */
    fun saveEvents(events: List<*>?) {

        if (events == null) {
            return
        }

        if (events.isEmpty()) {
            return
        }

        val instance = (this.second as AppEvent).instance
        if (instance != null) {
            val initConfig = instance.initConfig
            if (initConfig != null && !initConfig.isTrackEventEnabled()) {
                return
            }
        }

        val sessionEvents = ArrayList<SessionEvent>(4)
        val durationEvents = ArrayList<DurationEvent>(4)
        val customEvents = ArrayList<BaseEvent>(4)
        var database: SQLiteDatabase? = null
        try {
            database = (this.first as DbHelper).writableDatabase
            database.beginTransaction()
            var values: ContentValues? = null
            for (item in events) {
                val event = item as BaseEvent
                // appId is filled before user info and the filter run, so the filter sees it.
                if (TextUtils.isEmpty(event.appId)) {
                    event.appId = (this.second as AppEvent).appLog.appId
                }

                BaseEvent.applyUserInfo(event, (this.second as AppEvent).userInfo.snapshot())
                (this.second as AppEvent).eventFilter.process(event)
                val tableName = event.getTableName()
                // A single ContentValues is reused and cleared per row, so columns from one event
                // do not carry into the next.
                if (values == null) {
                    values = ContentValues()
                } else {
                    values.clear()
                }

                event.writeTo(values)
                // SQLiteDatabase.insert returns -1 instead of throwing when a row is not written,
                // and that value is kept in rowId.
                event.rowId = database.insert(tableName, null, values)
                // The table name is tested first, so an eventv3 event is never also placed in the
                // session or duration lists.
                if ("eventv3" == event.getTableName()) {
                    customEvents.add(event)
                } else if (event is SessionEvent) {
                    sessionEvents.add(event)
                } else if (event is DurationEvent) {
                    durationEvents.add(event)
                }

                EventTrace.onStage(event, "event_save_db")
            }
            database.setTransactionSuccessful()
            val monitor = (this.second as AppEvent).monitor
            val identifier = (this.second as AppEvent).getIdentifier()
            val size = events.size
            // Counts are recorded only after the transaction is marked successful. A missing
            // identifier is recorded as an empty string.
            monitor?.record(CountEvent(size, 2))

            if (monitor != null) {
                monitor.record(MetricEvent(1L, identifier ?: ""))
            }

        } catch (e: Throwable) {
            (this.second as AppEvent).appLog.logger.log(5, null, "Insert to table failed", e)
            // A failed batch whose first event is a MonitorEvent is only logged, not reported to
            // the monitor.
            if (events.size > 0 && events[0] !is MonitorEvent) {
                MonitorUtil.reportError(
                    (this.second as AppEvent).monitor,
                    e
                )
            }
        } finally {
            // database is null here if opening it threw.
            EmptyLists.endTransaction(database)
        }

        this.notifyEventObservers(customEvents)
        try {
            val iterator = durationEvents.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val durationEvent = iterator.next()
                // A duration of -1 marks a start. Any other value marks an end.
                if (durationEvent.duration == -1L) {
                    (this.second as AppEvent).appLog.eventObserver.onEventStart(durationEvent.payload)
                } else {
                    (this.second as AppEvent).appLog.eventObserver.onEventEnd(durationEvent.payload)
                }

            }
        } catch (e: Throwable) {
            val args = arrayOfNulls<Any>(1)
            args[0] = e
            (this.second as AppEvent).appLog.logger.log(5, null, "Notify event observer failed", *args)
        }

        try {
            val iterator = sessionEvents.iterator()
            while (iterator.hasNext()) {
                val sessionEvent = iterator.next()
                // Each observer group has its own try, so a failure in one group does not skip the
                // others. Within a group, it stops the remaining events.
                sessionEvent.let {
                    (this.second as AppEvent).appLog.sessionObserver.onSessionSaved(it.rowId, it.sessionId)
                }
            }
            // onSessionSaved runs for every session before any onSessionEvent is sent.
            for (sessionEvent in sessionEvents) {
                (this.second as AppEvent).appLog.eventObserver.onSessionEvent(sessionEvent.payload)
            }
        } catch (e: Throwable) {
            val args = arrayOfNulls<Any>(1)
            args[0] = e
            (this.second as AppEvent).appLog.logger.log(5, null, "Notify session observer failed ", *args)
        }

    }
    */


}
