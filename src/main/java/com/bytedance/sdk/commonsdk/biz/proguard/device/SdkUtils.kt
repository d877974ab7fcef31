/*
 * Gathers one-line helpers for logging, arithmetic, string building, layout setup and file checks.
 * The logging helpers join a prefix or a StringBuilder with one value before passing it to the
 * video or render log; builder-based helpers append to the caller's builder, so that builder keeps
 * the text afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.AdSource
import com.bytedance.sdk.commonsdk.biz.proguard.video.VideoPlayerBase
import com.bytedance.sdk.gromore.core.ad.wrapper.AdSourceItem
import com.bytedance.sdk.openadsdk.core.util.UiUtils
import com.ss.texturerender.TextureRenderLog
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import org.json.JSONObject
import java.io.File

object SdkUtils {
    fun logInfo(prefix: String, message: String, tag: String) = TTVideoEngineLog.i(tag, prefix + message)
    fun debugAppendInt(builder: StringBuilder, value: Int, tag: String) = TTVideoEngineLog.d(tag, builder.append(value).toString())
    fun infoAppendString(builder: StringBuilder, text: String, tag: String) = TTVideoEngineLog.i(tag, builder.append(text).toString())
    /**
     * Counts from the end with 1 as the last character: for "abc", i = 1 gives 'c'; i = 0 or above
     * the length throws.
     */
    fun charFromEnd(s: String, i: Int): Char = s[s.length - i]
    /**
     * An Int's hashCode is the value itself, so (2, 3, 4) gives (2 + 3) * 4 = 20.
     */
    fun hashMix(i: Int, i1: Int, i2: Int): Int = (i.hashCode() + i1) * i2
    /**
     * Example: (5, 2, 10, 3) gives (5 - 2) * 10 + 3 = 33.
     */
    fun linearIndex(i: Int, i1: Int, i2: Int, i3: Int): Int = (i - i1) * i2 + i3
    fun setDrawableColor(s: String, drawable: GradientDrawable, context: Context, f: Float): Int {
        // Color.parseColor throws IllegalArgumentException for an unknown colour string, before f
        // is converted by UiUtils.dpToPx.
        drawable.setColor(Color.parseColor(s)); return UiUtils.dpToPx(context, f)
    }
    /**
     * The default s is parsed even when key is present, so a non-numeric s throws
     * NumberFormatException.
     */
    fun optIntParsed(s: String, json: JSONObject, key: String): Int = json.optInt(key, s.toInt())
    fun createLayoutParams(intValue: Int,  size: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(intValue, size).apply { addRule(verb, anchor) }
    fun applyToChar(sequence: CharSequence, i: Int, function: (Char) -> Any?): Any? = function(sequence[i])
    fun resolveSdkInstance(s: String): Any? = com.baidu.mobads.sdk.internal.c.a().a(s).a()
    /**
     * Used by FileCache to name files; -5 gives "-5".
     */
    fun intToString(i: Int): String = "" + i
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String = builder.append(view).toString()
    /**
     * The Int is boxed, so 3 and "x" give "java.lang.Integerx".
     */
    fun concatClassName(number: Number, s: String): String = "${number.javaClass.name}$s"
    fun concatFile(s: String, file: File): String = StringBuilder(s).append(file).toString()
    /**
     * Example: true and ',' append "true," and return the builder's whole text.
     */
    fun appendBoolChar(builder: StringBuilder, z: Boolean, ch: Char): String = builder.append(z).append(ch).toString()
    fun restoreCanvas( startMarker: Int, canvas: Canvas, i: Int,  ll_group_end_marker: Int): Unit = canvas.restoreToCount(i)
    fun logHex(i: Int, builder: StringBuilder, tag: String) = com.kwad.sdk.core.d.c.d(tag, builder.append(Integer.toHexString(i)).toString())
    fun addAdapter( source: AdSource, list: ArrayList<Any?>) {
        list.add(AdSourceItem(source))
    }
    // Fails with a cast error whenever a value is present.
    fun ensureNull(player: VideoPlayerBase?) {
        if (player != null) throw ClassCastException()
    }
    /**
     * Throws for any non-null value; throwCast below throws on every call, null included.
     */
    fun ensureNullable(callback: Any?) {
        if (callback != null) throw ClassCastException()
    }
    fun throwCast(o: Any?) {
        throw ClassCastException()
    }
    fun logRenderInt(prefix: String, number: Int, level: Int, tag: String) =
        TextureRenderLog.i(level, tag, prefix + number)
    fun logDebugInt(prefix: String, number: Int, tag: String) = TTVideoEngineLog.d(tag, prefix + number)
    fun logDebugString(prefix: String, message: String, tag: String) = TTVideoEngineLog.d(tag, prefix + message)
    fun infoAppendInt(builder: StringBuilder, value: Int, tag: String) = TTVideoEngineLog.i(tag, builder.append(value).toString())
    fun debugAppendString(builder: StringBuilder, text: String, tag: String) = TTVideoEngineLog.d(tag, builder.append(text).toString())
    /**
     * Appends in argument order and returns nothing, so callers read the builder afterwards.
     */
    fun appendAll(builder: StringBuilder, text1: String, text2: String, text3: String, text4: String) {
        builder.append(text1)
        builder.append(text2)
        builder.append(text3)
        builder.append(text4)
    }
    /**
     * Checks only existence, so a directory path also gives true.
     */
    fun fileExists(path: String): Boolean = File(path).exists()
}
