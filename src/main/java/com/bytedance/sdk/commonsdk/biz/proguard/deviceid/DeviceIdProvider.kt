/*
 * Reads vendor-specific device identifiers through several channels, chosen by the integer
 * providerType fixed at construction: content-provider queries, bound services driven by raw
 * Binder transactions, and reflection. asInterface and invokeRemote are meant to be used as a pair
 * on instances of the same type. The first wraps an IBinder in a local interface or a proxy, and
 * the second casts that object back to the proxy and runs the transaction. provideName covers a
 * separate set of types (13 to 17, plus a reflective fallback), and each of its branches binds,
 * queries and cleans up on its own. The class also answers several SDK callback interfaces with
 * fixed or empty values, and its companion caps inner-error reports through shared LogConfig
 * counters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair
import com.apm.applog.AppLog
import com.apm.insight.ICommonParams
import com.bytedance.sdk.commonsdk.biz.proguard.sdkinit.SdkInitState
import com.bytedance.sdk.commonsdk.biz.proguard.vendor.AsusDidProxy
import com.bytedance.sdk.commonsdk.biz.proguard.vendor.AsusDidInterface
import com.bytedance.sdk.commonsdk.biz.proguard.vendor.SamsungDeviceIdProxy
import com.bytedance.sdk.commonsdk.biz.proguard.vendor.SamsungDeviceIdInterface
import com.bytedance.sdk.commonsdk.biz.proguard.vendor.ZuiDeviceIdProxy
import com.bytedance.sdk.commonsdk.biz.proguard.vendor.ZuiDeviceIdInterface
import com.bytedance.sdk.commonsdk.biz.proguard.binder2.ServiceProxy
import com.bytedance.sdk.commonsdk.biz.proguard.binder2.ServiceInterface
import com.bytedance.sdk.commonsdk.biz.proguard.binding.BinderConnection
import com.bytedance.sdk.commonsdk.biz.proguard.meizu.MeizuOaidHelper
import com.bytedance.sdk.commonsdk.biz.proguard.samsung.OaidHelper
import com.bytedance.sdk.commonsdk.biz.proguard.samsung.OaidInterface
import com.bytedance.sdk.commonsdk.biz.proguard.vivo.VivoOaidCache
import com.bytedance.sdk.commonsdk.biz.proguard.vivo.VivoObserver
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.ReflectHolder
import com.bytedance.sdk.commonsdk.biz.proguard.common.LogConfig
import com.bytedance.sdk.commonsdk.biz.proguard.common.MessageHolder
import com.bytedance.sdk.commonsdk.biz.proguard.common.CommonInfoProvider
import com.bytedance.sdk.commonsdk.biz.proguard.log.TagLogger
import com.bytedance.sdk.commonsdk.biz.proguard.compat.ContextNameProvider
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReflectCache
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdResult
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdServiceProxy
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IIdService
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.RemoteIdInterface
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.appenv.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.appenv.ParamsProvider
import com.bytedance.sdk.commonsdk.biz.proguard.transport.ByteWriter
import com.bytedance.sdk.commonsdk.biz.proguard.transport.RequestSender

/**
 * 获取品牌自定义的不同类型的deviceId
 */
