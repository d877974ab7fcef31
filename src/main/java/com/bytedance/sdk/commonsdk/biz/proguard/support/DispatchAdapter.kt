package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.system.ErrnoException
import android.system.Os
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
/* Left out: camera-camera2 is not served.
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
*/
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
/* Left out: CameraX's internal YuvToJpegProcessor.
import androidx.camera.core.internal.YuvToJpegProcessor
*/
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.documentfile.provider.DocumentFile
/* Left out: fragment-ktx's synthetic lambda holder.
import androidx.fragment.app.FragmentKt
*/
import androidx.fragment.app.FragmentResultListener
/* Left out: SpecialEffectsController is internal to fragment.
import androidx.fragment.app.SpecialEffectsController
*/
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import cn.hutool.core.io.LineHandler
import cn.hutool.core.io.watch.WatchAction
import cn.hutool.core.io.watch.WatchMonitor
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter
import cn.hutool.core.lang.Matcher
import cn.hutool.core.map.MapUtil
import cn.hutool.core.map.TableMap
import cn.hutool.core.util.ArrayUtil

import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor
import com.bytedance.sdk.nov.api.model.NovPage
/* Left out: datatransport's internal scheduler and stores.
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
*/
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.common.collect.ImmutableList
/* Left out: reader screens the first commit doesn't hold.
import com.zalvoza.bbappyjjc.read.BookSourceDebugActivity
import com.zalvoza.bbappyjjc.read.CacheActivity
import com.zalvoza.bbappyjjc.read.EffectiveReplacesDialog
import com.zalvoza.bbappyjjc.read.FontSelectDialog
import com.zalvoza.bbappyjjc.read.GroupEditDialog
import com.zalvoza.bbappyjjc.read.PermissionActivity
import com.zalvoza.bbappyjjc.read.QrCodeActivity
import com.zalvoza.bbappyjjc.read.WebViewActivity
*/
import com.zalvoza.bbappyjjc.read.ui.BaseReadBookActivity
import com.zalvoza.bbappyjjc.read.ui.BaseReadComicActivity
/* Left out: helpers the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.appinit.UriCacheStore
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContextProvider
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionCallback
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogChoiceListener
import com.bytedance.sdk.commonsdk.biz.proguard.qrcode.QrDecodeConfig
*/

import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.nio.file.WatchEvent
import java.util.concurrent.atomic.AtomicBoolean

/* Left out: libarchive is not served.
import me.zhanghai.android.libarchive.Archive
import me.zhanghai.android.libarchive.ArchiveException
*/

import okhttp3.EventListener
/* Left out: OkHttp's internal Util.
import okhttp3.internal.Util
*/

import org.jsoup.select.NodeFilter
import org.mozilla.javascript.ContextAction
import org.mozilla.javascript.tools.shell.Global

