package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2

import com.bytedance.sdk.djx.IDJXService

/**
 * The drama SDK's router; `mode` is the value its caller passes.
 */
class DispatchAdapter(
    @JvmField val mode: Int
) : com.bytedance.sdk.djx.IDJXRouter
    /* Left out of the build (README, "Parts of first-commit files left out").
    androidx.media3.common.util.ListenerSet.Event<Any?>, androidx.media3.datasource.cache.CacheKeyFactory,
    androidx.media3.common.util.ListenerSet.IterationFinishedEvent<Any?>,
    androidx.media3.common.util.Consumer<androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher>,
    androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference,
    androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder,
    androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory,
    androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, cn.hutool.core.lang.Filter<Any?>,
    cn.hutool.core.lang.hash.Hash32<Any?>, cn.hutool.core.lang.Matcher<Any?>, cn.hutool.core.lang.func.Supplier1<Any?, Any?>,
    com.google.android.datatransport.Transformer<Any?, Any?>,
    com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Any?>, com.bytedance.sdk.djx.IDJXRouter,
    com.bytedance.sdk.commonsdk.biz.proguard.callback.DataCallback, androidx.activity.result.ActivityResultCallback<Any?>,
    androidx.media3.datasource.ResolvingDataSource.Resolver,
    me.zhanghai.android.libarchive.Archive.SkipCallback<Any?>, me.zhanghai.android.libarchive.Archive.SeekCallback<Any?>,
    org.chromium.net.apihelpers.RedirectHandler
    */
{
    /* Left out of the build (README, "Parts of first-commit files left out").
    // Modes 11 and 12 send keys-removed and keys-loaded; any other mode sends keys-restored.
    override fun accept(dispatcher: androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) {
        when (mode) {
            11 -> dispatcher.drmKeysRemoved()
            12 -> dispatcher.drmKeysLoaded()
            else -> dispatcher.drmKeysRestored()
        }
    }
    override fun apply(id: Any?): Any = (id as com.google.firebase.perf.v1.PerfMetric).toByteArray()
    override fun buildCacheKey(id: androidx.media3.datasource.DataSpec): String? =
        androidx.media3.datasource.cache.CacheKeyFactory.a(id)

    override fun createProgressiveMediaExtractor(
        id: Int,
        format: androidx.media3.common.Format,
        name: Boolean,
        unit: MutableList<androidx.media3.common.Format>?,
        value: androidx.media3.extractor.TrackOutput,
        network: androidx.media3.exoplayer.analytics.PlayerId
    ): androidx.media3.exoplayer.source.chunk.ChunkExtractor? =
        androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor.a(
            id, format, name, unit, value, network
        )

    override fun decode(id: ByteArray?, i: Int): android.graphics.Bitmap {
        return androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.Factory.a(i, id)
    }

    // Mode 19 uses the ID3 frame check; every other mode uses the MP3 one.
    override fun evaluate(id: Int, i: Int, i1: Int, i2: Int, i3: Int): Boolean {
        when (mode) {
            19 -> return androidx.media3.extractor.metadata.id3.Id3Decoder.a(id, i, i1, i2, i3)
            else -> return androidx.media3.extractor.mp3.Mp3Extractor.b(id, i, i1, i2, i3)
        }
    }

    override fun extract(id: Any?): String {
        // Mode 0 picks one Context-based version extractor, any other mode the other; the argument
        // must be a Context.
        val mode = mode
        when (mode) {
            0 -> return com.google.firebase.FirebaseCommonRegistrar.d(id as android.content.Context)
            else -> return com.google.firebase.FirebaseCommonRegistrar.a(id as android.content.Context)
        }
    }

    // Both branches wrap the argument, which must be an Exception, in a RuntimeException, so mode
    // does not change the result.
    override fun get(id: Any?): Any? {
        when (mode) {
            28 -> return RuntimeException(id as Exception)
            else -> return RuntimeException(id as Exception)
        }
    }

    override fun getConstructor(): Constructor<*>? {
        when (mode) {
            17 -> return androidx.media3.extractor.DefaultExtractorsFactory.b()
            else -> return androidx.media3.extractor.DefaultExtractorsFactory.c()
        }
    }

    override fun getDebugPreviewSurfaceView(id: Int, i: Int): SurfaceView {
        return DebugViewProvider.c(id, i)
    }

    // Modes 0 to 5 each map to a different easing function; any other mode falls back to the
    // default one.
    override fun getInterpolation(interpolation: Float): Float {
        when (mode) {
            0 -> return androidx.constraintlayout.core.state.Transition.a(interpolation)
            1 -> return androidx.constraintlayout.core.state.Transition.h(interpolation)
            2 -> return androidx.constraintlayout.core.state.Transition.f(interpolation)
            3 -> return androidx.constraintlayout.core.state.Transition.e(interpolation)
            4 -> return androidx.constraintlayout.core.state.Transition.c(interpolation)
            5 -> return androidx.constraintlayout.core.state.Transition.g(interpolation)
            else -> return androidx.constraintlayout.core.state.Transition.b(interpolation)
        }
    }

    override fun hash32(idx: Any?): Int {
        return cn.hutool.core.collection.CollUtil.b(idx)
    }

    override fun invoke(value: Any?) {
        (value as androidx.media3.common.Player.Listener).onRenderedFirstFrame()
    }

    // Matches every non-null value.
    override fun match(isMatch: Any?): Boolean {
        return Objects.nonNull(isMatch)
    }

    override fun onActivityResult(id: Any?) {
        val uri = (id as ActivityResultData2).uri
        // A null URI leaves the stored folder untouched; only a non-null result writes or clears
        // it.
        if (uri != null) {
            // Remember the chosen book folder, or forget it when the result is empty
            val value = uri.toString()
            // An empty URI string clears the stored key instead of storing "", so the saved value
            // is never empty.
            if (!value.isNullOrEmpty()) {
                ConfigStore.putString(AppContext.getContext(), "defaultBookTreeUri", value)
            } else {
                val context = AppContext.getContext()
                val editor = ConfigStore.getPreferences(context).edit()
                editor.remove("defaultBookTreeUri")
                editor.apply()
            }
        }
    }

    @Throws(me.zhanghai.android.libarchive.ArchiveException::class)
    override fun onSeek(archive: Long, clientData: Any?, offset: Long, whence: Int): Long {
        try {
            return Os.lseek(clientData as java.io.FileDescriptor, offset, whence)
        } catch (error: ErrnoException) {
            throw me.zhanghai.android.libarchive.ArchiveException(-30, "Os.lseek", error)
        }
    }

    @Throws(me.zhanghai.android.libarchive.ArchiveException::class)
    override fun onSkip(archive: Long, clientData: Any?, offset: Long): Long {
        try {
            Os.lseek(clientData as java.io.FileDescriptor, offset, OsConstants.SEEK_CUR)
        } catch (error: ErrnoException) {
            throw me.zhanghai.android.libarchive.ArchiveException(-30, "Os.lseek", error)
        }
        // A short move is not detected here; the requested offset is returned as long as lseek did
        // not throw.
        return offset
    }

    override fun release() {
        androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference.b()
    }

    // Request headers may follow the URI as JSON after a 🚧 marker
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        var dataSpec = dataSpec
        // Only the first marker splits the string: the part before it becomes the new URI and the
        // part after it is read as the header JSON. A URI without the marker is returned
        // unchanged.
        if (dataSpec.uri.toString().contains("🚧")) {
            val split = dataSpec.uri.toString().split("🚧")
            dataSpec = dataSpec.withUri(Uri.parse(split[0]))
            // A malformed or missing JSON part is swallowed, so the stripped URI is still returned
            // and the default request properties stay as they were.
            try {
                val headers: Map<String, String> = com.bytedance.sdk.commonsdk.biz.proguard.support.GsonUtil.getGson().fromJson(
                    split[1],
                    com.bytedance.sdk.commonsdk.biz.proguard.support.BookConfigs.headersType.value
                )
                val okHttpDataSourceFactory12 =
                    com.bytedance.sdk.commonsdk.biz.proguard.support.BookConfigs.dataSourceFactory.value
                // Headers are set on a shared factory rather than on this DataSpec, so they apply
                // to later requests made through that factory too.
                okHttpDataSourceFactory12.setDefaultRequestProperties(headers)
            } catch (e: Exception) {
            }
        }
        return dataSpec
    }

    // Mode 13 uses one redirect policy; every other mode uses the other.
    override fun shouldFollowRedirect(request: org.chromium.net.UrlResponseInfo, s: String): Boolean {
        when (mode) {
            13 -> { return org.chromium.net.apihelpers.RedirectHandlers.b(request, s) }
            else -> { return org.chromium.net.apihelpers.RedirectHandlers.a(request, s) }
        }
    }

    // The argument type depends on mode: mode 3 expects a ConfigContainer, other modes a
    // FetchResponse, and a mismatch fails with ClassCastException.
    override fun then(opt: Any?): com.google.android.gms.tasks.Task<Any?> {
        when (mode) {
            3 -> return com.google.firebase.remoteconfig.FirebaseRemoteConfig.c(opt as com.google.firebase.remoteconfig.internal.ConfigContainer)
            4 -> return com.google.firebase.remoteconfig.FirebaseRemoteConfig.e(opt as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)
            else -> return com.google.firebase.remoteconfig.FirebaseRemoteConfig.f(opt as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)
        }
    }

    // Modes 21 and 22 expect a Method, 25 and the default expect a CharSequence; 25 also rejects
    // whitespace-only text, and the default rejects only empty text.
    override fun accept(id: Any?): Boolean {
        when (mode) {
            21 -> return cn.hutool.core.annotation.AnnotationUtil.e(id as java.lang.reflect.Method)
            22 -> return cn.hutool.core.util.ReflectUtil.isGetterOrSetterIgnoreCase(id as java.lang.reflect.Method)
            24 -> return Objects.nonNull(id)
            25 -> return cn.hutool.core.text.CharSequenceUtil.isNotBlank(id as CharSequence)
            else -> return cn.hutool.core.text.CharSequenceUtil.isNotEmpty(id as CharSequence)
        }
    }

    override fun invoke(listener: Any?, flags: androidx.media3.common.FlagSet) {
        androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.n0(listener as androidx.media3.exoplayer.analytics.AnalyticsListener, flags)
    }

    */
    // Login always reports success; a null callback throws NullPointerException.
    override fun onLogin(callback: IDJXService.IDJXCallback?)  {
        callback!!.onSuccess(true,null)
    }
}
