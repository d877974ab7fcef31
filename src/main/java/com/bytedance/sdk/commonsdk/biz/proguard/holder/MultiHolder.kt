/*
 * Gives one class four untyped slots: kind, payload, params and extra. The constructor that fills
 * them fixes what they mean, so a single type serves as an image transformer, a rewindable
 * header-parsing stream source, a reader for crash and common parameters, a string-indexed entry
 * cache, a page switcher and a bitmap-ready callback. Every method casts the slots to the types
 * its matching constructor stored, so calling it on an instance built another way ends in a cast
 * failure. Among the methods, only getCrashThreadName, getCrashContent and toString branch on
 * kind. The companion object sizes and writes optional class-file attributes through a
 * ConstantPool and a ByteWriter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import com.apm.insight.CrashType
import com.apm.insight.ICommonParams
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bytedance.sdk.commonsdk.biz.proguard.animation.Dimensions
import com.bytedance.sdk.commonsdk.biz.proguard.trace.StackTraceUtils
import com.bytedance.sdk.commonsdk.biz.proguard.load.ImageHeaderParserUtils
import com.bytedance.sdk.commonsdk.biz.proguard.load.TransformOptions
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.engine.Resource
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.BitmapTransformer
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.BitmapUtils
import com.bytedance.sdk.commonsdk.biz.proguard.resolver.TypeResolver
import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.stream.ByteArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.buffer.ArrayKey
import com.bytedance.sdk.commonsdk.biz.proguard.buffer.Key
import com.bytedance.sdk.commonsdk.biz.proguard.buffer.IndexedEntry
import com.bytedance.sdk.commonsdk.biz.proguard.buffer.Slot
import com.bytedance.sdk.commonsdk.biz.proguard.buffer.ByteKey
import com.bytedance.sdk.commonsdk.biz.proguard.transport.ByteWriter
import com.bytedance.sdk.commonsdk.biz.proguard.transform.Transformer2
import com.bytedance.sdk.commonsdk.biz.proguard.packages.PackageUtils
import com.bytedance.sdk.commonsdk.biz.proguard.collection.TrieMap
import com.bytedance.sdk.commonsdk.biz.proguard.classfile.ConstantPool
import com.bytedance.sdk.commonsdk.biz.proguard.message.UriMessage
import com.bytedance.sdk.commonsdk.biz.proguard.message.HeaderMap
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector
import com.bytedance.sdk.commonsdk.biz.proguard.core.ReportData
import com.bytedance.sdk.commonsdk.biz.proguard.server.RequestHolder
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.imagecache.ImageManager
import com.bytedance.sdk.commonsdk.biz.proguard.http.RequestWrapper
import com.bytedance.sdk.commonsdk.biz.proguard.config.BitmapPool
import com.bytedance.sdk.commonsdk.biz.proguard.util.DensityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.appinfo.NetworkChecker
import com.bytedance.sdk.commonsdk.biz.proguard.page.EmptyCallback
import com.bytedance.sdk.commonsdk.biz.proguard.page.PageCallback
import com.bytedance.sdk.commonsdk.biz.proguard.finder.ClassFinder
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapCache
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BufferPool
import com.bytedance.sdk.commonsdk.biz.proguard.runner.HandlerTask
import com.bytedance.sdk.commonsdk.biz.proguard.check.Preconditions
import com.kingja.loadsir.core.LoadLayout
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.ranges.IntRange

/**
 * Which overrides can be used depends on the slots filled in. For example, transform needs
 * Transformer2 objects in params and extra, while getOrientation needs an InputStreamRewinder in
 * payload.
 */
open class MultiHolder : BitmapTransformer, Transformer2, LoadCallback {
    /**
     * Picks how the other three slots are laid out wherever a method branches on it; the
     * no-argument constructor sets it to 11.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Holds, for example, a Context for kinds 4 and 10, an InputStreamRewinder for kind 5, or the
     * key-to-entry HashMap for kind 16.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Holds ICommonParams for kind 4, ReportData for kind 10, LoadLayout for kind 12, BufferPool
     * for kind 5, or the name TrieMap for kind 16.
     */
    @JvmField
    var params: Any? = null
    /**
     * Holds the launch provider's ICommonParams for kind 4, the header parser list for kind 5, the
     * ordinal list for kind 16, or the next holder when countChain walks a chain.
     */
    @JvmField
    var extra: Any? = null