// Dispatches each callback to the target selected by [kind].
class DispatchAdapter(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    /* Left out: the reader's result screens and libarchive (the members below).
    ActivityResultCallback<Any?>,
    Archive.SkipCallback<Any?>,
    Archive.ReadCallback<Any?>,
    */
    INovLockerInterceptor,
    /* Left out: library lambdas over private or synthetic members (the members below).
    EventListener.Factory,
    NodeFilter,
    ContextAction<Any?>,
    Matcher<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Function<Any?, Any?>,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    Consumer<CuesWithTiming?>,
    Filter<Any?>,
    Editor<Any?>,
    */
    LineHandler {
    /* Left out: Hutool's watcher, datatransport, Material's private members (the members below).
    WatchAction,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation {
    */
    /**
     * Each interface method reads kind on its own, so the same number picks different targets in
     * different methods. Any value not listed falls into that method's else branch.
     */
    /* Left out: Hutool's lambda bodies (WatchMonitor.b, MapUtil.h), not public.
    override fun accept(t: Any?): Boolean = when (kind) {
        17 -> (delegate as java.util.function.Predicate<java.lang.annotation.Annotation>).test(t as java.lang.annotation.Annotation)
        21 -> WatchMonitor.b(delegate as WatchMonitor, t as WatchEvent<*>)
        else -> MapUtil.h(delegate as Array<Any>, t as Map.Entry<*, *>)
    }
    */

    /* Left out: SubtitleExtractor's private lambda body; media3's Consumer takes a non-null value.
    override fun accept(t: CuesWithTiming?) {
        when (kind) {
            15 -> SubtitleExtractor.a(delegate as SubtitleExtractor, t)
            else -> (delegate as ImmutableList.Builder<CuesWithTiming>).add(t)
        }
    }
    */

    /* Left out: CameraX's private lambda body.
    override fun apply(input: Any?): Any? = when (kind) {
        else -> androidx.camera.lifecycle.ProcessCameraProvider.d(delegate as android.content.Context, input as CameraX)
    }
    */

    /* Left out: CameraX's private completer lambdas.
    /**
     * Returns whatever the selected target gives as the adapter's tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart.b(delegate as WaitForRepeatingRequestStart, completer)
        1 -> CameraRepository.b(delegate as CameraRepository, completer)
        2 -> DeferrableSurface.a(delegate as DeferrableSurface, completer)
        3 -> LiveDataObservable.a(delegate as LiveDataObservable<*>, completer)
        4 -> Futures.a(delegate as com.google.common.util.concurrent.ListenableFuture<*>, completer)
        else -> YuvToJpegProcessor.a(delegate as YuvToJpegProcessor, completer)
    }
    */

    /* Left out: media3's private track-selection lambdas.
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): List<Nothing> = when (kind) {
        else -> DefaultTrackSelector.a(delegate as DefaultTrackSelector.Parameters, rendererIndex, trackGroup, formatSupport) as List<Nothing>
    }

    override fun createAdaptiveTrackSelection(definition: androidx.media3.exoplayer.trackselection.ExoTrackSelection.Definition): androidx.media3.exoplayer.trackselection.ExoTrackSelection = androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a(delegate as RandomTrackSelection.Factory, definition)
    */

    /* Left out: Hutool's private watcher and copier lambdas.
    override fun doAction(watchEvent: WatchEvent<*>, curPath: java.nio.file.Path) {
        cn.hutool.core.io.watch.WatchServer.a(delegate as cn.hutool.core.io.watch.Watcher, watchEvent, curPath)
    }

    override fun edit(t: Any?): Any? = when (kind) {
        18 -> BeanUtil.d(t as String, delegate as Set<*>)
        else -> CopyOptions.b(t as String, delegate as Map<*, *>)
    }
    */

    /* Left out: datatransport's internal stores and lambdas.
    /**
     * Runs inside the guard's critical section and returns its value to the guard.
     */
    override fun execute(): Any? = when (kind) {
        24 -> (delegate as EventStore).cleanUp()
        25 -> (delegate as ClientHealthMetricsStore).loadClientMetrics()
        26 -> com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.c(delegate as Uploader)
        else -> com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.a(delegate as WorkInitializer)
    }
    */

    /**
     * Lines are appended in the order they are handled.
     */
    override fun handle(line: String) {
        (delegate as kotlin.collections.MutableCollection<Any?>).add(line)
    }

    /* Left out: Jsoup's private lambda body.
    override fun head(node: org.jsoup.nodes.Node, sb: Int): NodeFilter.FilterResult = org.jsoup.nodes.Element.d(delegate as AtomicBoolean, node, sb)
    */

    /* Left out: media3's and Hutool's private lambda bodies.
    override fun invoke(listener: Any?) {
        when (kind) {
            9 -> androidx.media3.common.SimpleBasePlayer.d(delegate as Tracks, listener as androidx.media3.common.Player.Listener)
            else -> androidx.media3.common.SimpleBasePlayer.F(delegate as MediaMetadata, listener as androidx.media3.common.Player.Listener)
        }
    }

    override fun match(value: Any?): Boolean = when (kind) {
        0 -> TableMap.b(delegate, value)
        1 -> TableMap.i(delegate, value)
        2 -> ArrayUtil.a(delegate, value)
        else -> ArrayUtil.f(delegate, value)
    }
    */

    /* Left out: the reader's result screens (BookSourceDebugActivity, CacheActivity, ...) aren't in the first commit.
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
    val activity = delegate as BookSourceDebugActivity
    (result as String?)?.let {
        activity.handleResult(it)
    }
}
            1 -> {
    val activity = delegate as CacheActivity
    val result = result as ActivityResultData2
    // Content URIs are cached in string form; other URIs by file path. If the path is null,
    // nothing is cached and no export runs.
    val saveFlag = result.uri?.let {
        if (PermissionHolder.isContentScheme(it)) {
            UriCacheStore.get(null, 15).put(activity.cacheKey, it.toString())
            it.toString()
        } else {
            it.path?.let { p ->
                UriCacheStore.get(null, 15).put(activity.cacheKey, p)
                p
            }
        }
    }
    saveFlag?.let {
        // Custom export needs both the enable flag and exportType equal to 1; otherwise the plain
        // export is used.
        val exportType =
            if (PreferenceReader.getBoolean(AppContextProvider.get(), "enableCustomExport", false) && PreferenceReader.getInt(AppContextProvider.get(), 0, "exportType") == 1) {
                1
            } else {
                0
            }
        val requestCode = result.requestCode
        if (exportType == 1) {
            activity.exportCustom(requestCode, it)
        } else {
            activity.export(requestCode, it)
        }
    }
}
            2 -> {
    val activity = delegate as EffectiveReplacesDialog
    val result = result as ActivityResult
    // Only RESULT_OK marks the dialog edited; a cancel leaves the flag as it was.
    if (result.resultCode == android.app.Activity.RESULT_OK) {
        activity.isEdited = true
    }
}
            3 -> {
    val activity = delegate as FontSelectDialog
    val result = result as ActivityResultData2
    result.uri?.let {
        if (PermissionHolder.isContentScheme(it)) {
            PreferenceWriter.putString(activity, "fontFolder", it.toString())
            //将Uri转换成DocumentFile
            DocumentFile.fromTreeUri(activity.requireContext(), it)?.let { df ->
                activity.loadFonts(UriCacheStore.fromDocumentFile(df))
            } ?: let {
                PermissionHolder.getRealPath(activity.requireContext(), it)?.let { p ->
                    activity.loadFontsFromPath(p)
                }
            }
        } else {
            // Non-content URIs store and load by plain path; a null path skips both.
            it.path?.let { p ->
                PreferenceWriter.putString(activity, "fontFolder", p)
                activity.loadFontsFromPath(p)
            }
        }
    }
}
            4 -> {
    val activity = delegate as GroupEditDialog
    (result as ActivityResultData?)?.let {
        it.uri?.let { uri ->
            PermissionHolder.readUri(activity, uri, UriCallback(activity, it))
        }
    }
}
            7 -> {
    val activity = delegate as PermissionActivity
    val result = result as ActivityResult
    // The result itself is unused. A null denied list means every permission was granted.
    PermissionHolder.permissionCallback?.let {
        val request = it as PermissionCallback
        val denied = request.getDeniedPermissions()
        if (denied == null) {
            request.onPermissionsGranted()
        } else {
            request.onPermissionsDenied(denied)
        }
    }
    // Finishes even when no callback is registered.
    activity.finish()
}
            8 -> {
    val activity = delegate as QrCodeActivity
    (result as ActivityResultData?)?.let {
        it.uri?.let { uri ->
            PermissionHolder.readBytes(activity, uri)?.let { bytes ->
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
                val hp = QrDecodeConfig.hints
                // Images over 480 wide or 640 high are scaled to fit 480 by 640 before decoding.
                // Bytes that do not decode to a bitmap throw at the !! above.
                val readResult = if (bmp.width > 480 || bmp.height > 640) {
                    PermissionHolder.decodeQrCode(PermissionHolder.toDecodeSource(PermissionHolder.scaleBitmap(bmp, 480, 640)), hp)
                } else {
                    PermissionHolder.decodeQrCode(PermissionHolder.toDecodeSource(bmp), hp)
                }
                val intent = Intent()
                // A null text is put when no code is found, yet the result is still RESULT_OK. If
                // readBytes gives null, the activity stays open.
                intent.putExtra("result", readResult?.text)
                activity.setResult(android.app.Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
            9 -> {
    val activity = delegate as WebViewActivity
    val result = result as ActivityResultData2
    result.uri?.let {
        // The chosen URI is cached under the activity's key before the save runs.
        UriCacheStore.get(null, 15).put(activity.cacheKey, it.toString())
        activity.viewModel.save(activity.targetUrl, it.toString())
    }
}
            10 -> {
    val activity = delegate as BaseReadBookActivity
    val result = result as ActivityResultData2
    val uri = result.uri
    if (uri != null) {
        // With no current book, nothing happens and no toast is shown.
        EditorSettings.book?.let { book ->
            FileResolver.findFile(UriCacheStore.fromUri(uri, true), book.originName, 0)?.let { df ->
                book.bookUrl = df.uri.toString()
                // The new bookUrl is saved before the book is reloaded, so the reload reads the
                // file just found.
                book.save()
                activity.viewModel.loadBook(book)
            } ?: let {
                EditorSettings.toast("找不到文件")
            }
        }
    } else {
        EditorSettings.toast("没有权限访问")
    }
}
            else -> {
    val activity = delegate as BaseReadComicActivity
    val result = result as ActivityResultData2
    val uri = result.uri
    if (uri != null) {
        EditorSettings.book?.let { book ->
            FileResolver.findFile(UriCacheStore.fromUri(uri, true), book.originName, 0)?.let { df ->
                book.bookUrl = df.uri.toString()
                book.save()
                activity.viewModel.loadBook(book)
            } ?: let {
                EditorSettings.toast("找不到文件")
            }
        }
    } else {
        EditorSettings.toast("没有权限访问")
    }
}
        }
    }
    */

    /* Left out: fragment's internal effects and synthetic lambda.
    override fun onCancel() {
        SpecialEffectsController.Operation.a(delegate as SpecialEffectsController.Operation)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(delegate as DialogChoiceListener, requestKey, result)
    }
    */

    /**
     * Returns true only when the map holds false for this chapter. A chapterId with no entry
     * yields null, and casting null to Boolean throws.
     */
    override fun onInterceptPage(page: NovPage): Boolean = !((delegate as LinkedHashMap<*, *>)[page.chapterId] as Boolean)

    /* Left out: libarchive is not served.
    /**
     * Clearing first puts the position at 0 and the limit at capacity, so the read can fill the
     * whole buffer. Flipping afterwards makes the limit the number of bytes read; a read at end of
     * file leaves zero bytes. The same buffer is returned on every call, so the caller must use it
     * before the next read. The size argument is ignored, and the buffer's capacity bounds each
     * read.
     */
    override fun onRead(size: Long, callbackData: Any?): ByteBuffer {
        (delegate as ByteBuffer).clear()
        try {
            Os.read(callbackData as FileDescriptor, delegate as ByteBuffer)
        } catch (e: ErrnoException) {
            // Both failure types are wrapped in the one ArchiveException code so the archive
            // reader sees a single error kind.
            throw ArchiveException(-30, "Os.read", e)
        } catch (e: InterruptedIOException) {
            throw ArchiveException(-30, "Os.read", e)
        }
        (delegate as ByteBuffer).flip()
        return delegate as ByteBuffer
    }

    /**
     * InputStream.skip may skip fewer bytes than requested, or none. The actual count is returned
     * rather than the request.
     */
    override fun onSkip(archive: Long, data: Any?, request: Long): Long = try {
        (delegate as InputStream).skip(request)
    } catch (e: IOException) {
        throw ArchiveException(-30, "InputStream.skip", e)
    }
    */

    /* Left out: Material's, Rhino's, media3's and OkHttp's private or protected members.
    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = com.google.android.material.bottomsheet.BottomSheetDragHandleView.c(delegate as BottomSheetDragHandleView, view, arguments)

    override fun run(cx: org.mozilla.javascript.Context): Any? = org.mozilla.javascript.tools.shell.Global.b(delegate as Global, cx)

    override fun timeUsToTargetTime(timeUs: Long): Long = (delegate as androidx.media3.extractor.FlacStreamMetadata).getSampleNumber(timeUs)

    override fun create(call: okhttp3.Call): okhttp3.EventListener = Util.a(delegate as EventListener, call)

    override fun invoke(listener: Any?, flags: FlagSet) {
        androidx.media3.common.SimpleBasePlayer.s(delegate as SimpleBasePlayer, listener as androidx.media3.common.Player.Listener, flags)
    }

    override fun run(canvas: Canvas) {
        com.google.android.material.carousel.MaskableFrameLayout.b(delegate as MaskableFrameLayout, canvas)
    }
    */
}
