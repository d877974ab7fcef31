package com.bytedance.sdk.commonsdk.biz.proguard.util2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.apm.insight.CrashType
/* Left out: kotlin-reflect's, the crash SDK's, AppLog's, Lottie's and the video cache's classes that the members below use; the first commit doesn't hold them.
import com.apm.insight.entity.Header
import com.bytedance.sdk.commonsdk.biz.proguard.values.ValueHolder
import com.bytedance.sdk.commonsdk.biz.proguard.common.Logger2
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.IdentifierSupport
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.MultiIdTask
import com.bytedance.sdk.commonsdk.biz.proguard.common.CoroutineUtils
import com.bytedance.sdk.commonsdk.biz.proguard.types.Variance
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadLimiter
import com.bytedance.sdk.commonsdk.biz.proguard.crash.UploadScheduler
import com.bytedance.sdk.commonsdk.biz.proguard.stack.StackTraceUtils
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashRecord
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReportData
import com.bytedance.sdk.commonsdk.biz.proguard.crash.DeviceInfo
import com.bytedance.sdk.commonsdk.biz.proguard.projection.Projection
import com.bytedance.sdk.commonsdk.biz.proguard.player2.PlayStatsTracker
import com.bytedance.sdk.commonsdk.biz.proguard.config.FeatureConfig
import com.bytedance.sdk.commonsdk.biz.proguard.executor.TaskExecutor
import com.bytedance.sdk.commonsdk.biz.proguard.device.ApiUsageMetric
import com.bytedance.sdk.commonsdk.biz.proguard.device.ClassNameInfo
import com.bytedance.sdk.commonsdk.biz.proguard.device.CounterEvent
import com.bytedance.sdk.commonsdk.biz.proguard.device.EventSink
*/
import com.bytedance.sdk.commonsdk.biz.proguard.device.MarkerInterface
/* Left out: AppLog's monitor events that the members below use; the first commit doesn't hold them.
import com.bytedance.sdk.commonsdk.biz.proguard.device.MetricsEvent
import com.bytedance.sdk.commonsdk.biz.proguard.device.NetworkRequestEvent
import com.bytedance.sdk.commonsdk.biz.proguard.device.SdkExceptionEvent
import com.bytedance.sdk.commonsdk.biz.proguard.device.SdkInitMetric
*/
import com.bytedance.sdk.commonsdk.biz.proguard.device.SdkUtils
/* Left out: AppLog's, the crash SDK's and kotlin-reflect's classes that the members below use; the first commit doesn't hold them.
import com.bytedance.sdk.commonsdk.biz.proguard.device.ThrowableEvent
import com.bytedance.sdk.commonsdk.biz.proguard.config.DataReporterSession
import com.bytedance.sdk.commonsdk.biz.proguard.gradient.GradientConfig
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.CrashBus
import com.bytedance.sdk.commonsdk.biz.proguard.annotations.AnnotationsList
import com.bytedance.sdk.commonsdk.biz.proguard.annotations.CompositeAnnotations
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringUtils2
import com.bytedance.sdk.commonsdk.biz.proguard.stats.ReportStats
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.StashTask
*/
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

object ColorParser {
    var cachedValue: String? = null

    /* Left out: AppLog's OAID id task, left out of the build.
    val idTask = MultiIdTask(0)
    */

    /* Left out: kotlin-reflect's annotation lists and type projections, over its missing descriptors.
    /**
     * An empty side returns the other list itself. Only when both are non-empty is a composite
     * built, first list first.
     */
    fun combine(firstList: AnnotationsList, secondList: AnnotationsList): AnnotationsList =
        when {
            firstList.isEmpty() -> {
                secondList
            }

            secondList.isEmpty() -> {
                firstList
            }

            else -> {
                CompositeAnnotations(kotlin.arrayOf(firstList, secondList))
            }
        }


    /**
     * The when is exhaustive, so adding a Variance constant fails compilation until it is mapped
     * here.
     */
    fun Variance.toVariance(): Projection = when (this) {
        Variance.INVARIANT -> Projection.INV
        Variance.IN_VARIANCE -> Projection.IN
        Variance.OUT_VARIANCE -> Projection.OUT
    }
    */

