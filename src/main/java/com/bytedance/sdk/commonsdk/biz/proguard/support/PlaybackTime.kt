package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.IBinder
import android.os.Message
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
/* Left out: androidx.preference is not served.
import androidx.preference.PreferenceViewHolder
*/
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bytertc.volcbaselog.VolcBaseLogNative
import com.king.app.updater.service.DownloadService
import com.ss.ttvideoengine.utils.TTVideoEngineLogListener
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.data.entities.BookChapter
/* Left out: reader and library classes the first commit doesn't hold.
import com.zalvoza.bbappyjjc.read.AnalyzeUrl
import com.zalvoza.bbappyjjc.read.ReplaceEditActivity
import com.zalvoza.bbappyjjc.read.WebDavException
import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityHolder
import com.bytedance.sdk.commonsdk.biz.proguard.device.BinderMapper
import com.bytedance.sdk.commonsdk.biz.proguard.binder.BinderSource
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap.BitmapCallback
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.BitmapPool
import com.bytedance.sdk.commonsdk.biz.proguard.buffer.PooledBuffer
import com.bytedance.sdk.commonsdk.biz.proguard.bytes.ByteBufferUtils
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheHandler
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
/* Left out: library internals (Glide, Fresco, the device-id SDK) the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.delegate.ValueStore
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceIdReader
import com.bytedance.sdk.commonsdk.biz.proguard.encode.EncodeStrategy
import com.bytedance.sdk.commonsdk.biz.proguard.encode.Encoder
import com.bytedance.sdk.commonsdk.biz.proguard.encode.ResourceEncoder
import com.bytedance.sdk.commonsdk.biz.proguard.encode.TransformOptions
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.NativeEventForwarder
import com.bytedance.sdk.commonsdk.biz.proguard.gif.GifDecoderImpl
import com.bytedance.sdk.commonsdk.biz.proguard.image.CloseableStaticBitmap
*/
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap2.BitmapUtils
/* Left out: Fresco's Closeables copy is not held.
import com.bytedance.sdk.commonsdk.biz.proguard.io.Closeables
*/
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2.ActivityCallback
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2.LifecycleComponent
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2.LifecycleListenerRegistry
/* Left out: Glide's, Fresco's, the device-id SDK's and the RTC log's classes the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.message.MessageMatcher
import com.bytedance.sdk.commonsdk.biz.proguard.model.DataLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.DelegatingLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelFactory
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelSource
import com.bytedance.sdk.commonsdk.biz.proguard.model.UnitModelLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.UrlLoader
import com.bytedance.sdk.commonsdk.biz.proguard.model.UrlModel
import com.bytedance.sdk.commonsdk.biz.proguard.notification.NotificationBuilders
import com.bytedance.sdk.commonsdk.biz.proguard.picker.PickerFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.pool.ObjectFactory
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.ProgressTracker
import com.bytedance.sdk.commonsdk.biz.proguard.property.ValueProperty
import com.bytedance.sdk.commonsdk.biz.proguard.release.ResourceReleaser
import com.bytedance.sdk.commonsdk.biz.proguard.render.CanvasRenderer
import com.bytedance.sdk.commonsdk.biz.proguard.resource.PooledResource
import com.bytedance.sdk.commonsdk.biz.proguard.resource.Resource
import com.bytedance.sdk.commonsdk.biz.proguard.rtclog.RtcLogger
import com.bytedance.sdk.commonsdk.biz.proguard.samsung.DeviceIdServiceProxy
import com.bytedance.sdk.commonsdk.biz.proguard.samsung.IDeviceIdService
*/
import com.bytedance.sdk.commonsdk.biz.proguard.cache2.Sizer
/* Left out: helpers and Glide transcoders the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringUtilsAlt
import com.bytedance.sdk.commonsdk.biz.proguard.text.NumberText
import com.bytedance.sdk.commonsdk.biz.proguard.time.TimeFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.transcode.BytesProvider
import com.bytedance.sdk.commonsdk.biz.proguard.transcode.BytesResource
import com.bytedance.sdk.commonsdk.biz.proguard.transcode.Transcoder
import com.bytedance.sdk.commonsdk.biz.proguard.transform.Transformer
*/
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.KProperty

/**
 * One object serves many interfaces, and mode picks the behaviour in each switched method;
 * unlisted modes always take the fallback branch.
 */
