package com.bytedance.sdk.commonsdk.biz.proguard.openid

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
/* Left out: the library types they name (OAID, Fresco, Glide, kotlin-reflect, AppLog, Jetty, expression parser, wheel picker) are not in the build.
import com.bytedance.adsdk.av.pv.pv
import com.bytedance.sdk.commonsdk.biz.proguard.applog.JsonProvider
import com.bytedance.sdk.commonsdk.biz.proguard.applog.Logger2
import com.bytedance.sdk.commonsdk.biz.proguard.ast.ExpressionNode
import com.bytedance.sdk.commonsdk.biz.proguard.binder.ServiceCall
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.ArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.BitmapPool
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.LinkedEntry
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.LruArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.Poolable
import com.bytedance.sdk.commonsdk.biz.proguard.cache.MemoryCache
import com.bytedance.sdk.commonsdk.biz.proguard.cache.MemoryCacheTracker
import com.bytedance.sdk.commonsdk.biz.proguard.cache.MultiImageTranscoderFactory
import com.bytedance.sdk.commonsdk.biz.proguard.request.CacheKey
import com.bytedance.sdk.commonsdk.biz.proguard.media4.CustomViewInterface
import com.bytedance.sdk.commonsdk.biz.proguard.chain.ChainLink
import com.bytedance.sdk.commonsdk.biz.proguard.collect.ExtraMap
import com.bytedance.sdk.commonsdk.biz.proguard.common.AppLogEngine
import com.bytedance.sdk.commonsdk.biz.proguard.common.CharUtils
import com.bytedance.sdk.commonsdk.biz.proguard.common.JsonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.common.PackageUtils
import com.bytedance.sdk.commonsdk.biz.proguard.common.ParamsProvider
import com.bytedance.sdk.commonsdk.biz.proguard.service.ServiceConnector
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.disk.DiskEntry
import com.bytedance.sdk.commonsdk.biz.proguard.disk.DiskStorage
import com.bytedance.sdk.commonsdk.biz.proguard.engine.Resource
import com.bytedance.sdk.commonsdk.biz.proguard.files.FileTreeVisitor
import com.bytedance.sdk.commonsdk.biz.proguard.format.ItemFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.fragments.PackageFragmentProvider
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.OpenIdProxy
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.OpenIdService
import com.bytedance.sdk.commonsdk.biz.proguard.heytap.OpenIdStub
import com.bytedance.sdk.commonsdk.biz.proguard.holder.ValueHolder
import com.bytedance.sdk.commonsdk.biz.proguard.image.EncodedImage
import com.bytedance.sdk.commonsdk.biz.proguard.imageformat.DefaultImageFormats
import com.bytedance.sdk.commonsdk.biz.proguard.incremental.NoLookupLocation
import com.bytedance.sdk.commonsdk.biz.proguard.javacache.JavaResolverCache
import com.bytedance.sdk.commonsdk.biz.proguard.lazyjava.LazyJavaPackageFragment
import com.bytedance.sdk.commonsdk.biz.proguard.load.EncodeStrategy
import com.bytedance.sdk.commonsdk.biz.proguard.load.Options
import com.bytedance.sdk.commonsdk.biz.proguard.load.ResourceEncoder
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogRecord
import com.bytedance.sdk.commonsdk.biz.proguard.memory.PooledByteBufferOutputStream
import com.bytedance.sdk.commonsdk.biz.proguard.nodes.MethodNode
import com.bytedance.sdk.commonsdk.biz.proguard.expression.ValueNode
import com.bytedance.sdk.commonsdk.biz.proguard.nodes.VariableNode
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.DelegateIdProvider
*/
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdResult
/* Left out: the library types they name (OAID, Fresco, Glide, kotlin-reflect, AppLog, Jetty, expression parser, wheel picker) are not in the build.
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.SupportHolder
import com.bytedance.sdk.commonsdk.biz.proguard.operators.Constant
import com.bytedance.sdk.commonsdk.biz.proguard.operators.NodeType
import com.bytedance.sdk.commonsdk.biz.proguard.operators.Operator
import com.bytedance.sdk.commonsdk.biz.proguard.operators.Symbol
import com.bytedance.sdk.commonsdk.biz.proguard.parser.ExpressionParser
*/
import com.bytedance.sdk.commonsdk.biz.proguard.permission2.PermissionBuilder
/* Left out: the library types they name (OAID, Fresco, Glide, kotlin-reflect, AppLog, Jetty, expression parser, wheel picker) are not in the build.
import com.bytedance.sdk.commonsdk.biz.proguard.picker.WheelPanel
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.PipelineStage
*/
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder
/* Left out: the library types they name (OAID, Fresco, Glide, kotlin-reflect, AppLog, Jetty, expression parser, wheel picker) are not in the build.
import com.bytedance.sdk.commonsdk.biz.proguard.producers.BaseConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.producers.BaseProducerContext
import com.bytedance.sdk.commonsdk.biz.proguard.producers.JobRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.producers.TransformingConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.references.CloseableReference
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.ReflectJavaClass
import com.bytedance.sdk.commonsdk.biz.proguard.resolvers.EmptyJavaResolverCache
import com.bytedance.sdk.commonsdk.biz.proguard.resource.BitmapResource
import com.bytedance.sdk.commonsdk.biz.proguard.scanner.BasicTokenScanner
import com.bytedance.sdk.commonsdk.biz.proguard.scanner.TokenScanner
import com.bytedance.sdk.commonsdk.biz.proguard.servlet.ServletConfig
import com.bytedance.sdk.commonsdk.biz.proguard.servlet.ServletContext
import com.bytedance.sdk.commonsdk.biz.proguard.setting.SettingEntry
*/
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoPageListener
import com.bytedance.sdk.commonsdk.biz.proguard.drama.CountdownRunnable
/* Left out: the library types they name (OAID, Fresco, Glide, kotlin-reflect, AppLog, Jetty, expression parser, wheel picker) are not in the build.
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShortVideoCallback
import com.bytedance.sdk.commonsdk.biz.proguard.player.StringUtils2
import com.bytedance.sdk.commonsdk.biz.proguard.structure.JavaClass
import com.bytedance.sdk.commonsdk.biz.proguard.structure.LightClassOriginKind
import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.util2.Truthiness
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringBuilders
import com.bytedance.sdk.commonsdk.biz.proguard.transcoder.ImageTranscoder
import com.bytedance.sdk.commonsdk.biz.proguard.transcoder.SimpleImageTranscoder
import com.bytedance.sdk.commonsdk.biz.proguard.util.ValuePair
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PostRunnable
/* Left out: the library types they name (OAID, Fresco, Glide, kotlin-reflect, AppLog, Jetty, expression parser, wheel picker) are not in the build.
import com.bytedance.sdk.commonsdk.biz.proguard.wheel.NumberFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.wheel.TimeFormatter
import com.facebook.imagepipeline.nativecode.NativeJpegTranscoder
*/
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding
import java.io.File
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Deque
import java.util.Enumeration
import java.util.LinkedList
import org.json.JSONObject