class DeviceIdProvider : CommonInfoProvider, ContextNameProvider, RequestSender,
    RemoteIdInterface, ICommonParams, ParamsProvider, IdProvider {

    // 按类型选择不同厂商的获取方式
    @JvmField
    val providerType: Int

    /**
     * The no-argument form fixes providerType at 23, which falls into the default branch of every
     * when in this class. It is also the only constructor that sets the shared
     * SdkInitState.initialized flag.
     */
    constructor() {
        providerType = 23
        if (!SdkInitState.initialized) {
            SdkInitState.initialized = true
        }
    }

    /**
     * The type given here decides which branch asInterface, invokeRemote, provideName and
     * checkValidType take. No range check is made, so any unmatched value falls to each method's
     * default branch.
     */
    constructor(type: Int) {
        this.providerType = type
    }

    constructor(type: Int, extra: Int) {
        this.providerType = type
    }

    /**
     * Asks a fixed content provider for an identifier through the call method "getOAID". Only a
     * bundle whose "code" is 0 gives a result, with its "id" string stored as oaid. A missing
     * client, a null bundle, any other code (including the -1 default when the key is absent) or
     * any thrown exception all give null.
     */
    override fun getIdInfo(context: Context): IdResult? {
        val uri = Uri.parse("content://cn.nubia.identity/identity")
        try {
            val client = context.contentResolver.acquireContentProviderClient(uri)
                ?: return null
            val bundle = client.call("getOAID", null, null)
            client.close()
            if (bundle == null) {
                return null
            }
            if (bundle.getInt("code", -1) == 0) {
                val result = IdResult()
                result.oaid = bundle.getString("id")
                return result
            }
            TextUtils.isEmpty(bundle.getString("message"))
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Turns a raw IBinder into the object that invokeRemote expects for the same type. If
     * queryLocalInterface returns an object of the matching interface, that object is returned as
     * it is; otherwise a new proxy holding the binder is built. Types 3, 4, 5 and 6 each have
     * their own descriptor, and every other type, including 8, uses the default descriptor and
     * proxy. A null binder gives null in every branch.
     */
    override fun asInterface(iBinder: IBinder?): Any? {
        when (this.providerType) {
            3 -> {
                if (iBinder == null) {
                    return null
                }
                val iInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                return if (iInterface != null && iInterface is AsusDidInterface) {
                    iInterface
                } else {
                    val proxy = AsusDidProxy()
                    proxy.remote = iBinder
                    proxy
                }
            }
            4 -> {
                if (iBinder == null) {
                    return null
                }
                val iInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface")
                return if (iInterface != null && iInterface is ServiceInterface) {
                    iInterface
                } else {
                    val proxy = ServiceProxy()
                    proxy.remote = iBinder
                    proxy
                }
            }
            6 -> {
                if (iBinder == null) {
                    return null
                }
                val iInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
                return if (iInterface != null && iInterface is ZuiDeviceIdInterface) {
                    iInterface
                } else {
                    val proxy = ZuiDeviceIdProxy()
                    proxy.remote = iBinder
                    proxy
                }
            }
            5 -> {
                if (iBinder == null) {
                    return null
                }
                val iInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                return if (iInterface != null && iInterface is IIdService) {
                    iInterface
                } else {
                    val proxy = IdServiceProxy()
                    // This proxy keeps the binder in a field named binder rather than remote, and
                    // invokeRemote's type 5 branch reads it from there.
                    proxy.binder = iBinder
                    proxy
                }
            }
            else -> {
                if (iBinder == null) {
                    return null
                }
                val iInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
                return if (iInterface != null && iInterface is SamsungDeviceIdInterface) {
                    iInterface
                } else {
                    val proxy = SamsungDeviceIdProxy()
                    proxy.remote = iBinder
                    proxy
                }
            }
        }
    }

    /**
     * Every key, including null, is reported as enabled.
     */
    fun isEnabled(key: String?): Boolean {
        return true
    }

    /**
     * Type 10 accepts a NetworkInfo, while types 9, 11 and all others accept a String. Null passes
     * for every type, so checkValidType(null) is always true.
     */
    fun checkValidType(value: Any?): Boolean {
        return when (this.providerType) {
            9 -> value is String || value == null
            10 -> value is NetworkInfo || value == null
            11 -> value is String || value == null
            else -> value is String || value == null
        }
    }

    /**
     * Returns a new empty map on each call, so a caller that fills it does not affect later calls.
     */
    override fun getCommonParams(): MutableMap<Any?, Any?> {
        return HashMap()
    }

    /**
     * Reads did from the AppLog instance bound to the current app context. When there is no
     * instance, an empty string comes back rather than null.
     */
    override fun getDeviceId(): String? {
        val instance = AppLog.getInstance(AppContextHolder.current().appContext())
        if (instance != null) {
            return instance.did
        }
        return ""
    }

    /**
     * These overrides carry no data: no patch or plugin info, no session id, and a user id of 0.
     */
    override fun getPatchInfo(): MutableList<Any?>? {
        return null
    }

    override fun getPluginInfo(): MutableMap<Any?, Any?>? {
        return null
    }

    override fun getSessionId(): String? {
        return null
    }

    override fun getUserId(): Long {
        return 0
    }

    /**
     * Runs one synchronous Binder transaction on the proxy that asInterface built for the same
     * type and returns what the reply holds. service must be that concrete proxy class, because it
     * is cast to it directly. Types 9 to 11 and all unmatched types make no remote call.
     */
    @Throws(RemoteException::class)
    override fun invokeRemote(service: Any?): Any? {
        when (this.providerType) {
            3 -> {
                val didInterface = service as AsusDidInterface?
                if (didInterface != null) {
                    val proxy = didInterface as AsusDidProxy
                    // Each transaction takes a data Parcel and a reply Parcel from the pool. The
                    // finally block returns both even when transact or readException throws, and
                    // the exception then reaches the caller.
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    return try {
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                        proxy.remote!!.transact(3, data, reply, 0)
                        // readException has to come before readString because the reply starts
                        // with the exception header written by the remote side; a remote failure
                        // is rethrown here.
                        reply.readException()
                        reply.readString()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                }
                return null
            }
            4 -> {
                val serviceInterface = service as ServiceInterface?
                if (serviceInterface != null) {
                    val proxy = serviceInterface as ServiceProxy
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    return try {
                        data.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                        proxy.remote!!.transact(3, data, reply, 0)
                        reply.readException()
                        reply.readString()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                }
                return null
            }
            // Type 5 is the only branch that returns an android.util.Pair: the string from
            // transaction 1 and a Boolean from transaction 2, where any non-zero int means true.
            // For example, replies "abc" and 1 give Pair("abc", true).
            5 -> {
                val idService = service as IIdService?
                if (idService != null) {
                    val proxy = idService as IdServiceProxy
                    val binder = proxy.binder
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    val str: String? = try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        binder!!.transact(1, data, reply, 0)
                        reply.readException()
                        reply.readString()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                    // 第二次调用读取布尔标志
                    val flagData = Parcel.obtain()
                    val flagReply = Parcel.obtain()
                    val flag = try {
                        flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        binder.transact(2, flagData, flagReply, 0)
                        flagReply.readException()
                        flagReply.readInt() != 0
                    } finally {
                        flagReply.recycle()
                        flagData.recycle()
                    }
                    return Pair(str, flag)
                }
                return null
            }
            6 -> {
                val zuiInterface = service as ZuiDeviceIdInterface?
                if (zuiInterface != null) {
                    val proxy = zuiInterface as ZuiDeviceIdProxy
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    return try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
                        proxy.remote!!.transact(1, data, reply, 0)
                        reply.readException()
                        reply.readString()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                }
                return null
            }
            8 -> {
                // Type 8 relies on the proxy that asInterface builds in its default branch.
                val proxy = service as SamsungDeviceIdProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                return try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                    proxy.remote!!.transact(1, data, reply, 0)
                    reply.readException()
                    reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
            // These branches return the Boolean from checkValidType instead of a string, so the
            // runtime type of the result depends on providerType.
            9 -> return checkValidType(service)
            10 -> return checkValidType(service)
            11 -> return checkValidType(service)
            else -> return checkValidType(service)
        }
    }

    /**
     * Returns true only from API level 29 upward; the context argument is not used.
     */
    override fun isSupported(context: Context?): Boolean {
        return Build.VERSION.SDK_INT > 28
    }

    /**
     * Reads an identifier for types 13 to 17, each through its own channel, and uses a reflective
     * getter for every other type. The branches return null when their channel gives nothing.
     */
    override fun provideName(context: Context?): String? {
        when (this.providerType) {
            13 -> {
                val connection = BinderConnection()
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // bindService returning false means nothing was bound, so unbindService runs only
                // on the bound path. The finally block runs it after both a successful and a
                // failed transaction, and a failure is turned into null.
                return if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val binder = connection.binder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        val str: String? = try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                        str
                    } catch (e: Exception) {
                        null
                    } finally {
                        context.unbindService(connection)
                    }
                } else {
                    null
                }
            }
            14 -> {
                var resolve: Context?
                var oaid: String? = null
                try {
                    // The reflected currentApplication method is looked up once and kept in
                    // ReflectCache, so later calls skip Class.forName. Any reflection failure
                    // leaves resolve null, and the branch then returns null.
                    if (ReflectCache.currentApplicationMethod == null) {
                        ReflectCache.currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        ReflectCache.currentApplicationMethod.isAccessible = true
                    }
                    resolve = ReflectCache.currentApplicationMethod.invoke(null as Any?) as Context?
                } catch (e: Exception) {
                    e.toString()
                    resolve = null
                }
                // Support is first checked against the application object found by reflection,
                // while the passed context is used for the refresh. A cached oaid is returned
                // while its expireTime is still later than now. After expiry, a check with true
                // leads to the provider query, whose parsed result overwrites both oaid and
                // expireTime in the cache entry. With no cache entry the result is null.
                if (resolve != null && MeizuOaidHelper.instance().checkSupport(resolve, false)) {
                    val instance = MeizuOaidHelper.instance()
                    val applicationContext = context!!.applicationContext
                    val cacheEntry = instance.cache
                    if (cacheEntry != null) {
                        if (cacheEntry.expireTime > System.currentTimeMillis()) {
                            oaid = cacheEntry.oaid
                        } else if (instance.checkSupport(applicationContext, true)) {
                            val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                            var query: Cursor? = null
                            try {
                                query = applicationContext.contentResolver.query(uri, null, null, arrayOf(cacheEntry.queryKey), null)
                                if (query != null) {
                                    val parsed = MeizuOaidHelper.parse(query)
                                    oaid = parsed.oaid
                                    cacheEntry.oaid = oaid
                                    cacheEntry.expireTime = parsed.expireTime
                                    // A code other than 1000 still stores and returns the parsed
                                    // oaid, but it also calls reset on the helper.
                                    if (parsed.code != 1000) {
                                        instance.reset(applicationContext)
                                        if (!instance.checkSupport(applicationContext, false)) {
                                            "not support, forceQuery isSupported: " + instance.checkSupport(applicationContext, true)
                                        }
                                    }
                                } else {
                                    if (instance.checkSupport(applicationContext, false)) {
                                        "forceQuery isSupported : " + instance.checkSupport(applicationContext, true)
                                    }
                                }
                            } catch (e: Exception) {
                                // A failed query is swallowed, oaid keeps any value already
                                // assigned (null if none), and the cursor is still closed.
                                e.message
                            } finally {
                                query?.close()
                            }
                        }
                    }
                }
                return oaid
            }
            15 -> {
                var oaid: String? = null
                // Only the first row is read, and a null cursor or an empty result leaves null.
                val cursor = context!!.contentResolver.query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                    }
                    cursor.close()
                }
                return oaid
            }
            16 -> {
                // Binds a service by its explicit component name and reads the id through the
                // helper's interface. As in type 13, unbinding happens in finally and any
                // exception gives null.
                val connection = BinderConnection(null)
                val intent = Intent()
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
                val id = if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        (OaidHelper.asInterface(connection.binder()) as OaidInterface).getOaid()
                    } catch (e: Exception) {
                        null
                    } finally {
                        context.unbindService(connection)
                    }
                } else {
                    null
                }
                return id
            }
            17 -> {
                var oaid: String? = null
                // The static supported flag and cachedOaid are read only after
                // getInstance(context) has been called. A cached value is returned directly;
                // otherwise init(0, null) runs and cachedOaid is read again after it.
                VivoOaidCache.getInstance(context)
                if (VivoOaidCache.supported) {
                    VivoOaidCache.getInstance(context)
                    if (VivoOaidCache.supported) {
                        val cached = VivoOaidCache.cachedOaid
                        oaid = if (cached != null) {
                            cached
                        } else {
                            VivoOaidCache.init(0, null)
                            // 首次查询时注册 OAID 变化监听
                            if (VivoOaidCache.observer == null) {
                                // The shared observer field keeps registration to at most one
                                // observer. notifyForDescendants is true, so changes to uris below
                                // the watched one also reach it.
                                val appContext = VivoOaidCache.appContext
                                VivoOaidCache.observer = VivoObserver(VivoOaidCache.instance, 0)
                                appContext.contentResolver.registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true, VivoOaidCache.observer
                                )
                            }
                            VivoOaidCache.cachedOaid
                        }
                    }
                }
                return oaid
            }
            else -> {
                // The fallback uses the provider class, instance and method cached in
                // ReflectHolder and passes the context as the only argument. Any missing piece, or
                // an exception from invoke, gives null.
                var oaid: String? = null
                if (ReflectHolder.providerClass != null) {
                    val provider = ReflectHolder.providerInstance
                    if (provider != null) {
                        val method = ReflectHolder.getOaidMethod
                        if (method != null) {
                            try {
                                oaid = method.invoke(provider, context) as String?
                            } catch (e: Exception) {
                                oaid = null
                            }
                        }
                    }
                }
                return oaid
            }
        }
    }

    /**
     * Decides whether callback matches the callback of the message held by holder. A null callback
     * matches when holder, its message, or that message's callback is null. A non-null callback is
     * compared with equals, so it never matches a null holder. For example, (null, null) gives
     * true, and a holder whose message has callback r, paired with r, gives true.
     */
    override fun isSameCallback(holder: Any?, callback: Any?): Boolean {
        val messageHolder = holder as MessageHolder?
        val runnable = callback as Runnable?
        return if (runnable == null) {
            if (messageHolder == null) {
                true
            } else {
                if (messageHolder.message?.callback == null) {
                    true
                } else {
                    false
                }
            }
        } else {
            runnable.equals(messageHolder?.message?.callback)
        }
    }

    /**
     * Posts through ToastUtils.post and wraps the response's bytes with a status fixed at 200,
     * whatever the response holds.
     */
    override fun send(url: String?, headers: HashMap<*, *>?, body: ByteArray?): ByteWriter? {
        val response = ToastUtils.post(url, headers, body)
        return ByteWriter(200, response.toByteArray())
    }

    companion object {
        /**
         * Reports at most maxInnerErrors inner errors per process, counted in shared LogConfig
         * fields. A limit of -1 means unset and is replaced by 5 on first use, and nothing happens
         * before AppContextHolder.context is set. The count rises even when reporting is disabled,
         * so disabled calls still use up the quota. For example, with count 4 and limit 5 a call
         * raises count to 5, and the next call finds 5 < 5 false and does nothing.
         */
        @JvmStatic
        fun reportInnerError(message: String?, throwable: Throwable?) {
            if (AppContextHolder.context != null) {
                if (LogConfig.maxInnerErrors == -1) {
                    LogConfig.maxInnerErrors = 5
                }
                val count: Int = LogConfig.innerErrorCount
                val limit: Int = LogConfig.maxInnerErrors
                if (count < limit) {
                    LogConfig.innerErrorCount = count + 1
                    if (LogConfig.reportEnabled) {
                        LogConfig.instance().reportCustomErr(message, "INNER", throwable)
                    }
                }
            }
        }

        /**
         * Builds a new TagLogger on every call; nothing is cached per tag.
         */
        @JvmStatic
        fun createLogger(tag: String): TagLogger {
            return TagLogger(tag)
        }
    }
}
