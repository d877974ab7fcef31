/*
 * Groups stateless static helpers that build strings, log messages, fill maps and look up ad
 * parameters. Helpers that take a StringBuilder append to the caller's builder and so change it,
 * and several return or log its full contents, including text appended earlier. Ad helpers read
 * codeId or paramsCode from an AdKey to write or look up map entries.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bytedance.sdk.commonsdk.biz.proguard.support.LogUtils
import com.bytedance.sdk.commonsdk.biz.proguard.comparator.IndexComparator
import com.bytedance.sdk.commonsdk.biz.proguard.metadata.BooleanSource
import com.bytedance.sdk.component.widget.recycler.RecyclerView
import com.bytedance.sdk.djx.core.business.ad.AdKey
import com.bytedance.sdk.djx.core.business.ad.AdManager
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.net.api.ErrCode
import com.bytedance.sdk.djx.net.api.IApiCallback
import com.bytedance.sdk.djx.utils.LG

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

import okio.Path

/** Shared helpers for string building, logging, collections and views. */
object ListUtils {

    /**
     * Each call builds a new Throwable only to read the stack at this point; nothing is thrown.
     */
    @JvmStatic
    fun currentStackTrace(): Array<StackTraceElement> = Throwable().stackTrace

    @JvmStatic
    fun mapLinear(value: Double, inMin: Double, inMax: Double, outMin: Double): Double =
        (value - inMin) * inMax + outMin

    @JvmStatic
    fun addFourToSet(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    /**
     * Returns the boolean at index, or throws NullPointerException with the text "<message> must
     * not be null" when the source yields null.
     */
    @JvmStatic
    fun requireBoolean(source: BooleanSource, index: Int, message: String): Boolean =
        source.getBoolean(index) ?: throw NullPointerException("$message must not be null")

    @JvmStatic
    fun containsIgnoreCase(s: String, sub: String): Boolean =
        s.lowercase(Locale.getDefault()).contains(sub)

    /**
     * Solves k·a + c·x = b for x; e.g. k=2, a=3, b=10, c=2 gives (10-6)/2 = 2, while c=0 gives an
     * infinite or NaN float instead of an exception.
     */
    @JvmStatic
    fun solveLinear(k: Float, a: Float, b: Float, c: Float): Float =
        (b - k * a) / c

    /**
     * String concatenation appends n in decimal, so ("a", "b", 3) gives "ab3".
     */
    @JvmStatic
    fun concatWithInt(left: String, right: String, n: Int): String =
        left + right + n

    @JvmStatic
    fun newBuilder(s: String): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun appendPv(view: RecyclerView, sb: StringBuilder): String =
        sb.append(view.pv()).toString()

    @JvmStatic
    fun appendPath(s: String, path: Path): String = StringBuilder(s).append(path).toString()

    /**
     * Mutates sb and returns everything in it, not only s and c.
     */
    @JvmStatic
    fun appendChar(sb: StringBuilder, s: String, c: Char): String =
        sb.append(s).append(c).toString()

    /**
     * Each call wraps a fresh list; iterating it still needs the caller to synchronize on the
     * list.
     */
    @JvmStatic
    fun <T> newSynchronizedList(): MutableList<T?> =
        Collections.synchronizedList(mutableListOf<T?>())

    @JvmStatic
    fun <T> sortByIndex(type: Int, record: Iterable<T>): List<T> =
        record.sortedWith(IndexComparator(type))

    @JvmStatic
    fun createProperty(
        clazz: Class<*>,
        getterName: String,
        signature: String,
        arity: Int
    ): KProperty1<*, *> = Reflection.property1(PropertyReference1Impl(clazz, getterName, signature, arity))

    @JvmStatic
    fun buildFive(t1: String, t2: Int, t3: String, t4: String, t5: String): StringBuilder =
        StringBuilder(t1).append(t2).append(t3).append(t4).append(t5)

    @JvmStatic
    fun buildFiveMixed(s1: String, s2: String, s3: String, s4: Int, s5: String): StringBuilder =
        StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)

    /**
     * If key equals key2 the second put overwrites the first, so value2 is kept.
     */
    @JvmStatic
    fun putTwoToMap(value: Int, map: HashMap<String, Any>, key: String, value2: Int, key2: String) {
        map[key] = value
        map[key2] = value2
    }

    /**
     * Writes the key's codeId under paramName, then returns the AdManager instance so the caller
     * can continue on it.
     */
    @JvmStatic
    fun putCodeId(
        key: AdKey,
        params: HashMap<String, Any>,
        paramName: String
    ): AdManager {
        params[paramName] = key.codeId
        return AdManager.inst()
    }

    @JvmStatic
    fun getParamValue(key: AdKey, map: Map<*, *>): Any? =
        map[key.paramsCode]

    /**
     * The two codes are separate: errorCode goes into the error, while msgCode only selects its
     * message text.
     */
    @JvmStatic
    fun <T> notifyApiFailure(msgCode: Int, errorCode: Int, callback: IApiCallback<T>, data: T) {
        callback.onApiFailure(DJXError.build(errorCode, ErrCode.msg(msgCode)), data)
    }

    @JvmStatic
    fun reportError(prefix: String, suffix: String, logger: LogUtils, error: Throwable, flags: Int) {
        LogUtils.logError(logger, StringBuilder(prefix).append(suffix).toString(), error, flags)
    }

    /**
     * Counts from the end: offsetFromEnd 1 gives the last item, and 0 or anything above size
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, offsetFromEnd: Int): Any? {
        val size = list.size
        return list[size - offsetFromEnd]
    }

    /**
     * The whole builder, including text appended before this call, is logged under tag.
     */
    @JvmStatic
    fun appendAndLog(sb: StringBuilder, body: String, tag: String) {
        sb.append(body)
        LG.d(tag, sb.toString())
    }

    @JvmStatic
    fun appendAll(sb: StringBuilder, part1: String, part2: String, part3: String) {
        sb.append(part1)
        sb.append(part2)
        sb.append(part3)
    }

    @JvmStatic
    fun appendAdInfo(key: AdKey, sb: StringBuilder, infix: String, value: Int, suffix: String) {
        sb.append(key.codeId)
        sb.append(infix)
        sb.append(value)
        sb.append(suffix)
    }

    @JvmStatic
    fun logAdInfo(key: AdKey, sb: StringBuilder, text: String, tag: String) {
        sb.append(key.codeId)
        sb.append(text)
        LG.d(tag, sb.toString())
    }

    /**
     * The tag is the simple name of dialogClass, not of the fragment's own class, so passing a
     * different class changes which tag finds the dialog later.
     */
    @JvmStatic
    fun showDialogFragment(dialogClass: Class<*>, fragment: DialogFragment, fragmentManager: FragmentManager) {
        fragment.show(fragmentManager, Reflection.getOrCreateKotlinClass(dialogClass).simpleName)
    }

    /**
     * Throws NullPointerException naming paramName when context is null; the color is resolved
     * from colorContext, so the two contexts may differ.
     */
    @JvmStatic
    fun tintDrawable(context: Context?, paramName: String, colorContext: Context, colorRes: Int, drawable: Drawable) {
        Intrinsics.checkNotNullParameter(context, paramName)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(colorContext, colorRes))
    }

    @JvmStatic
    fun logDebug(msg: String, suffix: String, tag: String) {
        com.kwad.sdk.core.d.c.d(tag, StringBuilder(msg).append(suffix).toString())
    }

    @JvmStatic
    fun logDebugFlag(msg: String, flag: Boolean, tag: String) {
        com.kwad.sdk.core.d.c.d(tag, StringBuilder(msg).append(flag).toString())
    }
}