class ViewCallback : WelfareTaskListener {
/* Left out: the library interfaces of the members below that are not in the build.
class ViewCallback : IdProvider, ResourceEncoder, ExpressionParser, JsonProvider, ParamsProvider, ServiceCall,
    MemoryCache, JobRunnable, FileTreeVisitor, ItemFormatter, ServletConfig {
*/

    constructor() : this(25, 0)

    // Kind 6 holds a grouped linked map, kind 11 two queues, any other kind the duplicate-log table names
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
/* Left out: Glide's grouped linked map (bitmap.LinkedEntry) is not in the build.
            6 -> {
                first = LinkedEntry(null)
                second = HashMap<Any?, Any?>()
            }
*/
            11 -> {
                first = LinkedList<Any?>()
                second = LinkedList<Any?>()
            }
            else -> {
                // saveLog, exists and insert read second as the table name. The "_id" in first is
                // not read by those methods.
                first = "_id"
                second = "duplicatelog"
            }
        }
    }

    /**
     * The variant is ignored, and first and second stay null.
     */
    constructor(kind: Int, variant: Int) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

/* Left out: kotlin-reflect's package fragments are not in the build.
    constructor(packageFragmentProvider: PackageFragmentProvider) {
        val javaResolverCache = JavaResolverCache.EMPTY
        kind = 27
        this.first = packageFragmentProvider
        second = javaResolverCache
    }
*/

/* Left out: Fresco's disk storage is not in the build.
    /**
     * The variant is ignored, and the result is the same as the storage constructor with kind 14.
     */
    constructor(storage: DiskStorage, variant: Int) : this(storage)
*/

    /**
     * The parameter order is second, first, kind, which is the reverse of the (kind, first,
     * second) constructor.
     */
    constructor(second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

/* Left out: the OAID SDK's delegate providers are not in the build.
    constructor(provider: DelegateIdProvider) {
        kind = 1
        second = SupportHolder(5, 0)
        first = provider
    }
*/

    constructor(activity: FragmentActivity) {
        kind = 21
        first = activity
    }

/* Left out: Fresco's disk storage is not in the build.
    constructor(storage: DiskStorage) {
        kind = 14
        second = storage
        first = ArrayList<Any?>()
    }
*/

/* Left out: Jetty's servlet holder is not served.
    /**
     * The same holder fills both slots, so the servlet methods can cast whichever slot they read.
     */
    constructor(holder: org.eclipse.jetty.servlet.b) {
        kind = 29
        second = holder
        first = holder
    }
*/

/* Left out: the setting entry class is not in the build.
    constructor(setting: SettingEntry) {
        kind = 10
        second = setting
    }
*/

    @JvmField
    var kind = 0
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: ViewCallback? = null

        @JvmStatic
        fun getInstance(): ViewCallback {
            if (instance == null) {
                synchronized(ViewCallback::class.java) {
                    if (instance == null) {
                        instance = ViewCallback(0, 0)
                    }
                }
            }
            return instance!!
        }
    }

