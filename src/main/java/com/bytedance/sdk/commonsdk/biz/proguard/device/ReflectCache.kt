/*
 * Holds standalone static helpers that share only a few cached fields. Process tracking builds a
 * per-day file path from the current process name and caches it with the pid in processTrackFile
 * and processId. Event lines are appended to that file, and a later scan of one day's files finds
 * the newest trace entry for each process. Throwable formatting walks causes and suppressed
 * exceptions, using an identity set against cycles and a cap on printed frames. Other helpers read
 * navigation settings, parse JSON positions, draw random numbers from closed ranges, unbox value
 * classes through reflection, merge JSON and collections, and copy a string into a code point
 * buffer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.AnimatablePathValue
import com.bytedance.sdk.commonsdk.biz.proguard.apm.AnrRecord
import com.bytedance.sdk.commonsdk.biz.proguard.apm.AppCore
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.builtins.BuiltIns
import com.bytedance.sdk.commonsdk.biz.proguard.calls.MemberCallable
import com.bytedance.sdk.commonsdk.biz.proguard.calls.ValueClassAwareCaller
import com.bytedance.sdk.commonsdk.biz.proguard.check.Preconditions
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.BufferType
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.ByteCodePointStream
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.CharCodePointStream
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.CodePointBuffer
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.CodePointBufferBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.CodePointStream
import com.bytedance.sdk.commonsdk.biz.proguard.codepoint.IntCodePointStream
import com.bytedance.sdk.commonsdk.biz.proguard.collection.ScopeList
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ContextStorage
import com.bytedance.sdk.commonsdk.biz.proguard.util2.DensityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.composition.Composition
import com.bytedance.sdk.commonsdk.biz.proguard.util3.ConfigNode
import com.bytedance.sdk.commonsdk.biz.proguard.cookie.DelayedTask
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.CallableDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ConstructorDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.DeclarationDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ItemHolder
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.MultiFieldValueClassRepresentation
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.PackageFragmentDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.PropertyDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.VariableDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorutil.DescriptorUtils
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.ZuiDeviceIdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.interaction.DispatchCallback
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap2.PathUtils
import com.bytedance.sdk.commonsdk.biz.proguard.impl.AbstractReceiverParameterDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.impl.PackageFragmentDescriptorImpl
import com.bytedance.sdk.commonsdk.biz.proguard.impl.ValueParameterDescriptorImpl
import com.bytedance.sdk.commonsdk.biz.proguard.incremental.EmptyLookupTracker
import com.bytedance.sdk.commonsdk.biz.proguard.incremental.LookupLocation
import com.bytedance.sdk.commonsdk.biz.proguard.incremental.LookupTracker
import com.bytedance.sdk.commonsdk.biz.proguard.interval.FloatInterval
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.Keyframe
import com.bytedance.sdk.commonsdk.biz.proguard.name.Name
import com.bytedance.sdk.commonsdk.biz.proguard.navigation.GestureType
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkChecker
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions
import com.bytedance.sdk.commonsdk.biz.proguard.parser.KeyframeParser
import com.bytedance.sdk.commonsdk.biz.proguard.parser.PathValueParser
import com.bytedance.sdk.commonsdk.biz.proguard.random.Random
import com.bytedance.sdk.commonsdk.biz.proguard.ranges.LongInterval
import com.bytedance.sdk.commonsdk.biz.proguard.reflection.ReflectionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.resolve.InlineClassesUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scale.ScaleUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scope.EmptyScope
import com.bytedance.sdk.commonsdk.biz.proguard.scope.MemberScope
import com.bytedance.sdk.commonsdk.biz.proguard.shape.PathKeyframe
import com.bytedance.sdk.commonsdk.biz.proguard.storage.LazyValue
import com.bytedance.sdk.commonsdk.biz.proguard.stream.BufferedStreamReader
import com.bytedance.sdk.commonsdk.biz.proguard.types.KotlinType
import com.bytedance.sdk.commonsdk.biz.proguard.types.SimpleType
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeUtils
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CoroutineUtils
import com.bytedance.sdk.commonsdk.biz.proguard.value.AnimatableFloatValue
import com.bytedance.sdk.commonsdk.biz.proguard.value.AnimatableValue
import com.bytedance.sdk.commonsdk.biz.proguard.value.SplitDimensionPathValue
import com.gyf.immersionbar.OSUtils
import kotlin.ranges.IntRange
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.IntBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object ReflectCache {

    /**
     * Caps how many frames of one throwable are printed, and how many are compared against the
     * enclosing trace, in the stack-trace helpers below.
     */
    private const val MAX_ELEMENT_COUNT_FOR_STACKTRACE = 256

    @JvmField
    var navigationMode = -1
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads without extra
     * locking.
     */
    @Volatile
    @JvmField
    var appVersion: String? = null
    /**
     * Set by getProcessTrackFile on its first successful call and reused after that; it stays null
     * while no process name can be found.
     */
    @JvmField
    var processTrackFile: File? = null
    /**
     * Pid of the current process as a decimal string, set together with processTrackFile and
     * written at the head of every logged event line.
     */
    @JvmField
    var processId: String? = null
    @JvmField
    var unboxMethod: Method? = null
    @JvmField
    var processName = ""
    @JvmField
    var navGestureChecked = false
    @JvmField
    var navGestureEnabled = false

    /**
     * Runs a GaidCallable for the request on SdkExecutors.pool and blocks the caller until it
     * returns or the configured timeout in milliseconds passes. A timeout surfaces as
     * TimeoutException and does not cancel the submitted task, so the task can keep running on the
     * pool. A failure inside the task arrives wrapped in ExecutionException.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun getGaid(context: Context, request: GaidRequest): String {
        return SdkExecutors.pool.submit(GaidCallable(context, request))
            .get(
                request.config.getGaidTimeOutMilliSeconds(),
                TimeUnit.MILLISECONDS
            ) as String
    }

    /**
     * Builds the track file path for the current process and day the first time it is needed. The
     * path is fixed by the first successful call, so a process that keeps running past a UTC day
     * boundary keeps the earlier day's folder.
     */
    @JvmStatic
    fun getProcessTrackFile(): File? {
        if (processTrackFile == null) {
            val context = AppContextHolder.context
            val processNameStr = NetworkChecker.getProcessName()
            // Nothing is cached here, so the next call tries again to get the process name.
            if (processNameStr == null) {
                return null
            }
            // The pid is captured only here, together with the file, and every later logged line
            // uses it.
            this.processId = android.os.Process.myPid().toString()
            val now = System.currentTimeMillis()
            // Rounds down to the start of the UTC day. For example, now = 90,000,000 ms gives date
            // = 86,400,000, so the folder name below is day index 1 since the epoch.
            // collectAnrTraces computes the same index, which is how it finds these files.
            val date = now - now % (24 * 60 * 60 * 1000)
            // Colons in the process name become underscores, so a process named "app:push" writes
            // to "app_push.txt" inside that day's folder.
            processTrackFile = File(
                PathUtils.getRootDir(AppContextHolder.context),
                "apminsight/ProcessTrack/" + (date / (24 * 60 * 60 * 1000)) + "/" + processNameStr.replace(
                    ':',
                    '_'
                ) + ".txt"
            )
            // Schedules DelayedTask(6) on AppCore after 15,000 ms. This happens once per cached
            // file, because the branch runs only while processTrackFile is null.
            AppCore.getInstance().postDelayed(
                15000L,
                DelayedTask(6)
            )
        }
        return processTrackFile
    }

    /**
     * Appends one line of the form "pid event info timestamp", with single spaces between fields
     * and a trailing newline. Any Throwable from building the path or from writing is swallowed,
     * so logging never fails the caller and a lost line goes unnoticed.
     */
    @JvmStatic
    fun logProcessEvent(event: String, info: String) {
        try {
            val file = getProcessTrackFile()
            if (file != null) {
                val append =
                    processId + " " + event + " " + info + " " + System.currentTimeMillis()
                ContextStorage.writeStringToFile(file, "$append\n", true)
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Copies the keys of A and then the keys of B into a new object, so on a shared key B's value
     * wins. Neither input is modified, and a null input is skipped. If a put throws JSONException,
     * the error is logged and the keys copied so far are returned.
     */
    @JvmStatic
    fun mergeJson(jsonObjectA: JSONObject?, jsonObjectB: JSONObject?): JSONObject {
        val jsonObject = JSONObject()
        try {
            val arrays = arrayOf(jsonObjectA, jsonObjectB)
            for (obj in arrays) {
                if (obj != null) {
                    val it = obj.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        jsonObject.put(key, obj[key])
                    }
                }
            }
        } catch (e: JSONException) {
            CoroutineUtils.logException(e)
        }
        return jsonObject
    }

    /**
     * Reads the process track files of the day of [time] and maps each process name
     * to the latest "anr_trace" entry found in its file.
     */
    @JvmStatic
    fun collectAnrTraces(time: Long): HashMap<String, Any?> {
        // Uses the same day rounding as getProcessTrackFile, so time must be in epoch milliseconds
        // for the folder to match.
        val date = time - time % (24 * 60 * 60 * 1000)
        val pathDir = File(
            PathUtils.getRootDir(AppContextHolder.context),
            "apminsight/ProcessTrack/" + (date / (24 * 60 * 60 * 1000))
        )
        val map: HashMap<String, Any?> = HashMap()
        // list() returns null when the folder is missing or unreadable, and the method then
        // returns an empty map.
        val names = pathDir.list()
        if (names != null) {
            for (name in names) {
                val file = File(pathDir, name)
                val osize = file.length()
                // Files over 1 MiB are read only from their last 512 KiB. A 1,600,000-byte file is
                // read from offset 1,600,000 − 524,288 = 1,075,712; smaller files are read from
                // offset 0.
                val ts = if (osize > 1024 * 1024) osize - 1024 * 512 else 0L
                // A read failure skips only this file; the remaining files are still scanned.
                try {
                    val json =
                        ContextStorage.readLinesFromFile(file, ts)
                    // Scans from the last line backwards and stops at the first match, so each
                    // file contributes only its newest line starting with "anr_trace".
                    for (i in json.length() - 1 downTo 0) {
                        val str = json.optString(i)
                        if (!TextUtils.isEmpty(str) && str.startsWith("anr_trace")) {
                            var key = name
                            // Reverses the file naming of getProcessTrackFile: underscores become
                            // colons and the ".txt" suffix is dropped to form the map key.
                            key = key.replace('_', ':').replace(".txt", "")
                            map[key] = AnrRecord(str)
                            break
                        }
                    }
                } catch (e: IOException) {
                }
            }
        }
        return map
    }

    /**
     * Prints one nested throwable in the layout of Throwable.printStackTrace, leaving out the
     * frames it shares with the enclosing trace. ignoreSet is carried through the whole recursion,
     * so a throwable reached a second time prints as a circular-reference marker instead of
     * recursing forever. Suppressed exceptions are printed one tab deeper, while the cause keeps
     * the current indent.
     */
    @JvmStatic
    fun appendCauseTrace(
        throwable: Throwable,
        s: AdViewOptions,
        parentTrace: Array<StackTraceElement>,
        prefix: String,
        indent: String,
        ignoreSet: MutableSet<Throwable>
    ) {
        // A throwable already printed anywhere in this tree ends this branch with a single marker
        // line.
        if (ignoreSet.contains(throwable)) {
            s.printLine("\t[CIRCULAR REFERENCE:$throwable]")
            return
        }
        ignoreSet.add(throwable)
        val trace: Array<StackTraceElement> = throwable.stackTrace
        //顶栈中相同的数量
        val m =
            if (trace.size <= Int.MAX_VALUE) Math.min(trace.size, MAX_ELEMENT_COUNT_FOR_STACKTRACE) else trace.size
        val n = if (parentTrace.size <= Int.MAX_VALUE) Math.min(
            parentTrace.size,
            MAX_ELEMENT_COUNT_FOR_STACKTRACE
        ) else parentTrace.size
        // Counts matching frames from the end of both truncated arrays. For example, a 10-frame
        // trace whose last 6 frames equal the parent's last 6 prints 4 "at" lines and then "... 6
        // more". When a trace has more than 256 frames, the comparison starts at index 255 rather
        // than at its real last frame.
        var framesInCommon = 0
        run {
            var i = m - 1
            var j = n - 1
            while (i >= 0 && j >= 0 && trace[i] == parentTrace[j]) {
                framesInCommon++
                i--
                j--
            }
        }
        s.printLine("$indent$prefix$throwable")
        for (i in 0..m - framesInCommon - 1) s.printLine(indent + "\tat " + trace[i])
        // Reports how many frames past the cap were left out; a 300-frame trace prints "... skip
        // 44 lines".
        if (m < trace.size) s.printLine("\t... skip " + (trace.size - m) + " lines")
        if (framesInCommon != 0) s.printLine("$indent\t... $framesInCommon more")
        // Recursively print suppressed exceptions.
        for (se in throwable.suppressed) appendCauseTrace(
            se,
            s,
            trace,
            "Suppressed: ",
            indent + "\t",
            ignoreSet
        )
        // Print cause, if any.
        val ourCause = throwable.cause
        // The cause is compared against this throwable's own frames, not the parent's frames.
        ourCause?.let { appendCauseTrace(it, s, trace, "Caused by: ", indent, ignoreSet) }
    }

    /**
     * Reads vendor-specific system settings to decide the navigation style and stores the result
     * in a ZuiDeviceIdProvider. The field initialized holds whether gesture navigation is on,
     * bound holds whether the gesture hint line is hidden, and deviceService holds the
     * GestureType. With a null context or content resolver, the object is returned as constructed
     * with 1, and none of these fields are set.
     */
    @JvmStatic
    fun getNavigationMode(context: Context?): ZuiDeviceIdProvider {
        val result = ZuiDeviceIdProvider(1)
        if (context != null && context.getContentResolver() != null) {
            val resolver = context.getContentResolver()
            var isEnabled = false
            var isHideLine = false
            var navType = GestureType.UNKNOWN
            // -1 is the default passed to every Settings read, so it means the key is missing. It
            // also stays -1 when no vendor branch matches, which sends control to the generic
            // fallback below.
            var gestureType =
                -1
            // The first OSUtils check that passes decides which key is read, so the order of these
            // branches matters on a device that matches more than one check.
            if (OSUtils.isHuaWei() || OSUtils.isEMUI()) {
                // When OSUtils.isEMUI3_x() is true the flag is read from Settings.System;
                // otherwise it is read from Settings.Global.
                gestureType =
                    if (OSUtils.isEMUI3_x()) Settings.System.getInt(
                        resolver,
                        "navigationbar_is_min",
                        -1
                    ) else Settings.Global.getInt(resolver, "navigationbar_is_min", -1)
                // A value other than 0 or 1 leaves navType UNKNOWN. Because gestureType is then no
                // longer -1, it also skips the generic fallback.
                if (gestureType == 0) {
                    navType = GestureType.CLASSIC
                } else if (gestureType == 1) {
                    navType = GestureType.GESTURES
                    isEnabled = true
                }
            } else if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
                gestureType = Settings.Global.getInt(resolver, "force_fsg_nav_bar", -1)
                if (gestureType == 0) {
                    navType = GestureType.CLASSIC
                } else if (gestureType == 1) {
                    navType = GestureType.GESTURES
                    isEnabled = true
                    // A missing hide_gesture_line key (-1) also counts as hidden, since only the
                    // value 1 gives false.
                    isHideLine =
                        Settings.Global.getInt(resolver, "hide_gesture_line", -1) != 1
                }
            } else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
                // Here 1 maps to GESTURES_THREE_STAGE and 2 maps to GESTURES; both count as
                // enabled.
                gestureType = Settings.Secure.getInt(resolver, "navigation_gesture_on", -1)
                if (gestureType == 0) {
                    navType = GestureType.CLASSIC
                } else if (gestureType == 1) {
                    navType = GestureType.GESTURES_THREE_STAGE
                    isEnabled = true
                } else if (gestureType == 2) {
                    navType = GestureType.GESTURES
                    isEnabled = true
                }
            } else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
                // Any of the values 1, 2 or 3 counts as gesture navigation.
                gestureType = Settings.Secure.getInt(resolver, "hide_navigationbar_enable", -1)
                if (gestureType == 0) {
                    navType = GestureType.CLASSIC
                } else if (gestureType == 1 || gestureType == 2 || gestureType == 3) {
                    navType = GestureType.GESTURES
                    isEnabled = true
                }
            } else if (OSUtils.isSamsung()) {
                gestureType =
                    Settings.Global.getInt(resolver, "navigation_bar_gesture_while_hidden", -1)
                // When the first key is missing, the second key is read instead. If that key is
                // missing too, gestureType returns to -1 and the generic fallback runs.
                if (gestureType == -1) {
                    gestureType = Settings.Global.getInt(resolver, "navigationbar_hide_bar_enabled", -1)
                    if (gestureType == 0) {
                        navType = GestureType.CLASSIC
                    } else if (gestureType == 1) {
                        navType = GestureType.GESTURES
                        isEnabled = true
                    }
                } else if (gestureType == 0) {
                    navType = GestureType.CLASSIC
                } else if (gestureType == 1) {
                    isEnabled = true
                    // A missing detail type defaults to 1, which gives GESTURES; any other value
                    // gives GESTURES_THREE_STAGE.
                    val gestureDetailType = Settings.Global.getInt(
                        resolver,
                        "navigation_bar_gesture_detail_type",
                        1
                    )
                    navType =
                        if (gestureDetailType == 1) GestureType.GESTURES else GestureType.GESTURES_THREE_STAGE
                    // A missing hint key defaults to 1, which marks the line as hidden.
                    isHideLine =
                        Settings.Global.getInt(resolver, "navigation_bar_gesture_hint", 1) == 1
                }
            }
            // Fall back to the generic setting when no vendor setting was found.
            if (gestureType == -1) {
                // navigation_mode 0 means CLASSIC, 1 means DOUBLE with gestures off, and 2 means
                // GESTURES with the line hidden. Any other value keeps the earlier results, which
                // at this point are UNKNOWN and false.
                val navigationIntValue =
                    Settings.Secure.getInt(resolver, "navigation_mode", -1)
                if (navigationIntValue == 0) {
                    navType = GestureType.CLASSIC
                } else if (navigationIntValue == 1) {
                    isEnabled = false
                    navType = GestureType.DOUBLE
                } else if (navigationIntValue == 2) {
                    isEnabled = true
                    isHideLine = true
                    navType = GestureType.GESTURES
                }
            }
            // The result fields are written once, after both the vendor step and the generic step.
            result.initialized = isEnabled
            result.bound = isHideLine
            result.deviceService = navType
        }

        return result
    }

    /**
     * Returns the printed stack trace of tr, or an empty string if printing throws an Exception.
     * It follows the cause chain from tr across at most 22 throwables. If it meets a
     * StackOverflowError on the way, the whole tree of tr is printed through printCauseTrace,
     * which caps frames per throwable. Otherwise the standard printStackTrace output is used, both
     * when the chain ends and when it runs past the limit.
     */
    @JvmStatic
    fun stackTraceToString(tr: Throwable): String {
        val wr = StringWriter()
        val pw = PrintWriter(wr)
        try {
            var throwable: Throwable? = tr
            var circularReferenceCount = 0
            while (throwable != null) {
                if (throwable is StackOverflowError) {
                    printCauseTrace(tr, pw)
                    break
                }
                // Each step moves one cause deeper. After 21 steps the chain is treated as too
                // long or circular, and the loop falls back to printStackTrace.
                if (circularReferenceCount <= 20) {
                    throwable = throwable.cause
                    circularReferenceCount++
                    continue
                }
                tr.printStackTrace(pw)
                break
            }
            // throwable is null only when the chain ended without a StackOverflowError; both break
            // paths leave it non-null, so nothing is printed twice.
            if (throwable == null) {
                tr.printStackTrace(pw)
            }
            return wr.toString()
        } catch (ignore: Exception) {
        } finally {
            // The returned string is taken before this finally block runs, so closing the writer
            // does not change the result.
            pw.close()
        }

        return ""
    }

    /**
     * Prints e in printStackTrace layout through an AdViewOptions that wraps s, with a cap on
     * frames per throwable; it does nothing for null. It holds the lock of the PrintWriter
     * returned by adViewOptions.target for the whole output, so other threads that lock the same
     * writer cannot interleave lines.
     */
    @JvmStatic
    fun printCauseTrace(e: Throwable?, s: PrintWriter) {
        if (e == null) return
        val adViewOptions = AdViewOptions(s, 19)
        // To suppress duplicate suppressed and cause exceptions.
        val ignoreSet: MutableSet<Throwable> =
            Collections.newSetFromMap(IdentityHashMap())
        ignoreSet.add(e)
        (adViewOptions.target as PrintWriter).also {
            synchronized(it) {
                adViewOptions.printLine(e)
                val trace: Array<StackTraceElement>? =
                    e.stackTrace
                var i = 0
                for (traceElement in trace!!) {
                    // The check runs before printing, so frames at index 0 through 256 are
                    // printed. A 300-frame trace prints 257 "at" lines and then "... skip 43
                    // lines".
                    if (i > MAX_ELEMENT_COUNT_FOR_STACKTRACE) {
                        adViewOptions.printLine("\t... skip " + (trace.size - i) + " lines")
                        break
                    }
                    adViewOptions.printLine("\tat $traceElement")
                    i++
                }
                val suppressed: Array<Throwable> = e.suppressed
                for (throwable in suppressed) {
                    // Suppressed exceptions are indented one tab, and the cause below gets no
                    // indent. Both are compared against e's full trace to fold shared frames.
                    appendCauseTrace(
                        throwable ?: continue,
                        adViewOptions,
                        trace,
                        "Suppressed: ",
                        "\t",
                        ignoreSet
                    )
                }
                var ourCause: Throwable? =
                    e.cause
                if (ourCause != null) {
                    appendCauseTrace(
                        ourCause,
                        adViewOptions,
                        trace,
                        "Caused by: ",
                        "",
                        ignoreSet
                    )
                }
            }
        }
    }

    // Lookups are not stored; an active tracker only resolves the location.
    @JvmStatic
    fun LookupTracker.record(from: LookupLocation, scopeOwner: ClassDescriptor, name: Name) {
        if (this === EmptyLookupTracker.INSTANCE) {
            return
        }
        from.location
    }

    @JvmStatic
    fun LookupTracker.record(from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
        val packageFqName = (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
        val nameString = name.asString()
        if (this !== EmptyLookupTracker.INSTANCE) {
            from.location
        }
    }

    /**
     * Skips exactly count units unless the stream ends first, in which case it returns quietly
     * having skipped fewer. skip() may return 0 without being at the end, so one read() tells a
     * stall from the end: -1 stops the method, and any other value counts as one unit. For
     * example, count 10 with skip returning 4 and then 0, plus a successful read, leaves 5 to
     * skip. A negative count fails Preconditions.checkArgument.
     */
    @JvmStatic
    fun BufferedStreamReader.skipFully(count: Long) {
        var cnt = count
        Preconditions.checkArgument(cnt >= 0)
        while (cnt > 0) {
            var oneSkip = skip(cnt)
            if (oneSkip <= 0) {
                if (read() == -1) {
                    return
                } else {
                    oneSkip = 1
                }
            }
            cnt -= oneSkip
        }
    }

    /**
     * Parses a position object; the reader must sit at its start and is left after its end. A "k"
     * entry yields keyframed positions and wins over the other keys. Otherwise the separate "x"
     * and "y" float values are combined into a SplitDimensionPathValue, and either value may be
     * null if its key is absent. String values for x or y are skipped and cause one warning on
     * composition; unknown keys are skipped.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parseShape(
        reader: JsonReader,
        composition: Composition
    ): AnimatableValue<PointF, PointF> {
        var isPathInvalidated = false
        var keyframeAnimation: AnimatablePathValue? = null
        reader.beginObject()
        var animationX: AnimatableFloatValue? = null
        var animationY: AnimatableFloatValue? = null
        keyFrameLoop@ while (reader.peek() != JsonToken.END_OBJECT) {
            when (reader.nextName()) {
                "k" -> keyframeAnimation = parseKeyframes(reader, composition)
                "x" -> if (reader.peek() == JsonToken.STRING) {
                    isPathInvalidated = true
                    reader.skipValue()
                } else {
                    animationX = DensityUtils.parseFloatValue(reader, composition, true)
                }
                "y" -> if (reader.peek() == JsonToken.STRING) {
                    isPathInvalidated = true
                    reader.skipValue()
                } else {
                    animationY = DensityUtils.parseFloatValue(reader, composition, true)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (isPathInvalidated) {
            composition.addWarning("Lottie doesn't support expressions.")
        }
        return if (keyframeAnimation != null) {
            keyframeAnimation
        } else {
            SplitDimensionPathValue(animationX, animationY)
        }
    }

    /**
     * Accepts only the ASCII characters '0' to '9', unlike the standard library check; a
     * full-width '１' gives false here.
     */
    @JvmStatic
    fun Char.isDigit(): Boolean = this in '0'..'9'

    /**
     * Only unaccented ASCII letters count, so 'é' gives false.
     */
    @JvmStatic
    fun Char.isAsciiLetter(): Boolean = this in 'A'..'Z' || this in 'a'..'z'

    /**
     * Reads either an array of keyframes or one static point, scaled by ScaleUtils.dpScale(). In
     * the array case, each element is parsed by KeyframeParser with PathValueParser, told whether
     * it is an object, and wrapped as a PathKeyframe. The finished list is then passed to
     * CoroutineUtils.setEndFrames. A lone point becomes a single Keyframe.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parseKeyframes(reader: JsonReader, composition: Composition): AnimatablePathValue {
        val keyframes: MutableList<Keyframe<PointF>> = ArrayList()
        // Either an array of keyframes or a single static point.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext()) {
                val isObject = reader.peek() == JsonToken.BEGIN_OBJECT
                val keyframe = KeyframeParser.parse(
                    reader,
                    composition,
                    ScaleUtils.dpScale(),
                    PathValueParser.INSTANCE,
                    isObject,
                    false
                )
                keyframes.add(PathKeyframe(composition, keyframe))
            }
            reader.endArray()
            CoroutineUtils.setEndFrames(keyframes)
        } else {
            val numKeyframes = CoroutineUtils.jsonToPoint(reader, ScaleUtils.dpScale())
            keyframes.add(Keyframe(numKeyframes))
        }
        return AnimatablePathValue(keyframes)
    }

    /**
     * Returns a value in the closed range [first, last]. Computing last + 1 would overflow when
     * last is Long.MAX_VALUE, so that case shifts the lower bound down by one and adds 1 to the
     * result. For 5..Long.MAX_VALUE the call is nextLong(4, Long.MAX_VALUE) + 1. When the range
     * covers all longs neither shift fits, so plain nextLong() is used. An empty range such as
     * 3..2 throws IllegalArgumentException.
     */
    @JvmStatic
    fun randomLong(range: LongInterval, random: Random): Long {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
        return if (range.last < Long.MAX_VALUE) random.nextLong(range.first, range.last + 1L)
        else if (range.first > Long.MIN_VALUE) random.nextLong(range.first - 1L, range.last) + 1L
        else random.nextLong()
    }

    /**
     * Int version of randomLong with the same overflow handling. For 0..Int.MAX_VALUE the call is
     * nextInt(-1, Int.MAX_VALUE) + 1, and the full Int range uses nextInt().
     */
    @JvmStatic
    fun randomInt(range: IntRange, random: Random): Int {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
        return if (range.last < Int.MAX_VALUE) random.nextInt(range.first, range.last + 1)
        else if (range.first > Int.MIN_VALUE) random.nextInt(range.first - 1, range.last) + 1
        else random.nextInt()
    }

    /**
     * Builds the message for an empty half-open range; from = until = 5 gives "Random range is
     * empty: [5, 5).".
     */
    @JvmStatic
    fun randomRangeEmptyMessage(from: Number, until: Number): String {
        return "Random range is empty: [$from, $until)."
    }

    /**
     * Returns true as soon as a file named su exists in one of the five directories, checked in
     * order. An exception during any check ends the search and returns false, even if a later
     * directory would have matched.
     */
    @JvmStatic
    fun isRooted(): Boolean {
        val paths = arrayOf(
            "/system/bin/",
            "/system/xbin/",
            "/system/sbin/",
            "/sbin/",
            "/vendor/bin/"
        )

        for (path in paths) {
            try {
                val su = File(path + "su")
                if (su.exists()) {
                    return true
                }
            } catch (e: Exception) {
                // Silently fail
                break
            }
        }
        return false
    }

    /**
     * A null value removes the key, so readers see it as absent rather than as JSON null. A
     * non-null value replaces any earlier entry.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun putNullableBoolean(jsonObject: JSONObject, key: String, value: Boolean?) {
        if (value == null) {
            jsonObject.remove(key)
        } else {
            jsonObject.put(key, value)
        }
    }

    /**
     * Turns a link string into a DispatchCallback; empty or null input gives null. The scheme
     * defaults to "global" when the string has none. name is the authority, or the path when there
     * is no authority, so "page/detail?id=7" gives scheme "global" and name "page/detail". The
     * first value of each query parameter goes through ConfigNode.resolvePlaceholder with
     * valueVariables before being stored in params.
     */
    @JvmStatic
    fun parseUri(string: String?, valueVariables: JSONObject?): DispatchCallback? {
        return if (TextUtils.isEmpty(string)) {
            null
        } else {
            val dispatchInfo = DispatchCallback()
            dispatchInfo.scheme = "global"
            val uri: Uri? = Uri.parse(string)
            if (uri == null) {
                return null
            }
            val scheme = uri.scheme
            if (!TextUtils.isEmpty(scheme)) {
                dispatchInfo.scheme = scheme
            }
            val host = uri.authority
            dispatchInfo.name = if (TextUtils.isEmpty(host)) uri.path else host
            // params is always set to a new map, which is empty when the link has no query.
            val params = HashMap<String, Any?>()
            val queryParameterNames = uri.queryParameterNames
            if (queryParameterNames != null && queryParameterNames.size > 0) {
                for (param in queryParameterNames) {
                    val `val` = uri.getQueryParameter(param)
                    params[param] =
                        ConfigNode.resolvePlaceholder(
                            `val`,
                            valueVariables
                        )
                }
            }
            dispatchInfo.params = params
            dispatchInfo
        }
    }

    /**
     * Converts a boxed value-class instance to its underlying value by calling its "unbox-impl"
     * method, when the descriptor's receiver type is a value class. The value is returned
     * unchanged for the underlying property itself, when there is no receiver type, or when
     * toJavaClass finds no class. A missing unbox method throws KotlinReflectionInternalError from
     * findUnboxMethod.
     */
    @JvmStatic
    fun unboxValue(
        value: Any?,
        descriptor: ItemHolder
    ): Any? {
        if (descriptor is PropertyDescriptor &&
            InlineClassesUtils.isUnderlyingProperty(descriptor as VariableDescriptor)
        ) return value

        val inlineType = getInlineClassType(descriptor) ?: return value
        val inlineClass =
            inlineType.toJavaClass() ?: return value
        val unboxMethod =
            inlineClass.findUnboxMethod(descriptor)
                ?: return value

        // value is the receiver of the reflective call, so it must be an instance of inlineClass;
        // exceptions from the call propagate to the caller.
        return unboxMethod.invoke(value)
    }

    /**
     * Maps a value-class type to its Java class. A non-null type always maps. A nullable type maps
     * only when its underlying type is itself non-null and not primitive: V? over String maps,
     * while V? over Int gives null. Types that are not value classes give null.
     */
    @JvmStatic
    fun KotlinType.toJavaClass(): Class<*>? {
        val inlineClass = getConstructor().getDeclarationDescriptor().toInlineClass() ?: return null
        if (!TypeUtils.isNullable(this)) {
            return inlineClass
        }
        val underlyingType = InlineClassesUtils.underlyingType(this) ?: return null
        if (!TypeUtils.isNullable(underlyingType) && !BuiltIns.isPrimitiveType(underlyingType)) {
            return inlineClass
        }
        return null
    }

    /**
     * Returns null for anything but a value class. For a value class the Java class must exist;
     * otherwise KotlinReflectionInternalError is thrown, naming the class id.
     */
    @JvmStatic
    fun DeclarationDescriptor?.toInlineClass(): Class<*>? {
        if (this is ClassDescriptor && InlineClassesUtils.isValueClass(this)) {
            return ReflectionUtils.toClass(this)
                ?: throw KotlinReflectionInternalError(
                    "Class object for the class " + name + " cannot be found (classId=" +
                            DescriptorUtils.getClassId(this) + ")"
                )
        }
        return null
    }

    /**
     * Looks up the method named "unbox-impl" declared on this class; getDeclaredMethod does not
     * search superclasses. If the method is absent, KotlinReflectionInternalError is raised naming
     * both the class and the descriptor.
     */
    @JvmStatic
    fun Class<*>.findUnboxMethod(descriptor: ItemHolder): Method {
        try {
            return getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionInternalError(
                "No unbox method found in inline class: $this (calling $descriptor)"
            )
        }
    }

    /**
     * Returns the unbox methods of a multi-field value class in the order of its flattened leaf
     * properties, or null for a type that needs no flattening. Each leaf path from getUnboxNames
     * becomes "unbox-impl-" followed by the path. For example, P(a: Int, q: Q), with Q a
     * multi-field value class of b and c, gives unbox-impl-a, unbox-impl-q-b and unbox-impl-q-c. A
     * missing method throws NoSuchMethodException, and the !! fails when no Java class is found.
     */
    @JvmStatic
    @Throws(SecurityException::class, NoSuchMethodException::class)
    fun getUnboxMethods(
        inlineClassType: SimpleType
    ): ArrayList<Method>? {
        val unboxNames = DensityUtils.unwrapType(inlineClassType).getUnboxNames() ?: return null

        val allNames = ArrayList<String>(unboxNames.size)
        unboxNames.mapTo(allNames) { name -> "unbox-impl-$name" }

        val inlineClass = ReflectionUtils.toClass(
            inlineClassType.getConstructor().getDeclarationDescriptor() as ClassDescriptor
        )!!

        return allNames.mapTo(ArrayList(allNames.size)) { name ->
            inlineClass.getDeclaredMethod(name)
        }
    }

    /**
     * Recursively flattens a multi-field value class into leaf property paths joined by '-',
     * keeping the order of underlyingPropertyNamesToTypes. A property whose own type needs
     * flattening contributes its children's paths, each prefixed with the property name; any other
     * property contributes just its name. Returning null for a type that needs no flattening is
     * also what ends the recursion.
     */
    @JvmStatic
    fun SimpleType.getUnboxNames(): ArrayList<String>? {
        if (!InlineClassesUtils.needsFlattening(this)) {
            return null
        }
        val inlineClass = getConstructor().getDeclarationDescriptor() as ClassDescriptor

        // A type that needs flattening is assumed to have a multi-field representation; any other
        // representation fails here on !!.
        val properties =
            (inlineClass.getValueClassRepresentation() as? MultiFieldValueClassRepresentation)!!

        val allUnboxed = ArrayList<String>()
        for ((name, type) in properties.underlyingPropertyNamesToTypes) {
            val nested: List<String>? =
                type.getUnboxNames()
            if (nested != null) {
                nested.mapTo(allUnboxed) { nestedName ->
                    "${name.identifier}-$nestedName"
                }
            } else {
                allUnboxed += name.identifier
            }
        }

        return allUnboxed
    }

    /**
     * A descriptor with neither receiver yields null, which unboxValue treats as nothing to unbox.
     */
    @JvmStatic
    fun getInlineClassType(descriptor: ItemHolder): KotlinType? {
        val dispatchReceiver = descriptor.getDispatchReceiverParameter()
        val extensionReceiver = descriptor.getExtensionReceiverParameter()

        // The dispatch receiver wins. With only an extension receiver, constructors use that
        // receiver's type. Other members use their containing class's default type, or the
        // extension receiver's type outside a class.
        return when {
            dispatchReceiver != null -> {
                (dispatchReceiver as AbstractReceiverParameterDescriptor).type
            }
            extensionReceiver != null -> when (descriptor) {
                is ConstructorDescriptor -> {
                    (extensionReceiver as AbstractReceiverParameterDescriptor).type
                }
                else -> {
                    val containerClass = descriptor.getContainingDeclaration() as? ClassDescriptor
                    containerClass?.getDefaultType()
                        ?: (extensionReceiver as AbstractReceiverParameterDescriptor).type
                }
            }
            else -> null
        }
    }

    /**
     * The result comes only from lazyValue and property is not read, so one LazyValue gives the
     * same value for every property it backs.
     */
    @JvmStatic
    fun getPropertyValue(lazyValue: LazyValue<*>, property: KProperty<*>): Any? {
        return lazyValue.invoke()
    }

    /**
     * Both ends are excluded: with start 0 and end 1, the values 0 and 1 give false. NaN also
     * gives false, because every comparison with NaN is false.
     */
    @JvmStatic
    fun isStrictlyInside(interval: FloatInterval, value: Float): Boolean {
        return value > interval.start && value < interval.end
    }

    /**
     * Keeps the non-null elements in their original order and drops the shared EmptyScope
     * instance, matched by identity. Every element must be a MemberScope or null; anything else
     * throws ClassCastException on the cast.
     */
    @JvmStatic
    fun collectNonEmptyScopes(scopes: ArrayList<*>): ScopeList<MemberScope> {
        val result = ScopeList<MemberScope>()
        for (scope in scopes) {
            val memberScope = scope as MemberScope?
            if (memberScope != null && memberScope !== EmptyScope.INSTANCE) {
                result.add(memberScope)
            }
        }
        return result
    }

    /**
     * Unions two collections with set semantics while avoiding copies where possible. An empty B
     * returns A unchanged, even when A is null. A null A returns B itself. A LinkedHashSet A is
     * changed in place. Any other A is copied into a new LinkedHashSet, which drops duplicates and
     * keeps first-seen order. Callers must not expect A to stay unchanged, and the result may be
     * the same object as one of the inputs.
     */
    @JvmStatic
    fun mergeCollections(
        collectionA: Collection<Any?>?,
        collectionB: Collection<Any?>
    ): Collection<Any?>? {
        return when {
            collectionB.isEmpty() -> collectionA
            collectionA == null -> collectionB
            collectionA is LinkedHashSet -> {
                collectionA.addAll(collectionB)
                collectionA
            }
            else -> {
                val newC = LinkedHashSet<Any?>(collectionA)
                newC.addAll(collectionB)
                newC
            }
        }
    }

    /**
     * Wraps this callable in a ValueClassAwareCaller when value classes take part in the call;
     * otherwise it returns this unchanged. A value class takes part when the descriptor is an
     * underlying-property getter, or when a context receiver, a value parameter, the return type
     * or the receiver type from getInlineClassType is a value class. The checks run in that order
     * and stop at the first hit.
     */
    @JvmStatic
    fun MemberCallable.wrapIfNeeded(
        descriptor: CallableDescriptor,
        isCallByAccessor: Boolean
    ): MemberCallable {
        return if (
            InlineClassesUtils.isUnderlyingPropertyGetter(descriptor) ||
            descriptor.getContextReceiverParameters().any {
                // The casts assume every context receiver is an
                // AbstractReceiverParameterDescriptor and every value parameter is a
                // ValueParameterDescriptorImpl; any other implementation throws
                // ClassCastException.
                InlineClassesUtils.isValueClassType((it as AbstractReceiverParameterDescriptor).type)
            } ||
            descriptor.getValueParameters().any {
                InlineClassesUtils.isValueClassType((it as ValueParameterDescriptorImpl).type)
            } ||
            descriptor.returnType?.getConstructor()?.getDeclarationDescriptor()
                ?.let { InlineClassesUtils.isValueClass(it) } == true ||
            run {
                getInlineClassType(descriptor)?.let { InlineClassesUtils.isValueClassType(it) } == true
            }
        ) {
            ValueClassAwareCaller(this, descriptor, isCallByAccessor)
        } else {
            this
        }
    }

    /**
     * Copies the string into a CodePointBuffer that uses the narrowest element type the content
     * needs, then returns a stream over it. Storage starts as bytes. The first char above 0xFF
     * switches storage to chars, or to ints if that char is a high surrogate; the bytes already
     * written are copied over and the rest is appended through the builder. The active buffer is
     * then flipped, and its backing array, position and remaining count go to the matching byte,
     * char or int stream.
     */
    @JvmStatic
    fun String.encodeToBuffer(): CodePointStream {
        val builder = CodePointBufferBuilder()
        builder.type = BufferType.BYTE
        // The capacity equals the string length, which is one byte per char when every char is at
        // most 0xFF.
        builder.byteBuffer = ByteBuffer.allocate(length)
        builder.charBuffer = null
        builder.intBuffer = null
        builder.pendingSurrogate = -1
        // After put and flip, the char buffer holds the whole string with position 0 and limit
        // equal to its length, ready for reading.
        val text = CharBuffer.allocate(length)
        text.put(this)
        (text as Buffer).flip()
        val needed = text.remaining()
        // Grow the active buffer so that it can take all input chars.
        when (builder.type) {
            // When the active buffer has too little room, a new one of size
            // CodePointBufferBuilder.roundUpToNextPowerOfTwo(capacity + needed) receives the old
            // content after a flip.
            BufferType.BYTE -> if (builder.byteBuffer.remaining() < needed) {
                val grown = ByteBuffer.allocate(
                    CodePointBufferBuilder.roundUpToNextPowerOfTwo(builder.byteBuffer.capacity() + needed)
                )
                (builder.byteBuffer as Buffer).flip()
                grown.put(builder.byteBuffer)
                builder.byteBuffer = grown
            }
            BufferType.CHAR -> if (builder.charBuffer.remaining() < needed) {
                val grown = CharBuffer.allocate(
                    CodePointBufferBuilder.roundUpToNextPowerOfTwo(builder.charBuffer.capacity() + needed)
                )
                (builder.charBuffer as Buffer).flip()
                grown.put(builder.charBuffer)
                builder.charBuffer = grown
            }
            BufferType.INT -> if (builder.intBuffer.remaining() < needed) {
                val grown = IntBuffer.allocate(
                    CodePointBufferBuilder.roundUpToNextPowerOfTwo(builder.intBuffer.capacity() + needed)
                )
                (builder.intBuffer as Buffer).flip()
                grown.put(builder.intBuffer)
                builder.intBuffer = grown
            }
            else -> {}
        }
        // The direct array loops below need an array-backed buffer; CharBuffer.allocate always
        // provides one.
        if (!text.hasArray()) {
            throw UnsupportedOperationException("TODO")
        }
        when (builder.type) {
            BufferType.BYTE -> run appendBytes@{
                val chars = text.array()
                // The loop indexes the backing arrays, so arrayOffset is added when reading
                // positions and subtracted when positions are written back.
                var input = text.position() + text.arrayOffset()
                val inputLimit = text.limit() + text.arrayOffset()
                val bytes = builder.byteBuffer.array()
                var output = builder.byteBuffer.position() + builder.byteBuffer.arrayOffset()
                while (input < inputLimit) {
                    val c = chars[input]
                    // Chars up to 0xFF fit in one byte. Values 0x80 to 0xFF are stored as negative
                    // bytes and are masked with 0xff again when widened.
                    if (c <= '\u00ff') {
                        bytes[output] = (c.code and 0xff).toByte()
                        input++
                        output++
                        continue
                    }
                    (text as Buffer).position(input - text.arrayOffset())
                    // The positions of text and of the byte buffer are synced to the loop indices
                    // before switching. This way the widening copy sees exactly the bytes written,
                    // and the append starts at the wide char.
                    val byteBuffer = builder.byteBuffer
                    (byteBuffer as Buffer).position(output - byteBuffer.arrayOffset())
                    // A char above 0xff widens the storage: a high surrogate to ints, any other char to chars.
                    if (!Character.isHighSurrogate(c)) {
                        // Example "aé€": the bytes hold 'a' and 'é' (stored as -23) when '€'
                        // arrives. The new CharBuffer gets capacity max(2 + 1, 3 / 2) = 3, the
                        // 0xff mask turns the bytes back into 'a' and 'é', and appendArrayChar
                        // then adds '€'.
                        val remainingChars = text.remaining()
                        (builder.byteBuffer as Buffer).flip()
                        val widened = CharBuffer.allocate(
                            Math.max(builder.byteBuffer.remaining() + remainingChars, builder.byteBuffer.capacity() / 2)
                        )
                        while (builder.byteBuffer.hasRemaining()) {
                            widened.put((builder.byteBuffer.get().toInt() and 0xff).toChar())
                        }
                        builder.type = BufferType.CHAR
                        builder.byteBuffer = null
                        builder.charBuffer = widened
                        builder.appendArrayChar(text)
                        return@appendBytes
                    }
                    // A high surrogate takes the int path. Here capacity / 4 is the lower bound on
                    // size, and each byte is stored as its unsigned value from 0 to 255.
                    val remainingChars = text.remaining()
                    (builder.byteBuffer as Buffer).flip()
                    val widened = IntBuffer.allocate(
                        Math.max(builder.byteBuffer.remaining() + remainingChars, builder.byteBuffer.capacity() / 4)
                    )
                    while (builder.byteBuffer.hasRemaining()) {
                        widened.put(builder.byteBuffer.get().toInt() and 0xff)
                    }
                    builder.type = BufferType.INT
                    builder.byteBuffer = null
                    builder.intBuffer = widened
                    builder.appendArrayInt(text)
                    return@appendBytes
                }
                (text as Buffer).position(input - text.arrayOffset())
                // Reached only when every char fitted in a byte. The positions are written back so
                // the flip below limits the buffer to the bytes written.
                val byteBuffer = builder.byteBuffer
                (byteBuffer as Buffer).position(output - byteBuffer.arrayOffset())
            }
            BufferType.CHAR -> builder.appendArrayChar(text)
            BufferType.INT -> builder.appendArrayInt(text)
            else -> {}
        }
        // Flipping turns the write position into the limit, so the position and remaining count
        // used below span exactly the stored code units.
        when (builder.type) {
            BufferType.BYTE -> (builder.byteBuffer as Buffer).flip()
            BufferType.CHAR -> (builder.charBuffer as Buffer).flip()
            BufferType.INT -> (builder.intBuffer as Buffer).flip()
            else -> {}
        }
        val type = builder.type
        val byteBuffer = builder.byteBuffer
        val charBuffer = builder.charBuffer
        val intBuffer = builder.intBuffer
        val codePointBuffer = CodePointBuffer(type, byteBuffer, charBuffer, intBuffer)
        val stream: CodePointStream
        // Each stream receives the backing array together with the buffer's position and remaining
        // count; a builder type other than BYTE, CHAR or INT throws.
        when (codePointBuffer.type) {
            BufferType.BYTE -> {
                val position = codePointBuffer.position()
                val count = codePointBuffer.remaining()
                val bytes = byteBuffer.array()
                codePointBuffer.arrayOffset()
                stream = ByteCodePointStream(position, count, bytes)
            }
            BufferType.CHAR -> {
                val position = codePointBuffer.position()
                val count = codePointBuffer.remaining()
                val chars = charBuffer.array()
                codePointBuffer.arrayOffset()
                stream = CharCodePointStream(position, count, chars)
            }
            BufferType.INT -> {
                val position = codePointBuffer.position()
                val count = codePointBuffer.remaining()
                val ints = intBuffer.array()
                codePointBuffer.arrayOffset()
                stream = IntCodePointStream(position, count, ints)
            }
            else -> throw UnsupportedOperationException("Not reached")
        }
        return stream
    }
}