    /**
     * Null-safe equality, like [java.util.Objects.equals].
     */
    fun equalsSafe(a: Any?, b: Any?): Boolean {
        // Identity is checked first, which also covers both being null.
        return a === b || a == b
    }

    /* Left out: kotlin-reflect's argument values and the video cache's recorded request, over missing classes.
    /** Returns the union of the holders' values. `null` if any holder's values are `null`. */
    fun unionOfValues(argsValues: Iterable<ValueHolder>): HashSet<Any?>? {
        val union = HashSet<Any?>()
        for (argValues in argsValues) {
            union.addAll(argValues.values ?: return null)
        }
        return union
    }

    /**
     * Reads back the keys written by saveCrashReport. Any failure, such as an empty path
     * (readFileText returns null), a missing file or bad JSON, returns null rather than a partial
     * object.
     */
    fun readRequestFromFile(path: String?): PlayStatsTracker? {
        var request: PlayStatsTracker? = null
        try {
            val content: String? = readFileText(path)
            val obj = JSONObject(content)
            request = PlayStatsTracker()
            request.executor = obj.optString("url")
            request.cache = obj.optJSONObject("body")
            request.server = obj.optString("dump_file")
            request.running = obj.optBoolean("encrypt", false)
        } catch (ignored: Throwable) {
        }
        return request
    }
    */

    /**
     * Returns a collection containing `null`, the value, or a list of values.
     */
    fun appendToList(collection: Any?, value: Any?): Any? {
        if (collection == null) return value
        val list = if (collection is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            collection as ArrayList<Any?>
        } else {
            ArrayList<Any?>(4).apply { add(collection) }
        }
        list.add(value)
        return list
    }

    /**
     * Nulls indices from toIndex up to but not including k. Nothing happens when k <= toIndex.
     */
    fun Array<Any?>.clearRange(toIndex: Int, k: Int) {
        for (i in toIndex until k) {
            this[i] = null
        }
    }

    /**
     * Empty input returns default. An rgba(...) without exactly four components also returns
     * default. Any other form that is not '#' or rgba, "rgb(...)" included, returns Color.BLACK,
     * not default.
     */
    fun parseColor(color: String, default: Int): Int {
        if (TextUtils.isEmpty(color)) {
            return default
        }
        if (color == "transparent") {
            return Color.TRANSPARENT
        }
        // Short form "#rgb" doubles each digit, so "#f0a" becomes "#ff00aa". Color.parseColor
        // throws IllegalArgumentException for digits that are not hex.
        if (color[0] == '#' && color.length == 4) {
            val sb = StringBuilder("#")
            val chars = color.toCharArray()
            for (i in 1 until chars.size) {
                sb.append(chars[i]).append(chars[i])
            }
            return Color.parseColor(sb.toString())
        } else if (color[0] == '#' && color.length == 7) {
            return Color.parseColor(color)
        } else if (color[0] == '#' && color.length == 9) {
            return Color.parseColor(color)
        } else {
            if (color.startsWith("rgba")) {
                val index = color.indexOf("(")
                val index2 = color.indexOf(")")
                val rgba = color.substring(index + 1, index2)
                val components = rgba.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                if (components.size == 4) {
                    val r = components[0].toFloat()
                    val g = components[1].toFloat()
                    val b = components[2].toFloat()
                    val fA = components[3].toFloat()
                    // Alpha is given as 0..1 and rounded to 0..255. For example, 0.5 gives 128. r,
                    // g and b are truncated to Int and used as given.
                    val a = (fA * 255f + 0.5f).toInt()
                    // rgba(255,0,0,0.5) packs to 0x80FF0000 in ARGB order.
                    return a shl 24 or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
                } else {
                    return default
                }
            }
            return Color.BLACK
        }
    }

    /**
     * Compares as Float. Number types other than the six listed, such as BigDecimal, throw.
     */
    fun Float.isLessThan(other: Number): Boolean {
        when (other) {
            is Int -> return toFloat() < other
            is Short -> return toFloat() < other
            is Byte -> return toFloat() < other
            is Long -> return toFloat() < other
            is Float -> return toFloat() < other
            is Double -> return toFloat() < other
        }
        throw UnsupportedOperationException(
            SdkUtils.concatClassName(other, "This type of addition operation is not supported")
        )
    }