/* Left out: kotlin-reflect's descriptors and Java resolver are not in the build.
    /** Resolves the descriptor of a reflected Java class through its outer class or its package. */
    fun resolveClassDescriptor(javaClass: JavaClass): ClassDescriptor? {
        val reflectClass = javaClass as ReflectJavaClass
        val fqName = reflectClass.fqName
        if (fqName != null && LightClassOriginKind.SOURCE == null) {
            second as EmptyJavaResolverCache
            return null
        }

        // A nested class is resolved through its containing class's inner-class scope. The
        // recursion ends at a top-level class, whose declaringClass is null.
        val containerClass = reflectClass.klass.declaringClass
        val container = if (containerClass != null) ReflectJavaClass(containerClass) else null

        // If this class is at the 2nd level or below, then its parent should load it
        if (container != null) {
            val containerDescriptor = resolveClassDescriptor(container)
            val containerScope = containerDescriptor?.unsubstitutedInnerClassesScope
            val descriptor = containerScope?.getContributedClassifier(reflectClass.name, NoLookupLocation.FROM_JAVA_LOADER)
            return descriptor as? ClassDescriptor
        }

        if (fqName == null) {
            return null
        }

        // A top-level class is looked up only in the first package fragment for its parent name.
        // With no fragment, the result is null.
        val packageFqName = fqName.parent()
        val fragment =
            (this.first as PackageFragmentProvider).getPackageFragments(packageFqName).firstOrNull() as LazyJavaPackageFragment?
        return fragment?.let {
            it.scope.javaScope.findClassifierByJavaClass(reflectClass.name, reflectClass)
        }
    }
*/

/* Left out: the OAID SDK's OpenID service, proxy and support holder are not in the build.
    @Throws(RemoteException::class)
    override fun queryOpenId(service: Any?): Any? {
        val openIdService = service as OpenIdService?
        var openid: String? = null
        if (openIdService != null) {
            second as ValuePair
            val context = this.first as Context
            var signatures: Array<Signature>? = null
            try {
                val packageInfo = PackageUtils.getPackageInfo(context, context.packageName, PackageManager.GET_SIGNATURES)
                signatures = packageInfo?.signatures
            } catch (th: Throwable) {
                (Logger2.getInstance() as Logger2).error(1, th, "getPackageInfo failed", *arrayOfNulls<Any>(0))
            }
            var sign: String? = null
            if (signatures != null && signatures.isNotEmpty()) {
                // Only the first signature is hashed. A package with several signers is identified
                // by that first one alone.
                val toByteArray = signatures[0].toByteArray()
                try {
                    MessageDigest.getInstance("SHA1")?.let { messageDigest ->
                        val mDArray = messageDigest.digest(toByteArray)
                        val sb = StringBuilder()
                        // Each byte is OR-ed with 256, giving 0x100..0x1FF, so dropping the
                        // leading '1' always leaves two lowercase hex digits. For example, byte
                        // 0x0A becomes "10a" and then "0a", so the hash is 40 characters.
                        mDArray.forEach { aMDArray ->
                            sb.append(Integer.toHexString(256 or (aMDArray.toInt() and 255)).substring(1, 3))
                        }
                        sign = sb.toString()
                    }
                } catch (th: Throwable) {
                    (Logger2.getInstance() as Logger2).error(1, th, "Sign package info failed", *arrayOfNulls<Any>(0))
                }
            }

            // Without a signature hash no remote call is made, and the result stays null.
            if (!TextUtils.isEmpty(sign)) {
                val packageName = (this.first as Context).packageName
                val proxy = openIdService as OpenIdProxy
                val obtain = Parcel.obtain()
                val obtain2 = Parcel.obtain()
                try {
                    // The reply depends on these values being written in exactly this order: the
                    // interface token, the package name, the signature hash, then the "OUID"
                    // string.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID")
                    obtain.writeString(packageName)
                    obtain.writeString(sign)
                    obtain.writeString("OUID")
                    // Transaction code 1 with flags 0 makes this a blocking two-way call, so the
                    // reply parcel is filled before transact returns.
                    proxy.remote.transact(1, obtain, obtain2, 0)
                    // This rethrows any exception the remote side wrote into the reply. It must
                    // come before readString, or the error header would be read as the id.
                    obtain2.readException()
                    openid = obtain2.readString()
                } finally {
                    // Both parcels are recycled on every path, including when transact or
                    // readException throws.
                    obtain2.recycle()
                    obtain.recycle()
                }
            }
        }
        // This is null when the service is null, no signature could be read, hashing failed, or
        // the reply held no string.
        return openid
    }

    override fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // The local check wins. The delegate in first is asked only when it exists and the local
        // answer is false.
        var isSupported = (this.second as ValueHolder).getValue(context) as Boolean
        if (this.first != null && !isSupported) {
            isSupported = (this.first as IdProvider).isSupported(context)
        }
        return isSupported
    }
*/