    constructor() : this(11)

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 16 gets prebuilt containers; any other kind leaves all three slots null, so
        // the entry-cache methods then fail on their casts.
        when (kind) {
            16 -> {
                payload = HashMap<Any, Any>()
                params = TrieMap(true)
                extra = ArrayList<Any>()
            }
        }
    }

    /**
     * Stores the slots exactly as given, with no type checks, so callers must match them to the
     * methods they will later call.
     */
    constructor(kind: Int, payload: Any?, params: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.params = params
        this.extra = extra
    }

    /**
     * Kotlin picks this overload over the Any? form whenever the second argument is statically a
     * String, since it is more specific. Kind 1 with strings in all slots feeds
     * getCrashThreadName, getCrashContent and toString.
     */
    constructor(kind: Int, params: String?, extra: Any?, payload: Any?) {
        this.kind = kind
        this.extra = extra
        this.payload = payload
        this.params = params
    }

    /**
     * Passes no launch provider, so extra stays null and getHeaderParams starts from an empty map.
     */
    constructor(context: Context, ParamsProvider: ICommonParams) : this(context, ParamsProvider, null)

    constructor(context: Context, commParamsProvider: ICommonParams, launchProvider: MultiHolder?) {
        kind = 4
        payload = context
        params = commParamsProvider
        // Keeps only the launch provider's params slot. A null provider gives null here, but a
        // provider whose params holds another type makes this cast throw.
        extra = launchProvider?.params as ICommonParams?
    }

    /**
     * A null message gives a null request holder and uses a fresh empty HeaderMap as the payload.
     */
    constructor(c1: UriMessage?) : this(c1?.requestHolder, if (c1 != null) c1.headers else HeaderMap())

    /**
     * Kind 15 pairs the resolver with the class finder and starts extra as an empty
     * ConcurrentHashMap.
     */
    constructor(resolver: TypeResolver, kotlinClassFinder: ClassFinder) {
        kind = 15
        payload = resolver
        params = kotlinClassFinder
        extra = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Registers each PageCallback listed in the pool's payload on the layout, then posts a
     * HandlerTask that carries the pool's extra class.
     */
    constructor(loadLayout: LoadLayout, bitmapPool: BitmapPool) {
        kind = 12
        // Uses the runtime class, so a subclass stores its own simple name here.
        payload = this::class.java.simpleName
        params = loadLayout
        extra = null
        // This local shadows the field: it is the pool's callback list, not this.payload.
        val payload = bitmapPool.payload as List<*>?
        val cls = bitmapPool.extra as Class<*>?
        payload?.let {
            // A null or empty list registers nothing. Each element must be a PageCallback, or the
            // cast throws partway through after earlier callbacks were already set up.
            if (it.isNotEmpty()) {
                for (cb in it) {
                    (params as LoadLayout).setupCallback(cb as PageCallback)
                }
            }
        }
        // Handler() binds to the calling thread's Looper, so this constructor needs a thread that
        // has one. The task runs only after the constructor returns and that looper handles its
        // next messages.
        Handler().post(HandlerTask(12, this, cls))
    }

    /**
     * Kind 10 is the layout getVersionParams expects; extra stays null.
     */
    constructor(context: Context, reportData: ReportData) {
        kind = 10
        payload = context
        params = reportData
    }

    /**
     * Kind 0 puts the given headers in payload, a new empty HeaderMap in params and the request
     * holder in extra, which toString reads.
     */
    constructor(requestHolder: RequestHolder?, headerMap: HeaderMap?) {
        kind = 0
        payload = headerMap
        params = HeaderMap()
        extra = requestHolder
    }

    /**
     * Kind 14 stores the range, the list array and the optional Method without checking them.
     */
    constructor(range: IntRange, lists: Array<List<*>>, transaction: Method?) {
        kind = 14
        payload = range
        params = lists
        extra = transaction
    }

    /**
     * Kind 17 keeps only the text; the other slots stay null.
     */
    constructor(text: String) {
        kind = 17
        payload = text
    }

    /**
     * Wraps the stream in an InputStreamRewinder that shares the buffer pool, so the header
     * parsers and decodeBitmap can each reread it from the start.
     */
    constructor(list: List<ImageHeaderParser>, stream: ByteArrayPool, pool: BufferPool) {
        kind = 5
        // Both null checks run before the rewinder is built, so a null pool or list fails before
        // any stream is wrapped.
        Preconditions.checkNotNull(pool, "Argument must not be null")
        this.params = pool
        Preconditions.checkNotNull(list, "Argument must not be null")
        this.extra = list
        this.payload = InputStreamRewinder(stream, pool)
    }

    /**
     * Branches on the drawable inside the resource. A BitmapDrawable's bitmap goes through
     * BitmapUtils.obtain with the payload cache and then to the params transformer. A GifDrawable
     * resource goes unchanged to the extra transformer. A null or other drawable returns null, and
     * a non-Drawable value throws on the cast.
     */
    override fun transform(resource: Resource<*>, options: TransformOptions): Resource<*>? =
        when (val any = resource.get() as Drawable?) {
            is BitmapDrawable -> (params as Transformer2).transform(
                BitmapUtils.obtain(
                    any.bitmap,
                    payload as BitmapCache?
                ), options
            )

            is GifDrawable -> (extra as Transformer2).transform(resource, options)
            else -> null
        }

    /**
     * Needs the kind 5 layout; it calls fixMarkLimits on the shared rewinder.
     */
    override fun resetStream() {
        (payload as InputStreamRewinder).fixMarkLimits()
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        // Rewinds the shared stream before the parsers read it, so getOrientation, getImageType
        // and decodeBitmap can run in any order on one holder.
        return ImageHeaderParserUtils.getOrientation(
            extra as List<ImageHeaderParser>,
            (payload as InputStreamRewinder).rewindAndGet(),
            params as BufferPool
        )
    }

    fun getCrashThreadName() = when (kind) {
        // Kind 1 keeps the thread name as a plain String. Every other kind expects a JSONObject,
        // and optString with a null fallback returns null when the key is absent.
        1 -> payload as String?
        else -> (payload as JSONObject).optString("crash_thread_name", null)
    }

    /**
     * Kind 1 reads the content straight from extra. Otherwise extra must be a CrashType: JAVA and
     * NATIVE read "data", LAUNCH reads "stack", and any other type gives null.
     */
    fun getCrashContent() = when (kind) {
        1 -> extra as String?
        else -> when (extra as CrashType) {
            CrashType.JAVA, CrashType.NATIVE -> (payload as JSONObject).optString("data", null)
            CrashType.LAUNCH -> (payload as JSONObject).optString("stack", null)
            else -> null
        }
    }

    /**
     * String concatenation turns a missing or null aid into the text "null", not the fallback.
     * DEFAULT_AID is returned only when something throws, such as params not being ICommonParams.
     */
    fun getAid(): String = try {
        "" + (params as ICommonParams).commonParams.get("aid")
    } catch (e: Throwable) {
        DEFAULT_AID
    }

    /**
     * Any exception from the cast or the provider becomes an empty string, while a null device id
     * is passed through as null.
     */
    fun getDeviceId2(): String? = try {
        (params as ICommonParams).deviceId
    } catch (e: Throwable) {
        ""
    }

    fun getCommonParamsWithAid(): MutableMap<String, Any?> {
        val params = getHeaderParams()

        // toString on a non-null value never returns null, so this test is true only when "aid" is
        // absent or maps to null; then the Int DEFAULT_AID_INT is stored.
        if (params["aid"]?.toString() == null) {
            params["aid"] = DEFAULT_AID_INT
        }

        return params
    }

    /**
     * Merges the launch provider's common params with this provider's, then makes sure the version
     * fields are present.
     */
    fun getHeaderParams(): MutableMap<String, Any?> {
        var params: MutableMap<String, Any?>? = null
        var err: Throwable? = null
        try {
            // When extra holds a launch provider, its commonParams is the base map. The putAll
            // below then lets this provider's entries win on duplicate keys.
            params =
                extra?.let { (it as ICommonParams).commonParams as MutableMap<String, Any?> }
                    ?: HashMap<String, Any?>()
            params.putAll((this.params as ICommonParams).commonParams)
        } catch (t: Throwable) {
            err = t
        }
        // params is null only if getting the base map failed; the result is then a small map
        // holding just the stack trace under err_info. If putAll fails after the base was set, the
        // partly filled map is kept and the error is dropped.
        if (params == null) {
            params = HashMap(4)
            if (err != null) {
                try {
                    params["err_info"] = StackTraceUtils.getStackTraceString(err)
                } catch (ignored: Throwable) {
                }
            }
        }

        // When a version name and both version codes are already present, only compares the
        // manifest version name with BuildConfig.VERSION_NAME. A differing manifest value is
        // recorded as manifest_version, and any failure leaves the map unchanged.
        if (params.isNotEmpty() && (params.containsKey("app_version") || params.containsKey("version_name"))
            && params.containsKey("version_code") && params.containsKey("update_version_code")
        ) {
            try {
                val manifestVersionName = PackageUtils.getVersionName(payload as Context)
                val buildConfigClass = Class.forName("${(payload as Context).packageName}.BuildConfig")
                val buildVersionName = buildConfigClass.getDeclaredField("VERSION_NAME").get(null) as String?
                if (manifestVersionName != null && manifestVersionName != buildVersionName) {
                    params["manifest_version"] = manifestVersionName
                }
            } catch (ignored: Throwable) {
            }
        } else {
            // Otherwise reads version_name and version_code from the installed package, and
            // update_version_code from the UPDATE_VERSION_CODE meta-data, falling back to
            // version_code. For example, versionCode 120 with no such meta-data gives
            // update_version_code 120.
            try {
                val pInfo = PackageUtils.getPackageInfo(payload as Context, PackageManager.GET_META_DATA, (payload as Context).packageName)
                params["version_name"] = pInfo.versionName
                params["version_code"] = pInfo.versionCode
                if (params["update_version_code"] == null) {
                    // A null metaData bundle makes the safe call yield null, which also falls back
                    // to version_code.
                    val bundle = pInfo.applicationInfo!!.metaData
                    params["update_version_code"] = bundle?.get("UPDATE_VERSION_CODE") ?: params["version_code"]
                }
            } catch (_err: Throwable) {
                // reflect
                val buildVersionClass = NetworkChecker.getBuildConfigClass(payload as Context)
                // Reached when the package lookup throws: the values come from BuildConfig fields
                // instead. The Field objects are cached in NetworkChecker, so later calls skip
                // getDeclaredField.
                if (NetworkChecker.versionNameField == null && buildVersionClass != null) {
                    try {
                        NetworkChecker.versionNameField = buildVersionClass.getDeclaredField("VERSION_NAME")
                    } catch (e: NoSuchFieldException) {
                    }
                }

                // A null static value becomes the text "null" through toString, and a failed read
                // gives an empty name.
                val versionName = if (NetworkChecker.versionNameField != null) {
                    try {
                        (NetworkChecker.versionNameField!!.get(null) as Any?).toString()
                    } catch (t: Throwable) {
                        ""
                    }
                } else ""

                params["version_name"] = versionName

                val buildVersionClass2 = NetworkChecker.getBuildConfigClass(payload as Context)
                if (NetworkChecker.versionCodeField == null && buildVersionClass2 != null) {
                    try {
                        NetworkChecker.versionCodeField = buildVersionClass2.getDeclaredField("VERSION_CODE")
                    } catch (e: NoSuchFieldException) {
                    }
                }

                // The field value must be an Int. Any other value, a failed read or a missing
                // field gives VERSION_UNKNOWN (-1).
                val versionCode = if (NetworkChecker.versionCodeField != null) {
                    try {
                        NetworkChecker.versionCodeField!!.get(null) as Int
                    } catch (t: Throwable) {
                        VERSION_UNKNOWN
                    }
                } else VERSION_UNKNOWN
                params["version_code"] = versionCode

                // Keeps an update_version_code the providers already supplied; otherwise copies
                // the version code.
                if (params["update_version_code"] == null) {
                    params["update_version_code"] = params["version_code"]
                }
            }
        }
        return params
    }

    /**
     * Does the same version fill-in as getHeaderParams, but starts from the ReportData's params
     * (or a new map) and caches fields in DeviceInfoCollector. The map handed to also() is the one
     * returned.
     */
    fun getVersionParams() =
        ((params as ReportData).getParams() as MutableMap<String, Any?>? ?: HashMap<String, Any?>(4)).also { v ->
            if (v.isEmpty() || !(v.containsKey("app_version") || v.containsKey("version_name")) || !v.containsKey("version_code") || !v.containsKey(
                    "update_version_code"
                )
            ) {
                // Runs the lookup when the map is empty or lacks a version name, version_code or
                // update_version_code. Unlike getHeaderParams, nothing is checked when all of them
                // are present.
                try {
                    val pInfo = (payload as Context).packageManager.getPackageInfo(
                        (payload as Context).packageName, PackageManager.GET_META_DATA
                    )
                    v["version_name"] = pInfo.versionName
                    v["version_code"] = pInfo.versionCode

                    if (v["update_version_code"] == null) {
                        val bundle = pInfo.applicationInfo!!.metaData

                        v["update_version_code"] = bundle?.get("UPDATE_VERSION_CODE") ?: v["version_code"]
                    }
                } catch (_err: Throwable) {
                    // reflect
                    val buildVersionClass = DeviceInfoCollector.getBuildConfigClass(payload as Context)
                    if (DeviceInfoCollector.versionNameField == null && buildVersionClass != null) {
                        try {
                            DeviceInfoCollector.versionNameField = buildVersionClass.getDeclaredField("VERSION_NAME")
                        } catch (e: NoSuchFieldException) {
                        }
                    }

                    val versionName = if (DeviceInfoCollector.versionNameField != null) {
                        try {
                            // Here a non-String value makes the cast throw and gives an empty
                            // name, while a null value stays null.
                            DeviceInfoCollector.versionNameField!!.get(null) as String?
                        } catch (t: Throwable) {
                            ""
                        }
                    } else ""
                    v["version_name"] = versionName

                    val buildVersionClass2 = DeviceInfoCollector.getBuildConfigClass(payload as Context)
                    if (DeviceInfoCollector.versionCodeField == null && buildVersionClass2 != null) {
                        try {
                            DeviceInfoCollector.versionCodeField = buildVersionClass2.getDeclaredField("VERSION_CODE")
                        } catch (e: NoSuchFieldException) {
                        }
                    }

                    val versionCode = if (DeviceInfoCollector.versionCodeField != null) {
                        try {
                            DeviceInfoCollector.versionCodeField!!.get(null) as Int
                        } catch (t: Throwable) {
                            VERSION_UNKNOWN
                        }
                    } else VERSION_UNKNOWN
                    v["version_code"] = versionCode
                    if (v["update_version_code"] == null) {
                        v["update_version_code"] = v["version_code"]
                    }
                }
            }
        }

    /**
     * Rewinds the shared stream and asks the parser list for the image type, the same way
     * getOrientation does.
     */
    @Throws(IOException::class)
    override fun getImageType() = ImageHeaderParserUtils.getType(
        extra as List<ImageHeaderParser>,
        (payload as InputStreamRewinder).rewindAndGet(),
        params as BufferPool
    )

    /**
     * Decodes from the rewound stream with no padding rect. BitmapFactory returns null for
     * undecodable data, and with inJustDecodeBounds set it fills only the size fields of options.
     */
    override fun decodeBitmap(options: BitmapFactory.Options) = BitmapFactory.decodeStream(
        (payload as InputStreamRewinder).rewindAndGet(),
        null,
        options
    )

    /**
     * Registers one entry in all three kind-16 indexes: by key in the HashMap, by name in the
     * TrieMap and by ordinal in the list.
     */
    fun addEntry(i: Int, s: String): IndexedEntry {
        val entry = IndexedEntry(s, i)
        (payload as HashMap<Key, IndexedEntry>).set(entry, entry)
        (params as TrieMap).put(s, entry)
        // Pads the index list with nulls until slot i exists, then sets slot i. Example: an empty
        // list and i = 2 gives [null, null, null], then [null, null, entry]. If slot i is already
        // filled, the list is left as is, but both maps are still overwritten.
        val c = extra as ArrayList<IndexedEntry?>
        while (i - c.size >= 0) {
            c.add(null)
        }
        // A negative i skips the padding loop and then throws here, after both maps have already
        // been updated.
        if (c[i] == null) {
            c[i] = entry
        }

        return entry
    }

    /**
     * Never returns null: an unknown name gets a fresh, unregistered entry with ordinal -1.
     */
    fun getOrCreateEntry(s: String): IndexedEntry {
        return getEntryByKey(s) ?: IndexedEntry(s, -1)
    }

    /**
     * Exact-name lookup in the TrieMap; a stored value that is not an IndexedEntry makes the cast
     * throw.
     */
    fun getEntryByKey(s: String): IndexedEntry? = (params as TrieMap)[s] as IndexedEntry?

    fun getEntryIndex(g1: Key): Int {
        // Returns the ordinal directly for an IndexedEntry; otherwise it uses the ordinal of
        // whatever resolveEntry maps the key to, or -1.
        var k: Key? = g1
        if (k is IndexedEntry) {
            return k.ordinal
        }

        k = resolveEntry(g1)

        // resolveEntry may return the ArrayKey itself or a newly built Slot, and neither passes
        // this check, so both cases give -1.
        return if (k != null && k is IndexedEntry) {
            k.ordinal
        } else {
            -1
        }
    }

    /**
     * Looks the key up in the kind-16 HashMap. On a miss, an ArrayKey is returned as is and any
     * other key is wrapped in a Slot over its asArray() from 0 to length().
     */
    fun resolveEntry(k: Key): Key? {
        if (k is IndexedEntry) {
            return k
        }

        var e: Slot? = (payload as HashMap<*, *>)[k] as IndexedEntry?

        if (e == null) {
            if (k is ArrayKey) return k

            // Any key that is not an IndexedEntry, not stored and not an ArrayKey must be a
            // ByteKey, or this cast throws.
            val mk = k as ByteKey
            e = Slot(mk.asArray(), 0, mk.length(), 0)
        }

        return e
    }

    /**
     * Counts this holder plus every holder reached through extra; for example, a holder whose
     * extra is another holder with a null extra gives 2. extra must be a MultiHolder or null at
     * each step, and a cyclic chain never ends.
     */
    fun countChain(): Int {
        var count = 0
        var i: MultiHolder? = this
        while (i != null) {
            count++
            i = i.extra as MultiHolder?
        }
        return count
    }

    /**
     * Delegates to the TrieMap's best-match lookup over bs with i and i1, returning null when it
     * finds no match.
     */
    fun findBestEntry(bs: ByteArray, i: Int, i1: Int): IndexedEntry? {
        return (params as TrieMap).getBestEntry(bs, i, i1)?.value as IndexedEntry?
    }

    /**
     * Like getEntryByKey, but returns the ordinal, or -1 for an unknown name.
     */
    fun getIndexByName(s: String): Int = ((params as TrieMap)[s] as IndexedEntry?)?.ordinal ?: -1

    /**
     * A null bitmap does nothing. Otherwise the bitmap is scaled to the stored Dimensions, cached
     * under the params key in the ImageManager reached through extra, and posted in a
     * TaskRunnable.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        if (bitmap != null) {
            val dimen = payload as Dimensions
            // Passing false turns off bilinear filtering, so scaling uses the nearest pixels.
            val resized = Bitmap.createScaledBitmap(bitmap, dimen.width, dimen.height, false)
            ((extra as MultiCallbackHandler).payload as ImageManager).bitmapCache.put(params as String?, resized)
            DensityUtils.post(TaskRunnable(this, resized, 15))
        }
    }

    /**
     * Needs the kind 12 layout and shows EmptyCallback on its LoadLayout.
     */
    fun showDefaultPage() {
        (params as LoadLayout).showCallback(EmptyCallback::class.java)
    }

    /**
     * Passes the given callback class straight to LoadLayout.showCallback.
     */
    fun showPage(c1: Class<*>) {
        (params as LoadLayout).showCallback(c1)
    }

    /**
     * Kind 0 resolves the request's remote address, which can block on a DNS lookup, and a null
     * address resolves to loopback. An unknown host is rethrown as a RuntimeException, so printing
     * such a holder can throw.
     */
    override fun toString() = when (kind) {
        0 -> {
            val requestHolder = extra as RequestHolder
            val remoteAddress = try {
                val request = requestHolder.request as RequestWrapper
                val endPoint = request.endPoint
                InetAddress.getByName(endPoint?.getRemoteAddr())
            } catch (e: UnknownHostException) {
                throw RuntimeException(e)
            }
            "(${this.javaClass.simpleName}) Remote Address: $remoteAddress"
        }

        // Prints the same three string slots that the kind 1 crash getters read.
        1 -> "updateStrategy: ${extra as String?} sha256:${payload as String?} sourceUrl:${params as String?}"
        // Kind 16 prints the three entry indexes; every other kind falls back to the default
        // Any.toString.
        16 -> "CACHE[bufferMap=${payload as HashMap<*, *>?},stringMap=${params as TrieMap?},index=${extra as ArrayList<*>?}]"
        else -> super.toString()
    }

    companion object {
        /**
         * Fallback aid, as text for getAid and as an Int for getCommonParamsWithAid.
         */
        private const val DEFAULT_AID = "4444"
        private const val DEFAULT_AID_INT = 4444
        /**
         * Version code used when neither the package nor BuildConfig supplies one.
         */
        private const val VERSION_UNKNOWN = -1

        /**
         * Returns the byte count that putAttributes writes for the same inputs, and adds the same
         * UTF-8 names to the pool. Both methods must test the flags the same way, or the size will
         * not match the bytes written.
         */
        @JvmStatic
        fun computeAttributeSize(p: ConstantPool, deprecated: Int, signatureIndex: Int): Int {
            var size = 0
            // Each attribute costs a 2-byte name index plus a 4-byte length, 6 bytes, and
            // Signature adds its 2-byte index for 8. For example, both flag bits set, p.count 10
            // and a nonzero signature index give 6 + 8 + 6 = 20.
            if (deprecated and 4096 != 0 && p.count < 49) {
                p.addUtf8("Synthetic")
                size += 6
            }
            // A zero signature index means no Signature attribute is counted or written.
            if (signatureIndex != 0) {
                p.addUtf8("Signature")
                size += 8
            }
            if (deprecated and 131072 != 0) {
                p.addUtf8("Deprecated")
                size += 6
            }
            return size
        }

        @JvmStatic
        fun putAttributes(p: ConstantPool, synthetic: Int, sigIndex: Int, b1: ByteWriter) {
            // Writes each attribute as name index, length, then body, in the same order and under
            // the same tests as computeAttributeSize. Synthetic and Deprecated have length 0, and
            // Signature has a 2-byte body holding sigIndex.
            if (synthetic and 4096 != 0 && p.count < 49) {
                b1.writeShort(p.addUtf8("Synthetic"))
                b1.writeInt(0)
            }
            if (sigIndex != 0) {
                b1.writeShort(p.addUtf8("Signature"))
                b1.writeInt(2)
                b1.writeShort(sigIndex)
            }
            if (synthetic and 131072 != 0) {
                b1.writeShort(p.addUtf8("Deprecated"))
                b1.writeInt(0)
            }
        }
    }
}