class PlaybackTime constructor(@JvmField var mode: Int) { /* Left out: Glide's, Fresco's, the device-id SDK's and the RTC log's interfaces, which the first commit doesn't hold: CanvasRenderer, BitmapCallback,
    ObjectFactory, CacheHandler, ModelFactory, Encoder,
    ModelSource, BytesProvider, Transcoder, ResourceEncoder,
    Transformer, LifecycleListenerRegistry, ActivityCallback,
    BinderMapper, DeviceIdReader, Sizer, MessageMatcher,
    PickerFormatter, TTVideoEngineLogListener, TimeFormatter,
    ValueProperty, ResourceReleaser {
    */

    companion object {
        @JvmField
        var instance: PlaybackTime? = null

        /* Left out: the reader's replace-rule screen and an activity holder the first commit doesn't hold.
        @JvmStatic
        fun createReplaceEditIntent(
            context: Context,
            id: Long,
            pattern: String?,
            scope: String?,
            mask: Int
        ): Intent {
            // Set bits of mask fall back to the default of the matching argument
            val replaceId = if ((mask and 2) != 0) -1L else id
            val replacePattern = if ((mask and 4) != 0) null else pattern
            val replaceScope = if ((mask and 0x10) != 0) null else scope
            return Intent(context, ReplaceEditActivity::class.java).apply {
                putExtra("id", replaceId)
                putExtra("pattern", replacePattern)
                putExtra("isRegex", false)
                putExtra("scope", replaceScope)
            }
        }

        @JvmStatic
        fun setCurrentActivity(activity: Activity?) {
            // A null activity leaves the previously held activity in place.
            if (activity == null) {
                return
            }
            // The comparison is by identity, so a new WeakReference is made only when the activity
            // actually changes.
            if (ActivityHolder.current?.get() as Activity? !== activity) {
                ActivityHolder.current = WeakReference(activity)
            }
        }
        */

        @JvmStatic
        fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
            // A ratio of 0 returns color1 and a ratio of 1 returns color2. Channels are truncated,
            // so blending opaque black and white at 0.5 gives alpha 255 and RGB 127.
            val inverseRatio = 1 - ratio
            val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
            val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
            val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
            val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
            return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
        }