/* Left out: Fresco's disk storage is not in the build.
    override fun collectCacheFile(file: File) {
        DiskStorage.getShardFileInfo(this.second as DiskStorage, file)?.let {
            if (it.first as String === ".cnt") {
                (first as MutableList<Any?>).add(DiskEntry(it.second as String, file))
            }
        }
    }
*/

    override fun onResult(i: Int) {
        ((second as LocalShortVideoPageListener).activity.mViewBinding as ActivityViewPager2Binding)
            .viewPager2.setNeedShowAd(false)
        (first as PlayerViewHolder).qualityText.visibility = View.VISIBLE
    }

/* Left out: Fresco's transcoding producer, memory cache and file-tree visitor, Jetty's servlet holder and the wheel picker's formatters are not in the build.
    override fun transcodeImage(encodedImage: EncodedImage, status: Int) {
        val transformingConsumer = this.second as TransformingConsumer
        val transcoderFactory = transformingConsumer.transcoderFactory
        encodedImage.parseMetadataIfNeeded()
        val imageFormat = encodedImage.imageFormat
        val isResizingEnabled = (second as TransformingConsumer).resizingEnabled
        transcoderFactory as MultiImageTranscoderFactory
        val jpegFormat = DefaultImageFormats.JPEG
        var imageTranscoder: ImageTranscoder?
        if (imageFormat !== jpegFormat) {
            imageTranscoder = null
        } else {
            val nativeTranscoder = NativeJpegTranscoder()
            imageTranscoder = nativeTranscoder
            nativeTranscoder.a_4 = 2048
            nativeTranscoder.b_3 = false
        }
        if (imageTranscoder == null) {
            imageTranscoder = SimpleImageTranscoder(isResizingEnabled, 2048)
        }
        val consumer = transformingConsumer.consumer
        val producerListener = transformingConsumer.producerContext as BaseProducerContext
        producerListener.listener.onProducerStart(
            producerListener.id,
            "ResizeAndRotateProducer"
        )
        val producerProperties = producerListener.imageRequest
        val bufferFactory = transformingConsumer.producer.pooledByteBufferFactory
        val outputStream = PooledByteBufferOutputStream(bufferFactory.pool)
        // extras stays null if transcoding fails before getExtraMap, so the failure callback then
        // receives null extras.
        var extras: ExtraMap? = null
        var flags = status
        try {
            val transcodeResult =
                imageTranscoder.transcode(
                    encodedImage,
                    outputStream,
                    producerProperties.resizeOptions
                )
            // Status 2 is turned into an exception so that it takes the same failure path as a
            // thrown error.
            if (transcodeResult.status == 2) {
                throw RuntimeException("Error while transcoding the image")
            }
            extras =
                transformingConsumer.getExtraMap(
                    encodedImage,
                    transcodeResult,
                    imageTranscoder.getIdentifier()
                )
            val bufferRef = CloseableReference.of(outputStream.toByteBuffer())
            try {
                val closeableImage = EncodedImage(bufferRef)
                // The output is always tagged as JPEG, whatever the input format was.
                closeableImage.imageFormat = jpegFormat
                try {
                    closeableImage.parseMetaData()
                    producerListener.listener.onProducerFinishWithSuccess(
                        producerListener.id,
                        "ResizeAndRotateProducer", extras
                    )
                    // Any status other than 1 adds bit 16 to the flags passed on. For example,
                    // incoming flags 1 with transcode status 0 become 17.
                    if (transcodeResult.status != 1) {
                        flags = flags or 16
                    }
                    consumer.onNewResult(flags, closeableImage)
                } finally {
                    // The new image is closed right after onNewResult returns, and the buffer
                    // reference after it. This method keeps neither of them.
                    EncodedImage.closeSafely(closeableImage)
                }
            } finally {
                CloseableReference.closeSafely(bufferRef)
            }
        } catch (e: Exception) {
            producerListener.listener.onProducerFinishWithFailure(
                producerListener.id,
                "ResizeAndRotateProducer", e, extras
            )
            // onFailure is sent only when the flags mark the last result. A failure on an
            // intermediate result reaches only the listener.
            if (BaseConsumer.isLast(flags)) {
                consumer.onFailure(e)
            }
        } finally {
            // The pooled output stream is closed on success and on failure alike.
            outputStream.close()
        }
    }

    override fun prepareRequest(
        request: CacheKey,
        referencedEncodedImage: CloseableReference?
    ): CloseableReference? {
        (this.second as MemoryCacheTracker).onCachePut()
        return (this.first as MemoryCache).prepareRequest(request, referencedEncodedImage)
    }

    override fun onFileScanned(file: File) {
    }

    override fun getInitParameter(name: String): String? {
        val map = (this.first as org.eclipse.jetty.servlet.a).g
        // With no parameter map, every name yields null.
        return if (map == null) {
            null
        } else {
            map[name] as String?
        }
    }

    override fun getInitParameterNames(): Enumeration<String> {
        val map = (this.first as org.eclipse.jetty.servlet.a).g
        // With no parameter map, an empty enumeration is returned rather than null.
        return if (map == null) {
            Collections.enumeration(Collections.EMPTY_LIST as Collection<String>)
        } else {
            Collections.enumeration(map.keys as Collection<String>)
        }
    }

    override fun getServletContext(): ServletContext {
        return (this.first as org.eclipse.jetty.servlet.a).l.n
    }

    override fun getServletName(): String {
        return (second as org.eclipse.jetty.servlet.b).k
    }

    override fun formatTimeValue(index: Any?): String {
        when (kind) {
            18 -> return (first as NumberFormatter).format(index as Int)
            else -> {
                val formatter = first as TimeFormatter
                var value = index as Int
                // In 12-hour mode the hour is shown as 1..12
                if (((formatter as WheelPanel).wheelLayout as TimeWheelLayout).isHour12Mode()) {
                    // For example, 0 becomes 24 and then 12, 13 becomes 1, and 12 stays 12.
                    if (value == 0) {
                        value = 24
                    }
                    if (value > 12) {
                        value -= 12
                    }
                }
                // Values below 10 get a leading zero, for example 9 gives "09" and, in 24-hour
                // mode, 0 gives "00".
                return StringUtils2.concat(if (value < 10) "0" else "", value)
            }
        }
    }
*/

    override fun onSuccess() {
        (first as PlayerViewHolder).qualityText.text = "6s后可继续上滑观看短剧"

        (first as PlayerViewHolder).speedText.visibility = View.VISIBLE
        (first as PlayerViewHolder).speedText.postDelayed(CountdownRunnable(first as PlayerViewHolder, 0), 2000)
        (first as PlayerViewHolder).qualityText.postDelayed(CountdownRunnable(first as PlayerViewHolder, 1), 1000)
        (first as PlayerViewHolder).qualityText.postDelayed(CountdownRunnable(first as PlayerViewHolder, 2), 2000)

        (first as PlayerViewHolder).qualityText.postDelayed(CountdownRunnable(first as PlayerViewHolder, 3), 3000)

        (first as PlayerViewHolder).qualityText.postDelayed(CountdownRunnable(first as PlayerViewHolder, 4), 4000)

        (first as PlayerViewHolder).qualityText.postDelayed(CountdownRunnable(first as PlayerViewHolder, 5), 5000)

        (first as PlayerViewHolder).qualityText.postDelayed(PostRunnable(2, this, first as PlayerViewHolder), 6000)
        (first as PlayerViewHolder).loadingView.stopAnimation()
        (first as PlayerViewHolder).loadingView.visibility = View.GONE
        (first as PlayerViewHolder).qualityText.visibility = View.VISIBLE
    }