    /**
     * Despite the name, this returns true only when the receiver is strictly less than other. Int,
     * Short and Byte receivers compare as Int. Strings are parsed as Float. Non-numeric strings
     * and other types throw UnsupportedOperationException.
     */
    fun Any.isGreaterOrEqual(other: Number): Boolean {
        when (this) {
            is Int, is Short, is Byte -> {
                val intValue = (this as Number).toInt()
                return when (other) {
                    is Int, is Short, is Byte -> intValue < other.toInt()
                    is Long -> intValue < other
                    is Float -> intValue < other
                    is Double -> intValue < other
                    else -> throw UnsupportedOperationException(
                        SdkUtils.concatClassName(other, "This type of addition operation is not supported")
                    )
                }
            }

            is Long -> return when (other) {
                is Int, is Short, is Byte -> this < other.toInt()
                is Long -> this < other
                is Float -> this < other
                is Double -> this < other
                else -> throw UnsupportedOperationException(
                    SdkUtils.concatClassName(other, "This type of addition operation is not supported")
                )
            }

            is Float -> return this.isLessThan(other)
            is Double -> return when (other) {
                is Int, is Short, is Byte -> this < other.toInt()
                is Long -> this < other
                is Float -> this < other
                is Double -> this < other
                else -> throw UnsupportedOperationException(
                    SdkUtils.concatClassName(other, "This type of addition operation is not supported")
                )
            }
        }
        if (this is String) {
            try {
                return this.toFloat().isLessThan(other)
            } catch (e: NumberFormatException) {
                throw UnsupportedOperationException(
                    "${this.javaClass.name + "This type of addition operation is not supported"}"
                )
            }
        } else {
            throw UnsupportedOperationException("${this.javaClass.name + "This type of addition operation is not supported"}")
        }
    }

    /* Left out: the crash SDK's crash report files, history and file writer, over its missing context and stream helpers.
    /**
     * JSON and IO errors are only printed. The path is returned even if the file was not written.
     */
    fun saveCrashReport(logDir: File, name: String, data: JSONObject): String {
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        val crashFile = File(logDir, name)
        val json = JSONObject()
        try {
            json.put("url", "https://apmlog.snssdk.com/apm/collect/crash/")
            json.put("body", data)
            json.put("dump_file", "")
            json.put("encrypt", true)
            writeToFile(crashFile, json.toString(), false)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return crashFile.absolutePath
    }

    fun appendCrashHistory(
        context: Context,
        exceptionType: String?,
        path: String?
    ) {
        try {
            val sb = StringBuilder()
            // One line per crash: "<millis> <type> <path>", with null shown as "null". The file is
            // appended, never truncated.
            sb.append(System.currentTimeMillis())
                .append(" ")
                .append(exceptionType ?: "null")
                .append(" ")
                .append(path ?: "null")
                .append("\n")
            val keyFile = File(AppContext.getStorageDir(context), "crash_history")
            writeToFile(keyFile, sb.toString(), true)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun writeToFile(file: File, content: String, append: Boolean) {
        // Empty content returns before the file or its directories are created.
        if (TextUtils.isEmpty(content)) {
            return
        }

        file.parentFile.mkdirs()

        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file, append)
            // toByteArray() encodes as UTF-8.
            os.write(content.toByteArray())
            os.flush()
        } finally {
            StreamUtils.closeStream(os)
        }
    }
    */


    var toast: Toast? = null
    /**
     * A single Toast is reused, so repeated calls replace the text instead of queueing. It is
     * built with the first call's context, and later contexts are ignored.
     */
    @JvmStatic
    fun showToast(context: Context, str: String) {
        if (toast == null) {
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT)
            toast!!.setGravity(Gravity.CENTER, 0, 0)
        } else {
            toast!!.setText(str)
        }
        toast!!.show()
    }