        /* Left out: androidx.preference, the reader's WebDav and theme helpers and a string helper the first commit doesn't hold.
        @JvmStatic
        fun bindPreferenceView(
            context: Context,
            holder: PreferenceViewHolder?,
            icon: Drawable?,
            title: CharSequence?,
            summary: CharSequence?,
            widgetLayoutResId: Int?,
            widgetIntegerId: Int?,
            updateIcon: Boolean,
            mask: Int
        ): View? {
            // Set bits of mask fall back to null for the widget arguments
            val widgetLayout = if ((mask and 0x20) != 0) null else widgetLayoutResId
            val widgetId = if ((mask and 0x40) != 0) null else widgetIntegerId
            var widgetView: View? = null
            if (holder != null) {
                val holderTitle = holder.findViewById(R.id.preference_title) as? TextView
                if (holderTitle != null) {
                    holderTitle.text = title
                    holderTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                val summaryView = holder.findViewById(R.id.preference_desc) as? TextView
                if (summaryView != null) {
                    summaryView.text = summary
                    summaryView.visibility = if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                // This is skipped in edit mode, where the theme lookups are not run.
                if (updateIcon && !holder.itemView.isInEditMode) {
                    // A background with luminance of at least 0.5 is treated as light and picks
                    // the light text colours.
                    val luminance = ColorUtils.calculateLuminance(ThemeUtils.getBackgroundColor(context)) >= 0.5
                    val primaryTextColor = ThemeUtils.getPrimaryTextColor(context, luminance)
                    holderTitle?.setTextColor(primaryTextColor)
                    val secondaryTextColor = if (luminance) {
                        ContextCompat.getColor(context, R.color.md_light_secondary)
                    } else {
                        ContextCompat.getColor(context, R.color.md_dark_primary_text)
                    }
                    summaryView?.setTextColor(secondaryTextColor)
                }
                val iconView = holder.findViewById(R.id.preference_icon)
                if (iconView is ImageView) {
                    iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
                    iconView.setImageDrawable(icon)
                    iconView.setColorFilter(ThemeUtils.getAccentColor(context))
                }
                // A null or zero layout or id both mean there is no widget, and the widget frame
                // is left untouched.
                if (widgetLayout != null && widgetLayout != 0 && widgetId != null && widgetId != 0) {
                    val widgetFrame =
                        holder.findViewById(R.id.preference_widget)
                    if (widgetFrame is FrameLayout) {
                        // A recycled holder may already contain the widget, so it is reused and
                        // inflation happens only when it is absent. removeAllViews drops a widget
                        // left over from another preference.
                        widgetView = holder.itemView.findViewById(widgetId)
                        if (widgetView == null) {
                            val inflater = LayoutInflater.from(context)
                            val child = inflater.inflate(widgetLayout, null)
                            widgetFrame.removeAllViews()
                            widgetFrame.addView(child)
                            widgetFrame.visibility = View.VISIBLE
                            widgetView = widgetFrame.findViewById(widgetId)
                        } else {
                            widgetView.requestLayout()
                        }
                    }
                }
            }
            // The result is null when there is no holder, no widget frame, or no view with the
            // widget id.
            return widgetView
        }

        @Throws(WebDavException::class)
        @JvmStatic
        fun createWebDavSource(path: String): WebDav {
            val analyzeUrl = AnalyzeUrl(path)
            val serverID = analyzeUrl.serverID
                ?: throw WebDavException("没有serverID")
            val server = appDb.serverDao.get(serverID)
            val auth = server?.webDavConfig
            // An unknown server and a server without a WebDav config both end in the same
            // exception.
            return if (auth != null) {
                WebDav(path, Authorization(auth.username, auth.password))
            } else {
                throw WebDavException("Unexpected WebDav Authorization")
            }
        }

        @JvmStatic
        fun md5WithExtension(input: String): String {
            var md5 = ""
            val dotIndex = input.lastIndexOf('.')
            val slashIndex = input.lastIndexOf('/')
            // The extension is kept only when the last dot comes after the last slash and at most
            // four characters follow it. For example, "a/b.jpeg" keeps "jpeg", "a/b.webpx" keeps
            // none, and "a.b/c" keeps none because its dot is in a directory name.
            val extension = if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > input.length) {
                input.substring(dotIndex + 1, input.length)
            } else {
                ""
            }
            try {
                val digest = MessageDigest.getInstance("MD5")
                val hash = digest.digest(input.toByteArray())
                val sb = StringBuffer()
                for (b in hash) {
                    // Each byte becomes exactly two lowercase hex digits, including negative
                    // bytes, so the hash part is always 32 characters.
                    sb.append(String.format("%02x", b))
                }
                md5 = sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException(e)
            }
            // A trailing dot yields an empty extension, so the result is then the bare hash with
            // no dot.
            return if (!TextUtils.isEmpty(extension)) {
                StringUtilsAlt.concat(md5, ".", extension)
            } else {
                md5
            }
        }
        */

    }
    /* Left out: members of the interfaces left out above, over classes the first commit doesn't hold.
    override fun canHandle(context: Context?): Boolean {
        return false
    }

    constructor(source: BinderSource) : this(0) {}

    override fun onDetach() {}

    /**
     * Values below 10 get a leading zero: 7 becomes "07" and 12 stays "12".
     */
    override fun formatHours(i: Int): String {
        return NumberText.prefixed(
            if (i < 10) "0" else "",
            i
        )
    }
    */

    constructor(first: Int, second: Int, third: Int) : this(0) {}

    /* Left out: a member of the interfaces left out above, over a class the first commit doesn't hold.
    override fun formatMinutes(i: Int): String {
        return NumberText.prefixed(
            if (i < 10) "0" else "",
            i
        )
    }
    */

    /**
     * Mode 20 goes to the fallback branch of every mode switch.
     */
    constructor() : this(20) {}

    // Only the known modes are taken over; any other value falls back to 0
    constructor(mode: Int, variant: Int) : this(if (mode in 1..18 || mode in 20..29) mode else 0) {}

    /* Left out: members of the interfaces left out above (Glide's encoders, loaders and transcoders, Fresco's releasers, the Samsung device-id binder, the RTC log), the updater's notification and the reader's chapter caches, over classes the first commit doesn't hold.
    override fun destroy() {}

    override fun wrapDeviceIdBinder(iBinder: IBinder?): Any? {
        if (iBinder != null) {
            // A binder from the same process returns its local implementation directly; a remote
            // one is wrapped in a proxy that forwards calls to it.
            val queryLocalInterface =
                iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
            return if (queryLocalInterface != null && queryLocalInterface is IDeviceIdService) {
                queryLocalInterface
            } else {
                val proxy = DeviceIdServiceProxy()
                proxy.remote = iBinder
                proxy
            }
        }
        return null
    }

    override fun draw(canvas: Canvas?): Boolean {
        return true
    }

    override fun createInstance(): Any {
        return PooledResource()
    }

    override fun consoleLog(str: String?) {
        VolcBaseLogNative.writeLogContent(
            RtcLogger.handle, 1,
            str
        )
    }

    override fun getSize(obj: Any?): Int {
        return when (mode) {
            // Every mode other than 11 expects a PooledBuffer, and any other type fails the cast.
            11 -> BitmapUtils.getSizeInBytes((obj as CloseableStaticBitmap).bitmap)
            else -> (obj as PooledBuffer).size()
        }
    }

    /**
     * Values below 1000 are shifted up by 1000, so 5 becomes "1005" and 999 becomes "1999"; 1000
     * and above are printed unchanged.
     */
    override fun formatCode(i: Int): String {
        return NumberText.prefixed(
            "",
            if (i < 1000) i + 1000 else i
        )
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The mode value is used as the key into the store's values.
        return (thisRef as ValueStore).values.get(mode)
    }

    override fun encode(obj: Any?, file: File, options: TransformOptions): Boolean {
        var result = false
        // Any IO failure is reported only through the false return value; it is never rethrown.
        when (mode) {
            10 -> {
                val buffer = obj as ByteBuffer
                try {
                    ByteBufferUtils.toFile(buffer, file)
                    result = true
                } catch (e: IOException) {
                    Log.isLoggable("ByteBufferEncoder", 3)
                }
            }
            else -> {
                val gifDrawable = (obj as Resource<*>).get() as GifDrawable
                try {
                    val data = (gifDrawable.state.frameLoader.gifDecoder as GifDecoderImpl).rawData
                    // The read-only view has its own position, so writing it out does not disturb
                    // the decoder's buffer.
                    ByteBufferUtils.toFile(data.asReadOnlyBuffer(), file)
                    result = true
                } catch (e: IOException) {
                    Log.isLoggable("GifEncoder", 5)
                }
            }
        }
        return result
    }

    override fun onActivityStarted(activity: Activity?) {}

    override fun withFlag(z: Boolean): CanvasRenderer? {
        return this
    }

    override fun buildLoader(registry: ModelRegistry): ModelLoader {
        // Modes 14 to 16 build Uri loaders for different output types. Mode 17 and every other
        // mode both build from UrlModel to InputStream, but the fallback wraps it in a
        // DelegatingLoader.
        return when (mode) {
            8 -> DataLoader(NativeEventForwarder(this, 7), 0)
            9 -> DataLoader(MultiCallbackHandler(this, 5), 0)
            11 -> UnitModelLoader(0)
            14 -> DelegatingLoader(registry.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            15 -> DelegatingLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            16 -> DelegatingLoader(registry.build(Uri::class.java, InputStream::class.java), 0)
            17 -> UrlLoader(registry.build(UrlModel::class.java, InputStream::class.java))
            else -> DelegatingLoader(registry.build(UrlModel::class.java, InputStream::class.java), 1)
        }
    }

    override fun releaseBitmap(bitmap: Bitmap?, pool: BitmapPool?) {}

    @Throws(RemoteException::class)
    override fun readDeviceId(obj: Any?): Any? {
        val proxy = obj as DeviceIdServiceProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The token must match the descriptor queried in wrapDeviceIdBinder, or the remote
            // side will not accept the call.
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
            proxy.remote.transact(1, data, reply, 0)
            // This rethrows any exception sent back by the remote side before the reply string is
            // read.
            reply.readException()
            return reply.readString()
        } finally {
            // Both parcels go back to the pool even when the transaction or the read throws.
            reply.recycle()
            data.recycle()
        }
    }

    override fun onAttach() {}

    override fun startRequest(listener: LifecycleComponent) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleComponent) {}

    override fun getEncodeStrategy(options: TransformOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun release(obj: Any?) {
        when (mode) {
            // Mode 0 closes the object and swallows IOException; every other mode treats it as a
            // Bitmap and recycles it.
            0 -> {
                val closeable = obj as Closeable
                try {
                    Closeables.close(closeable)
                } catch (e: IOException) {
                    // ignored
                }
            }
            else -> (obj as Bitmap).recycle()
        }
    }

    fun showDownloadNotification(
        context: Context?,
        id: Int,
        channelId: String?,
        iconRes: Int,
        title: String?,
        content: String?,
        progress: Int,
        total: Int,
        deletable: Boolean
    ) {
        val builder = NotificationBuilders.create(
            context,
            channelId,
            iconRes,
            title,
            content,
            progress,
            total
        )
        if (deletable) {
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra("stop_download_service", true)
            // The notification id doubles as the request code, giving each notification its own
            // PendingIntent; FLAG_CANCEL_CURRENT replaces an older one with the same id.
            builder.setDeleteIntent(
                PendingIntent.getService(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        val build = builder.build()
        // Both variants alert only once, so repeated progress updates stay silent. A non-deletable
        // notification also gets FLAG_NO_CLEAR so that clearing all notifications does not remove
        // it.
        val flags =
            if (deletable) Notification.FLAG_ONLY_ALERT_ONCE else Notification.FLAG_ONLY_ALERT_ONCE or Notification.FLAG_NO_CLEAR
        build.flags = flags
        val managerCompat = NotificationManagerCompat.from(
            (context as Context)
        )
        managerCompat.notify(id, build)
    }

    override fun transformBuffer(resource: Resource<*>, options: TransformOptions): Resource<*> {
        val asReadOnlyBuffer =
            ((resource.get() as GifDrawable).state.frameLoader.gifDecoder as GifDecoderImpl).rawData.asReadOnlyBuffer()
        // A wrapper over the backing array is built only for a writable heap buffer; the array is
        // then handed out directly only when it starts at offset 0 and the limit covers the whole
        // array.
        val safeArray =
            if (asReadOnlyBuffer.isReadOnly || !asReadOnlyBuffer.hasArray()) null else ProgressTracker(
                asReadOnlyBuffer.array(),
                asReadOnlyBuffer.arrayOffset(),
                asReadOnlyBuffer.limit(),
                2
            )
        return (BytesResource(
            if (safeArray != null && safeArray.offset == 0 && safeArray.limit == (safeArray.data as ByteArray).size) {
                asReadOnlyBuffer.array()
            } else asReadOnlyBuffer.asReadOnlyBuffer().run {
                val bytes = ByteArray(limit())
                (this as Buffer).position(0)
                get(bytes)
                bytes
            }
        ))
    }

    override fun isSameMessage(obj: Any?, obj2: Any?): Boolean {
        val message = obj as Message?
        val runnable = obj2 as Runnable?
        return if (runnable == null) {
            message == null || message.callback == null
        } else {
            message != null && runnable == message.callback
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun removeBookCache(book: Book) {
        when (mode) {
            // Mode 1 works on the chapter cache; every other mode uses the content cache.
            1 -> ChapterCache.clear(getChapterCache(book))
            else -> ContentCache.clear(getContentCache(book))
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun loadChapters(book: Book): ArrayList<BookChapter?> {
        return when (mode) {
            1 -> ChapterCache.getChapterList(getChapterCache(book))
            else -> ContentCache.getChapterList(getContentCache(book))
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun loadChapterContent(book: Book, bookChapter: BookChapter): String {
        return when (mode) {
            1 -> ChapterCache.getContent(getChapterCache(book), bookChapter)
            else -> ContentCache.getContent(getContentCache(book), bookChapter)
        }
    }

    @Synchronized
    fun getChapterCache(book: Book): ChapterCache {
        // Only one cache object per class is kept. The same bookUrl reuses it with the newer Book,
        // and any other book replaces it.
        return if (ChapterCache.instance?.book?.bookUrl == book.bookUrl) {
            ChapterCache.instance!!.book = book
            ChapterCache.instance!!
        } else {
            ChapterCache(book).apply {
                ChapterCache.instance = this
            }
        }
    }

    @Synchronized
    fun getContentCache(book: Book): ContentCache {
        return if (ContentCache.instance?.book?.bookUrl == book.bookUrl) {
            ContentCache.instance!!.book = book
            ContentCache.instance!!
        } else {
            ContentCache(book).apply {
                ContentCache.instance = this
            }
        }
    }
    */
}