/* Left out: the expression parser copy, Fresco's file-tree visitor, Glide's resource encoder, the crash SDK's log record and AppLog's engine are not in the build.
    /**表达式解析 */
    override fun parseExpression(
        expression: String,
        pos: Int,
        container: Deque<Any?>
    ): Int {
        // Every case returns the index just after the token it consumed. When the character does
        // not start this scanner's token kind, the case hands the same position to the next parser
        // in second.
        val scanner = first as TokenScanner
        val exParser = second as ExpressionParser
        when ((scanner as BasicTokenScanner).type) {
            0 -> {
                // Quoted string
                if ('\'' != TokenScanner.charAt(pos, expression)) {
                    return exParser.parseExpression(expression, pos, container)
                }
                // For example, "'ab'" at pos 0 pushes "ab" and returns 4, which is past the
                // closing quote.
                val endIdx = pos + 1
                val len = expression.length
                var idx = endIdx
                while (idx < len && TokenScanner.charAt(idx, expression) != '\'') {
                    idx++
                }

                if (TokenScanner.charAt(idx, expression) != '\'') {
                    throw pv("String expression not surrounded by '", expression.substring(pos))
                }

                val varName = expression.substring(endIdx, idx)
                container.push(VariableNode(varName, 0))
                return idx + 1
            }
            1 -> {
                // One- or two-character operator
                val current = TokenScanner.charAt(pos, expression)
                if ('+' != current && '-' != current && '*' != current && '/' != current && '%' != current
                    && '=' != current && '>' != current && '<' != current && '!' != current && '&' != current
                    && '|' != current && '?' != current && ':' != current
                ) {
                    return exParser.parseExpression(expression, pos, container)
                }
                val head = TokenScanner.charAt(pos, expression)
                val nextIdx = pos + 1
                // Two-character operators are tried before single ones, so ">=" is not split into
                // ">" and "=".
                val twoChars = String(charArrayOf(head, TokenScanner.charAt(nextIdx, expression)))
                if (Operator.of(twoChars) != null) {
                    val operator = Operator.of(twoChars)
                    container.push(ValueNode(operator, 1))
                    return pos + 2
                }
                val oneChar = TokenScanner.charAt(pos, expression).toString()
                if (Operator.of(oneChar) == null) {
                    throw IllegalArgumentException(
                        StringBuilders.builderOf("Unrecognized:", oneChar, "examine:")
                            .append(expression.substring(0, pos)).toString()
                    )
                }
                val operator = Operator.of(oneChar)
                container.push(ValueNode(operator, 1))
                return nextIdx
            }
            2 -> {
                if ('(' != TokenScanner.charAt(pos, expression)) {
                    return exParser.parseExpression(expression, pos, container)
                }
                // This case and the comma case consume one character and return through the pos +
                // 1 at the end.
                container.push(ValueNode(Symbol.LEFT_PAREN, 3))
            }
            3 -> {
                // Method name followed by '('
                var tmp = pos
                // For example, "max(" at pos 0 makes a MethodNode named "max" and returns 4,
                // skipping the '('.
                while (true) {
                    val ch = TokenScanner.charAt(tmp, expression)
                    if (!CharUtils.isLetter(ch) && !CharUtils.isDigit(ch)) {
                        if (ch != '(') {
                            return exParser.parseExpression(expression, pos, container)
                        }
                        val funcName = expression.substring(pos, tmp)
                        val node = MethodNode()
                        node.name = funcName
                        container.push(node)
                        return tmp + 1
                    }
                    tmp++
                }
            }
            4 -> {
                // Variable or constant name
                if (!CharUtils.isLetter(TokenScanner.charAt(pos, expression))) {
                    return exParser.parseExpression(expression, pos, container)
                }
                // Names may contain '.', '[', ']', '_' and '-', so "a-b" scans as one name. Only
                // Constant.of decides between a constant and a variable.
                var offset = 0
                while (true) {
                    val endIdx = offset + pos
                    val ch = TokenScanner.charAt(endIdx, expression)
                    if (!CharUtils.isLetter(ch) && !CharUtils.isDigit(ch) && '.' != ch && '[' != ch && ']' != ch
                        && '_' != ch && '-' != ch
                    ) {
                        val name = expression.substring(pos, endIdx)
                        if (Constant.of(name) != null) {
                            container.push(ValueNode(name, 2))
                        } else {
                            container.push(VariableNode(name, 1))
                        }
                        return endIdx
                    }
                    offset++
                }
            }
            5 -> {
                if (')' != TokenScanner.charAt(pos, expression)) {
                    return exParser.parseExpression(expression, pos, container)
                }
                val temQ = LinkedList<ExpressionNode>()
                var node: ExpressionNode?

                while (true) {
                    // The container is used as a stack, with push and pollFirst working on the
                    // same end. Nodes are popped back to the nearest method or '('. The '(' node
                    // is discarded, but a method node is reused.
                    node = container.pollFirst() as ExpressionNode?
                    if (node == null
                        || node.nodeType() === NodeType.METHOD
                        || node.nodeType() === Symbol.LEFT_PAREN
                    ) {
                        break
                    }
                    // addFirst undoes the reversal caused by popping, so temQ keeps the source
                    // order.
                    temQ.addFirst(node)
                }

                // A ')' with no matching '(' or method on the stack throws here.
                if (null == node) {
                    throw IllegalArgumentException(expression.substring(0, pos))
                }

                if (node.nodeType() === NodeType.METHOD) {
                    val method = node as MethodNode
                    val paramsQ = LinkedList<ExpressionNode>()

                    val commaList = LinkedList<ExpressionNode>()
                    // Arguments are split on commas. "f()" gets zero arguments, and a trailing
                    // comma adds no empty argument.
                    for (item in temQ) {
                        if (item.nodeType() === Symbol.COMMA) {
                            paramsQ.add(Truthiness.buildNode(pos, expression, commaList))
                            commaList.clear()
                            continue
                        }
                        commaList.addLast(item)
                    }
                    if (!commaList.isEmpty()) {
                        paramsQ.add(Truthiness.buildNode(pos, expression, commaList))
                    }

                    method.args = paramsQ.toTypedArray()
                    container.push(method)
                    return pos + 1
                }
                // The parenthesised group is replaced by a single node built from its contents.
                container.push(Truthiness.buildNode(pos, expression, temQ))
            }
            6 -> {
                if (',' != TokenScanner.charAt(pos, expression)) {
                    return exParser.parseExpression(expression, pos, container)
                }
                container.push(ValueNode(Symbol.COMMA, 3))
            }
            7 -> {
                // Number, possibly negative
                if ('-' == TokenScanner.charAt(pos, expression)) {
                    // '-' counts as a sign only when the stack is empty or its top is an operator.
                    // For example, in "3-2" the top is 3, so '-' goes to the next parser as
                    // subtraction.
                    if (container.peek() != null
                        && !Operator.isOperator((container.peek() as ExpressionNode).nodeType())
                    ) {
                        return exParser.parseExpression(expression, pos, container)
                    }

                    // A sign must be followed directly by a digit, so "- 2" throws.
                    if (!CharUtils.isDigit(TokenScanner.charAt(pos + 1, expression))) {
                        throw IllegalArgumentException(
                            "Unrecognized - symbol, not a negative number or operator, problem range:"
                                    + expression.substring(0, pos)
                        )
                    }
                } else if (!CharUtils.isDigit(TokenScanner.charAt(pos, expression))) {
                    return exParser.parseExpression(expression, pos, container)
                }

                var endIdx = if (TokenScanner.charAt(pos, expression) == '-') pos + 1 else pos
                var containDot = false

                while (true) {
                    val ch = TokenScanner.charAt(endIdx, expression)
                    // At most one dot is accepted. "1.5" pushes "1.5", while "1.2.3" throws at the
                    // second dot.
                    if (!CharUtils.isDigit(ch) && (containDot || ch != '.')) {
                        if (ch == '.') {
                            throw IllegalArgumentException(
                                "Illegal negative number format, problem interval:" + expression.substring(pos, endIdx)
                            )
                        }
                        val num = expression.substring(pos, endIdx)
                        container.push(ValueNode(num, 0))
                        return endIdx
                    }
                    endIdx++
                    if (ch == '.') {
                        containDot = true
                    }
                }
            }
            else -> {
                var start = pos
                // Only plain spaces are skipped before delegating, not tabs or newlines.
                while (TokenScanner.charAt(start, expression) == ' ') {
                    start++
                }
                return exParser.parseExpression(expression, start, container)
            }
        }
        return pos + 1
    }

    override fun onDirectoryScanned(file: File) {
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return (second as ResourceEncoder).getEncodeStrategy(options)
    }

    fun saveLog(database: SQLiteDatabase?, record: LogRecord) {
        // A path already in the table is neither inserted again nor causes a trim.
        if (exists(database, record.path)) {
            return
        }
        insert(database, record)
        // The subquery removes at most 1000 rows ranked after the newest 500 by insert_time.
        // Because every insert trims, the table stays at 500 rows. A delete failure is reported,
        // not thrown.
        try {
            // Keep only the newest 500 rows
            database!!.execSQL(
                "delete from " + (second as String) + " where _id in (select _id from " + (second as String)
                        + " order by insert_time desc limit 1000 offset 500)"
            )
        } catch (e: Exception) {
            AppContext.reportError()
        }
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        // The resource must hold a BitmapDrawable. Its bitmap is rewrapped with the pool from
        // first before encoding is delegated.
        val resource = data as Resource
        return (second as ResourceEncoder).encode(
            BitmapResource((resource.get() as BitmapDrawable).bitmap, first as BitmapPool),
            file,
            options
        )
    }

    override fun buildJson(): JSONObject {
        val json = JSONObject()
        // The data is copied into a new object, so the JSON held in first is never changed by
        // adding appId.
        JsonUtils.copy(first as JSONObject, json)
        try {
            // If appId cannot be read or put, the JSON is still returned, just without it.
            json.put("appId", (second as AppLogEngine).initConfig.appId)
        } catch (e: Throwable) {
        }
        return json
    }