    /* Left out: AppLog's class-name info, which the first commit doesn't hold.
    fun getClassName(o: Any): ClassNameInfo {
        // Anonymous-class suffixes like "$1" collapse to "$". So "a.b.Outer$Inner" gives "Inner"
        // and "a.b.Plain" gives "Plain", while "a.b.Outer$1" becomes "a.b.Outer$" and gives an
        // empty name.
        val className = o.javaClass.name.replace("\\$[0-9]+".toRegex(), "\\$")
        val lastInd = className.lastIndexOf('$')
        val simpleName =
            className.substring((if (lastInd != -1) lastInd else className.lastIndexOf('.')) + 1)
        return ClassNameInfo(simpleName, 0)
    }
    */

    fun toRawClass(type: Type): Class<*> {
        // List<String> gives List. Wildcards, type variables and generic array types throw.
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> toRawClass(type.rawType)
            else -> throw IllegalArgumentException("TODO")
        }
    }

    /* Left out: AppLog's and the crash SDK's OAID, statistics, SQLite, crash-key, monitor-event and log helpers, over their missing classes.
    /**
     * Top-level keys are copied into a new object, so the input is left unchanged. A nested "oaid"
     * object is replaced by its "id" string when that id is non-empty; otherwise it stays as it
     * was.
     */
    fun withOaid(json: JSONObject?): JSONObject? {
        if (json == null) {
            return null
        }

        val result = JSONObject()
        copyJson(result, json)

        try {
            val oaidObj = result.optJSONObject("oaid")
            val oaid = IdentifierSupport.managerFactory
            val id = oaidObj?.optString("id", null)
            if (!TextUtils.isEmpty(id)) {
                result.put("oaid", id)
            }
        } catch (e: Exception) {
            Logger2.logThrowable(e)
        }

        return result
    }

    @Synchronized
    fun stashStatistics(context: Context?, manager: DataReporterSession?, key: String, value: String) {
        if (context == null || manager == null) {
            return
        }
        CoroutineUtils.log("mspl", "StatisticManager stash start")
        // When enabled, the write is queued on the executor and "finish" is logged before it
        // completes. Otherwise it runs inline, with errors logged and not rethrown.
        if (FeatureConfig.getInstance().isEnabled(null)) {
            TaskExecutor.submit(StashTask(context, manager, key, value, 2))
        } else {
            try {
                ContextStorage.appendStatRecord(context, manager.manager.keyOf(key), value)
            } catch (throwable: Throwable) {
                CoroutineUtils.logError(throwable)
            }
        }
        CoroutineUtils.log("mspl", "StatisticManager stash finish")
    }


    /**
     * A null database is ignored. Errors such as no active transaction are logged, not thrown.
     */
    fun endTransactionQuietly(db: SQLiteDatabase?) {
        if (db == null) return
        try {
            db.endTransaction()
        } catch (e: Throwable) {
            Logger2.logThrowable(e)
        }
    }

    fun CrashRecord?.addUniqueKey(header: Header?, crashType: CrashType?) {
        var data = this?.data
        if (data == null || crashType == null) {
            return
        }
        val time = data.optLong("crash_time")
        val appId = AppContextHolder.instance.appId
        // A missing or non-positive crash_time skips the key entirely.
        if (time <= 0 || TextUtils.isEmpty(crashType.getName())) {
            return
        }
        try {
            //唯一key unique_key:{platform}_{appid}_{times}_{crash_type}
            val uniqueKey = "android__" + appId + "_" + time + "_" + crashType
            // With a header, the key goes into header.a_4 instead of the record's own data. If a_4
            // is null, nothing is written.
            if (header != null) {
                data = header.a_4 ?: return
            }
            data.put("unique_key", uniqueKey)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun reportCounter(emitter: MarkerInterface?, value: Long, name: String?, count: Int) {
        val event = CounterEvent(value, name ?: "")
        event.count = count
        // emitter must also implement EventSink, or the cast throws ClassCastException.
        if (emitter != null) {
            (emitter as EventSink).emit(event)
        }
    }

    fun reportMetrics(emitter: MarkerInterface?, metricsName: String, apiName: String?, startTime: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Only "sdk_init" and "api_usage" produce an event; other names are silently ignored.
        val metrics: MetricsEvent? = when (metricsName) {
            "sdk_init" -> SdkInitMetric(elapsedRealtime - startTime, 0)
            "api_usage" -> ApiUsageMetric(apiName, elapsedRealtime - startTime)
            else -> null
        }
        if (metrics != null && emitter != null) {
            (emitter as EventSink).emit(metrics)
        }
    }

    fun reportThrowable(emitter: MarkerInterface?, e: Throwable) {
        if (emitter != null) {
            val event = ThrowableEvent(e)
            (emitter as EventSink).emit(event)
        }
    }

    fun reportNetworkRequest(emitter: MarkerInterface?, url: URL, startTime: Long, code: Int, responseMsg: String) {
        // requests to "/simulator/" paths are not reported
        if (emitter != null && (TextUtils.isEmpty(url.path) || !url.path.startsWith("/simulator/"))) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val event = NetworkRequestEvent()
            // startTime must come from SystemClock.elapsedRealtime(), not wall-clock time, or the
            // duration is meaningless.
            event.duration = elapsedRealtime - startTime
            var path = url.path
            var success = 1
            if (TextUtils.isEmpty(path)) {
                path = ""
            } else if (path.contains("/")) {
                // Last path segment only, so "/a/b/c" gives "c" and "/a/b/" gives "b". For "/",
                // the split leaves no parts and the path stays "/".
                val parts = url.path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                if (parts.isNotEmpty()) {
                    path = parts[parts.size - 1]
                }
            }
            event.path = path
            // Any code other than 200, other 2xx included, is recorded as a failure.
            if (code != 200) {
                event.errorCode = code
                event.errorMessage = responseMsg
                success = 0
            }
            event.success = success
            (emitter as EventSink).emit(event)
        }
    }

    fun recordBiz(manager: DataReporterSession?, value: String?) {
        if (manager == null) {
            return
        }
        manager.manager.record("biz", value)
    }

    fun recordDetail(manager: DataReporterSession?, key: String?, value: String?, detail: String?) {
        if (manager == null) {
            return
        }
        val recorder = manager.manager
        // Stored as "value|detail". A null on either side becomes the text "null".
        recorder.record(key, value + "|" + detail)
    }

    fun logError(manager: DataReporterSession?, tag: String?, key: String?, throwable: Throwable?) {
        if (manager == null) {
            return
        }
        val recorder = manager.manager
        recorder.log(tag, key, StatisticRecorder.stackTraceOf(throwable))
    }

    fun logBizError(manager: DataReporterSession?, key: String?, throwable: Throwable?, message: String?) {
        if (manager == null) {
            return
        }
        val recorder = manager.manager
        recorder.log("biz", key, StringUtils2.concat(message, ": ", StatisticRecorder.stackTraceOf(throwable)))
    }
    */

    /**
     * Only IOException is swallowed; other exceptions propagate.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /* Left out: the crash SDK's custom data and JSON copy, over its missing report data and logger.
    fun reportCustomData(customParams: Map<String, Any?>?, crashReportData: CrashReportData) {
        try {
            val customInfo = JSONObject()
            // "custom" is added only for a non-null map, and an empty map gives an empty object.
            // If JSONObject.put rejects any value, the whole custom object is dropped.
            customParams?.let {
                for (key in it.keys) {
                    customInfo.put(key, it[key])
                }
                crashReportData.put("custom", customInfo)
            }
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Shallow copy; existing keys in dest are overwritten. A JSONException stops the copy partway,
     * and the error is logged.
     */
    fun copyJson(dest: JSONObject, src: JSONObject) {
        try {
            val iterator = src.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                dest.put(key, src.opt(key))
            }
        } catch (e: JSONException) {
            Logger2.logThrowable(e)
        }
    }
    */

    /**
     * Covers primitives, String, the boxed wrappers and java.lang.Void. Primitive void is already
     * caught by isPrimitive.
     */
    fun isSimpleType(clazz: Class<*>): Boolean {
        if (clazz.isPrimitive) {
            return true
        }
        if (clazz == String::class.java) {
            return true
        }
        if (clazz == Int::class.javaObjectType) {
            return true
        }
        if (clazz == Long::class.javaObjectType) {
            return true
        }
        if (clazz == Double::class.javaObjectType) {
            return true
        }
        if (clazz == Float::class.javaObjectType) {
            return true
        }
        if (clazz == Boolean::class.javaObjectType) {
            return true
        }
        if (clazz == Short::class.javaObjectType) {
            return true
        }
        if (clazz == Char::class.javaObjectType) {
            return true
        }
        if (clazz == Byte::class.javaObjectType) {
            return true
        }
        return clazz == Void::class.java
    }


    /**
     * Empty, "unknown" and "null" (any case) are false. "000" is false and "00a0" is true.
     */
    fun isNotAllZeros(value: String?): Boolean {
        if (TextUtils.isEmpty(value) || "unknown".equals(
                value,
                ignoreCase = true
            ) || "Null".equals(value, ignoreCase = true)
        ) {
            return false
        }
        var cNotAllZeros = false
        for (c in value.orEmpty()) {
            if (c != '0') {
                cNotAllZeros = true
            }
        }
        return cNotAllZeros
    }

    /**
     * 判断两个字符串是否相等或都为空
     */
    fun isEqualOrBothEmpty(str1: String?, str2: String?): Boolean {
        // null and "" count as equal.
        return TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2) || str1?.let { it == str2 } == true
    }


    /* Left out: a template view's gradient parser, over its missing GradientConfig and context.
    /**
     * Parses "(<angle>[deg], <color> <pct>%, ...)". For example, "linear-gradient(90deg, #fff 0%,
     * #000 100%)" gives LEFT_RIGHT, colors [#ffffff, #000000] and positions [0.0, 1.0]. The number
     * of stops is the number of '%' characters in the content. Empty input or empty parentheses
     * return null.
     */
    fun parseGradient(value: String?): GradientConfig? {
        var gradient: GradientConfig? = null
        if (TextUtils.isEmpty(value)) {
            return gradient
        }
        val startIndex = value!!.indexOf("(")
        val endIndex = value!!.lastIndexOf(")")
        val content = value!!.substring(startIndex + 1, endIndex)

        if (TextUtils.isEmpty(content)) {
            return gradient
        }
        var count = 0
        if (TextUtils.isEmpty(content)) {
            count = 0
        } else {
            for (i in 0 until content.length) {
                if (content[i] == '%') {
                    count++
                }
            }
        }
        var index = content.indexOf(",")
        val direction = content.substring(0, index)
        gradient = GradientConfig()
        var orientation = GradientDrawable.Orientation.LEFT_RIGHT
        try {
            var angle = 0
            //存在deg角度的
            if (direction.contains("deg")) {
                // Drops the trailing "deg", so "135deg" becomes 135.
                var str = direction.substring(0, direction.length - 3)
                str = str.trim()
                angle = Integer.valueOf(str)
            } else {
                //可能只有个角度值
                angle = Integer.valueOf(direction)
            }
            // 0, 225 and any angle not listed map to BOTTOM_TOP. If the angle does not parse as an
            // integer, the exception is swallowed and the LEFT_RIGHT default set above is kept.
            when (angle) {
                0 -> {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                }

                45 -> {
                    orientation = GradientDrawable.Orientation.BL_TR
                }

                90 -> {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }

                135 -> {
                    orientation = GradientDrawable.Orientation.TL_BR
                }

                180 -> {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                }

                225 -> {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                }

                270 -> {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT
                }

                else -> {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                }
            }
        } catch (e: Exception) {
        }
        gradient.orientation = orientation
        val stages = content.substring(index + 1)
        val colors = IntArray(count)
        val positions = FloatArray(count)
        var tempStage = stages
        for (i in 0 until count) {
            index = tempStage.indexOf("%")
            val stage = tempStage.substring(0, index + 1).trim()
            var oneIndex = stage.indexOf(" ")
            if (stage.contains("rgba")) {
                oneIndex = stage.indexOf(")")
            }
            colors[i] = parseColor(stage.substring(0, oneIndex + 1).trim(), Color.BLACK)
            // Stops are read left to right, each running up to its next '%'. The color ends at the
            // first space, or at ')' for rgba so the commas and spaces inside rgba(...) stay in
            // the color. The position is the percent over 100, so "50%" gives 0.5.
            positions[i] = AppContext.parseFloatOrDefault(
                0f,
                stage.substring(oneIndex + 1, stage.indexOf("%")).trim()
            ) / 100f
            // Skips the '%' and the one separator after it; leading spaces of the next stop are
            // trimmed at the top of the loop. If the text runs out early, the remaining slots keep
            // color 0 and position 0.
            if (tempStage.length > index + 2) {
                tempStage = tempStage.substring(index + 2)
            } else {
                break
            }
        }
        gradient.colors = colors
        gradient.positions = positions
        return gradient
    }
    */

    /* Left out: the crash SDK's file reader, AppLog's statistics, throwable events and logs, over their missing classes.
    @Throws(IOException::class)
    fun readFileText(path: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        val file = File(path)
        val sb = StringBuilder()
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader(file))
            var tempString: String?
            while (reader.readLine().also { tempString = it } != null) {
                sb.append(tempString)
            }
            sb.toString()
        } finally {
            StreamUtils.closeStream(reader)
        }
    }

    @Synchronized
    fun sendStatistics(context: Context?, manager: DataReporterSession?, key: String, value: String) {
        if (context == null || manager == null) {
            return
        }
        Truthiness.record(context, manager.manager, key, value)
    }

    fun reportAppThrowable(emitter: MarkerInterface?, e: Throwable) {
        var stackName = ""
        try {
            stackName = e.stackTrace[0].toString()
        } catch (ignored: Exception) {
        }
        // Only the top stack frame is checked, and only frames in the two listed packages are
        // reported. An empty stack trace leaves stackName empty, so it is not reported.
        if ((stackName.contains("com.bytedance.applog") || stackName.contains("com.bytedance.bdtracker")) && emitter != null) {
            (emitter as EventSink).emit(SdkExceptionEvent(e))
        }
    }

    fun logInfo(manager: DataReporterSession?, tag: String, key: String, value: String) {
        if (manager == null) {
            return
        }
        manager.manager.log(tag, key, value)
    }
    */

    /**
     * 逐字符校验UUID，确保仅包含0-9、A-F、a-f和-，并且长度合法
     */
    fun isValidUuid(uuid: String?): Boolean {
        if (uuid == null) return false
        val len = uuid.length
        if (len < 13 || len > 128) return false
        for (index in 0 until len) {
            val c = uuid[index]
            val isDigit = c in '0'..'9'
            val isLower = c in 'a'..'f'
            val isUpper = c in 'A'..'F'
            val isHyphen = c == '-'
            if (!(isDigit || isLower || isUpper || isHyphen)) {
                return false
            }
        }
        return true
    }

    /* Left out: the crash SDK's exception report, over its missing upload limiter, crash bus and report data.
    /**
     * 上报捕获的异常事件
     *
     * @param throwable        异常信息
     */
    fun reportException(
        context: Any?,
        throwable: Throwable?,
        uploadType: String?,
        limitUploadRate: Boolean,
        customData: Map<String, Any?>?,
        filePath: String?,
        defaultFileName: String?
    ) {
        // The upload limit is checked before anything else, so a limited state drops even null
        // throwables without further work. Every failure is swallowed so reporting never throws
        // into the caller.
        try {
            if (UploadLimiter.isLimited(context)) {
                AppContext.logMessage("[reportException]upload limit all.")
                return
            }
            if (null == throwable) {
                return
            }

            val elements = throwable.stackTrace
            // An empty stack trace throws here and lands in the outer catch, so nothing is
            // reported.
            val stackTraceElement = elements[0] ?: return

            val stringBuilder = StackTraceUtils.summarize(throwable)
            val name = stringBuilder
            if (TextUtils.isEmpty(name)) {
                return
            }

            val crashReportData = CrashReportData.create(
                stackTraceElement,
                name,
                uploadType,
                Thread.currentThread().name,
                limitUploadRate,
                filePath,
                defaultFileName
            )
            // exception_line_num is added only when a context is given.
            context?.let {
                crashReportData.put(
                    "exception_line_num", DeviceInfo.exceptionLineNum(
                        it,
                        throwable,
                        elements
                    )
                )
            }

            reportCustomData(customData, crashReportData)

            CrashBus.instance.processData(CrashType.ENSURE, crashReportData)

            //直接进行上报
            UploadScheduler.schedule(context, crashReportData)
            AppContext.logMessage("[reportException] $uploadType")

            ReportStats.createOnion()
            ReportStats.send(crashReportData.params)
        } catch (t: Throwable) {
            AppContext.logException()
        }
    }
    */
}