*/

    fun drainTo(list: ArrayList<Any?>) {
        // Copying and clearing under the list's own lock means no item can be added between the
        // two steps. Writers must lock on the same list.
        synchronized(first as LinkedList<*>) {
            (first as LinkedList<*>).size
            list.addAll(first as LinkedList<*>)
            (first as LinkedList<*>).clear()
        }
    }

/* Left out: the crash SDK's log record and error reporter, Fresco's pipeline stages and Glide's bitmap pool are not in the build.
    fun exists(database: SQLiteDatabase?, path: String?): Boolean {
        var found = false
        // A null database or an empty path counts as not found. A query that throws also counts as
        // not found.
        if (database != null && !TextUtils.isEmpty(path)) {
            var count = 0
            try {
                val cursor = database.query(second as String, null, "path=?", arrayOf(path), null, null, null)
                count = cursor.count
                cursor.close()
            } catch (e: Throwable) {
                AppContext.reportError()
            }
            if (count > 0) {
                found = true
            }
        }
        return found
    }

    fun insert(database: SQLiteDatabase?, record: Any?) {
        if (database != null) {
            // Insert failures are reported and swallowed, so the caller cannot tell that the row
            // was not written.
            try {
                val table = second as String
                val logRecord = record as LogRecord
                val values = ContentValues()
                values.put("path", logRecord.path)
                values.put("insert_time", logRecord.insertTime)
                database.insert(table, null, values)
            } catch (e: Throwable) {
                AppContext.reportError()
            }
        }
    }

    fun append(node: PipelineStage) {
        // second holds the head of the chain and first the tail. The first node appended becomes
        // both.
        if (second == null) {
            second = node
        } else {
            (first as ChainLink).next = node
        }
        first = node
    }

    fun getGrouped(key: Poolable): Any? {
        val entries = second as MutableMap<Any?, Any?>
        var entry = entries[key] as LinkedEntry?
        if (entry == null) {
            // A new group is created and registered for an unseen key. For a known key, the passed
            // key is given up with offer() because the map already holds an equal one.
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // Unlink the entry and move it right after the head
        val prev = entry.prev
        // Every get moves its group to the front, so removeLast, which scans from the back,
        // reaches the least recently read group first.
        prev.next = entry.next
        entry.next.prev = prev
        val head = first as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        // Values leave a group from its end, last in first out. An empty group returns null but
        // stays linked and in the map.
        return if (size > 0) {
            entry.values.removeAt(size - 1)
        } else {
            null
        }
    }
*/

    override fun toString(): String {
        when (kind) {
/* Left out: Glide's grouped linked map (bitmap.LinkedEntry) is not in the build.
            // Groups are listed from most to least recently used, for example "GroupedLinkedMap(
            // {k:2}, {j:1} )". The trailing ", " is removed.
            6 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var current = head.next
                var hasItems = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasItems = true
                }
                if (hasItems) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
*/
            else -> return super.toString()
        }
    }

/* Left out: Glide's array and bitmap pools, the setting entry class and PermissionX's builder fields are not in the build (the permission screen asks through PermissionX itself).
    fun obtainBytes(size: Int): ByteArray {
        // Without a pool, a fresh array of the requested size is allocated every time.
        val pool = second as ArrayPool? ?: return ByteArray(size)
        return (pool as LruArrayPool).get(size, ByteArray::class.java) as ByteArray
    }

    fun permissions(vararg permissions: String): PermissionBuilder {
        val list = Arrays.asList(*permissions)
        val permissionList = ArrayList(list)
        val normalPermissions = HashSet(permissionList)
        val permissionsWontRequest = HashSet<String>()
        val requireBackgroundLocation: Boolean
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            val osVersion = Build.VERSION.SDK_INT
            val fragment = second as Fragment?
            val targetSdkVersion = if (fragment != null && fragment.context != null) {
                (second as Fragment).context!!.applicationInfo.targetSdkVersion
            } else {
                (first as FragmentActivity).applicationInfo.targetSdkVersion
            }
            // On API 30 or later with target 30 or later, background location leaves the normal
            // set and is flagged for a separate request.
            if (osVersion >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                requireBackgroundLocation = true
            } else {
                // Below API 29 it is dropped and listed as not requested. On API 29, or with a
                // target below 30, it stays in the normal set.
                if (osVersion < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                }
                requireBackgroundLocation = false
            }
        } else {
            requireBackgroundLocation = false
        }
        val activity = first as FragmentActivity?
        val fragment = second as Fragment?
        val builder = PermissionBuilder()
        builder.grantedPermissions = HashSet<String>()
        builder.deniedPermissions = HashSet<String>()
        builder.permanentDeniedPermissions = HashSet<String>()
        builder.tempPermanentDeniedPermissions = HashSet<String>()
        builder.forwardPermissions = HashSet<String>()
        builder.activity = activity
        builder.fragment = fragment
        // When only a fragment is given, the builder's activity comes from that fragment.
        if (activity == null && fragment != null) {
            builder.activity = fragment.activity
        }
        builder.normalPermissions = normalPermissions
        builder.requireBackgroundLocationPermission = requireBackgroundLocation
        builder.permissionsWontRequest = permissionsWontRequest
        return builder
    }

    fun putGrouped(key: Poolable, value: Any?) {
        val entries = second as MutableMap<Any?, Any?>
        var entry = entries[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            // New groups are linked at the tail, the least recently used end. A put to an existing
            // group does not move it.
            entry.next = entry
            entry.prev = entry
            // Link the new entry right before the head, at the tail of the list
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        // The value list is created lazily, so an entry's values may be null until its first put.
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    fun getSettingValue(): Int {
        return (second as SettingEntry).value
    }

    fun removeLast(): Any? {
        val head = first as LinkedEntry
        var last = head.prev
        while (true) {
            // Reaching the head again means every group was empty, so null is returned.
            if (last == head) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // The entry is empty: unlink it and drop its key
            val prev = last.prev
            // An empty group is unlinked and its map key is dropped and given up with offer().
            prev.next = last.next
            last.next.prev = prev
            val entries = second as MutableMap<Any?, Any?>
            val key = last.key
            entries.remove(key)
            (key as Poolable).offer()
            // last keeps its own prev pointer after unlinking, so the walk continues toward the
            // head.
            last = last.prev
        }
    }
*/

/* Left out: the OAID SDK's OpenID service and Fresco's memory cache are not in the build.
    override fun asInterface(binder: IBinder?): Any? {
        OpenIdStub.VERSION
        val service: OpenIdService?
        if (binder == null) {
            service = null
        } else {
            val local = binder.queryLocalInterface("com.heytap.openid.IOpenID")
            // A binder from the same process is used directly. Any other binder is wrapped in a
            // proxy, and a null binder gives null.
            if (local != null && local is OpenIdService) {
                service = local
            } else {
                val proxy = OpenIdProxy()
                proxy.remote = binder
                service = proxy
            }
        }
        return service
    }

    override fun getId(context: Context?): IdResult {
        // The delegate is used only when it exists and the cached flag is false. Otherwise the
        // identifier service is bound through its explicit component and action.
        if (first != null && !((second as ValueHolder).getCached() as Boolean)) {
            return (first as IdProvider).getId(context)
        }
        val intent = Intent()
        intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
        intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
        val openId = ServiceConnector(context, intent, CustomViewInterface(1, this, context)).connect() as String?
        val result = IdResult()
        result.id = openId
        return result
    }

    override fun get(key: CacheKey): CloseableReference? {
        // Every lookup is counted as either a hit or a miss.
        val reference = (first as MemoryCache).get(key)
        if (reference == null) {
            (second as MemoryCacheTracker).onCacheMiss()
        } else {
            (second as MemoryCacheTracker).onCacheHit(key)
        }
        return reference
    }
*/
}
