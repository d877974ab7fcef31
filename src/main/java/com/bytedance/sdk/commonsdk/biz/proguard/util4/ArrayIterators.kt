/*
 * Groups unrelated static helpers in the companion of an abstract class: choosing one enum value,
 * trimming a qualified name, mapping visibility and kind enums, AES-decrypting Base64 data,
 * turning a URI into JSON, rethrowing throwables, building getter names, a cubic easing curve and
 * a cached lookup of the process name. The helpers share no data, except that
 * getCurrentProcessName reads and writes the companion field processName. Subclasses implement the
 * two abstract member callbacks. No call order is needed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util4

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Base64

import com.bytedance.sdk.commonsdk.biz.proguard.Oc.i
import com.bytedance.sdk.commonsdk.biz.proguard.Tc.B
import com.bytedance.sdk.commonsdk.biz.proguard.Tc.c
import com.bytedance.sdk.commonsdk.biz.proguard.Tc.d
import com.bytedance.sdk.commonsdk.biz.proguard.Tc.u
import com.bytedance.sdk.commonsdk.biz.proguard.Tc.v
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists
import com.bytedance.sdk.commonsdk.biz.proguard.k9.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.media4.CustomViewInterface
import com.bytedance.sdk.commonsdk.biz.proguard.rc.n
import com.bytedance.sdk.commonsdk.biz.proguard.rd.FqName
import com.bytedance.sdk.commonsdk.biz.proguard.Zd.a
import com.bytedance.sdk.commonsdk.biz.proguard.md.l0
import com.bytedance.sdk.commonsdk.biz.proguard.yg.j
import com.bytedance.sdk.commonsdk.biz.proguard.yg.k
import com.bytedance.sdk.commonsdk.biz.proguard.yg.q

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

abstract class ArrayIterators {
    abstract fun visitMember(member: d?)
    abstract fun resolveOverride(member: d?, superMember: d?)
    /**
     * The default passes the whole overridden collection to member.D in one call, and subclasses
     * may replace this.
     */
    open fun recordOverridden(member: d, overridden: Collection<d>) {
        member.D(overridden)
    }

    companion object {
        @JvmField
        var settings: CustomViewInterface? = null

        @JvmField
        var delegate: AdLoadCallback? = null

        /**
         * Cache for getCurrentProcessName. A non-empty value is returned at once, while null or
         * empty makes the next call run the lookups again.
         */
        @JvmField
        var processName: String? = null

        @JvmStatic
        fun wrapArray(array: Array<Any?>): n {
            return n(array)
        }

        /**
         * With [allowMerge], prefers [preferA] or [preferB] from [enumEntries] unless [conflictValue] is given;
         * otherwise returns the only value of [enumEntries] plus [conflictValue], or null.
         */
        @JvmStatic
        fun <T> selectSingleEnum(
            enumEntries: Set<T>,
            preferA: T,
            preferB: T,
            conflictValue: T?,
            allowMerge: Boolean
        ): T? {
            // For example, with entries {A, B}, preferA=A, preferB=B and allowMerge true, a null
            // conflictValue gives A and a conflictValue C gives C. With allowMerge false, entries
            // {A} plus conflictValue A gives A, but conflictValue B makes {A, B}, which gives
            // null.
            val merged = if (allowMerge) {
                val preferredEnum = when (true) {
                    enumEntries.contains(preferA) -> preferA
                    enumEntries.contains(preferB) -> preferB
                    else -> null
                }

                when {
                    // This is one-sided: a preferred preferB with a conflictValue of preferA does
                    // not reach this branch and returns preferA through else.
                    preferredEnum == preferA && conflictValue == preferB -> null
                    conflictValue == null -> preferredEnum
                    else -> conflictValue
                }
            } else {
                val newOptions = if (conflictValue != null) {
                    enumEntries + conflictValue
                } else {
                    enumEntries
                }
                // An empty set, or a set with two or more values, yields null.
                newOptions.singleOrNull()
            }
            return merged
        }

        @JvmStatic
        fun getDescriptionOrNull(
            check: com.bytedance.sdk.commonsdk.biz.proguard.Od.e,
            functionDescriptor: B
        ): String? {
            // The description is returned only when check.a rejects the descriptor.
            return if (check.a(functionDescriptor)) {
                null
            } else {
                check.description
            }
        }


        @JvmStatic
        fun mapVisibility(visibility: l0?): u {
            // A null value or any value not listed falls back to v.a, the same result as PRIVATE.
            return when (visibility) {
                l0.INTERNAL -> v.d
                l0.PRIVATE -> v.a
                l0.PRIVATE_TO_THIS -> v.b
                l0.PROTECTED -> v.c
                l0.PUBLIC -> v.e
                l0.LOCAL -> v.f
                else -> v.a
            }
        }


        @JvmStatic
        fun toCallableKind(kind: com.bytedance.sdk.commonsdk.biz.proguard.md.B?): c {
            // A null kind, like any value not listed, is treated as DECLARATION.
            return when (kind) {
                com.bytedance.sdk.commonsdk.biz.proguard.md.B.DECLARATION -> c.DECLARATION
                com.bytedance.sdk.commonsdk.biz.proguard.md.B.FAKE_OVERRIDE -> c.FAKE_OVERRIDE
                com.bytedance.sdk.commonsdk.biz.proguard.md.B.DELEGATION -> c.DELEGATION
                com.bytedance.sdk.commonsdk.biz.proguard.md.B.SYNTHESIZED -> c.SYNTHESIZED
                else -> c.DECLARATION
            }
        }


        /**
         * Strips [prefix] from [fqName] when it lies inside it (the root prefix leaves it unchanged);
         * a name outside [prefix] is returned as it is.
         */
        @JvmStatic
        fun tailAfterPrefix(
            fqName: FqName,
            prefix: FqName
        ): FqName {
            var fqName1: FqName = fqName
            // The character after the prefix must be '.', so "a.bc" is not inside "a.b". For
            // example, "a.b.c" with prefix "a.b" gives "c", and an equal name gives FqName.c.
            if (fqName1 == prefix || prefix.d()
                || fqName.b().startsWith(prefix.b()) && fqName.b()
                    .get(prefix.b().length) == '.'
            ) {
                return if (prefix.d()) fqName1 else if (fqName1 == prefix) FqName.c else FqName(
                    fqName.b()
                        .substring(prefix.b().length + 1)
                )
            }
            return fqName1
        }


        @JvmStatic
        fun asSegment(value: Any?): com.bytedance.sdk.commonsdk.biz.proguard.Zd.u {
            // The marker is matched by identity. Any other value is cast to the segment type, so a
            // value of another type fails with ClassCastException instead.
            if (value === a.b_3) {
                throw IllegalStateException("Does not contain segment".toString())
            }
            return value as com.bytedance.sdk.commonsdk.biz.proguard.Zd.u
        }

        @JvmStatic
        fun isPlaceholder(value: Any?): Boolean {
            // This uses the same identity test as asSegment, so callers can check first instead of
            // catching its exception.
            return value === a.b_3
        }


        @JvmStatic
        fun decryptAes(data: ByteArray?, key: String?): String {
            // Every failure path gives the empty string, so a caller cannot tell a failure apart
            // from an empty plain text.
            var result = ""
            val decoded: ByteArray
            try {
                // Flag 0 is Base64.DEFAULT. Bad input returns before the key is checked.
                decoded = Base64.decode(data, 0)
            } catch (ignored: Exception) {
                return ""
            }
            if (TextUtils.isEmpty(key)) {
                return ""
            }
            try {
                // The key bytes use the platform default charset. AES accepts only 16, 24 or 32
                // bytes, so any other key length throws and ends in the empty result.
                val secretKeySpec = SecretKeySpec(key!!.toByteArray(), "AES")
                // With NoPadding the decoded length must be a multiple of 16 bytes, or doFinal
                // throws. Any bytes left after the last block are kept as decrypted text up to the
                // first '$'.
                val instance = Cipher.getInstance("AES/ECB/NoPadding")
                // Mode 2 is Cipher.DECRYPT_MODE.
                instance.init(2, secretKeySpec)
                result = String(instance.doFinal(decoded))
                // the plain text ends at the first '$'
                val indexOf = result.indexOf("$")
                if (indexOf != -1) {
                    result = result.substring(0, indexOf)
                }
            } catch (ignored: Exception) {
            }
            return result
        }

        @JvmStatic
        fun emitBoxing(visitor: k?, type: q) {
            when (if (type.a == 12) 10 else type.a) {
                1 -> visitor!!.t(
                    "java/lang/Boolean",
                    184,
                    "valueOf",
                    "(Z)Ljava/lang/Boolean;",
                    false
                )
                2 -> visitor!!.t(
                    "java/lang/Character",
                    184,
                    "valueOf",
                    "(C)Ljava/lang/Character;",
                    false
                )
                3 -> visitor!!.t(
                    "java/lang/Byte",
                    184,
                    "valueOf",
                    "(B)Ljava/lang/Byte;",
                    false
                )
                4 -> visitor!!.t(
                    "java/lang/Short",
                    184,
                    "valueOf",
                    "(S)Ljava/lang/Short;",
                    false
                )
                5 -> visitor!!.t(
                    "java/lang/Integer",
                    184,
                    "valueOf",
                    "(I)Ljava/lang/Integer;",
                    false
                )
                6 -> visitor!!.t(
                    "java/lang/Float",
                    184,
                    "valueOf",
                    "(F)Ljava/lang/Float;",
                    false
                )
                7 -> visitor!!.t(
                    "java/lang/Long",
                    184,
                    "valueOf",
                    "(J)Ljava/lang/Long;",
                    false
                )
                8 -> visitor!!.t(
                    "java/lang/Double",
                    184,
                    "valueOf",
                    "(D)Ljava/lang/Double;",
                    false
                )
            }
        }


        /**
         * 将链接的查询参数解析为 JSONObject，http/https 链接的最后一段路径记为 tr_token
         *
         * @param uri 解析链接
         * @return JSONObject，解析失败时为 null
         */
        @JvmStatic
        fun parseUriParams(uri: Uri?): JSONObject? {
            return try {
                val jsonObject = JSONObject()
                // A null uri gives an empty object, not null.
                if (uri != null) {
                    val scheme = uri.scheme
                    if (("http" == scheme || "https" == scheme)) {
                        // org.json's put with a null value removes the key, so a URL with no path
                        // segments adds no tr_token.
                        jsonObject.put(
                            "tr_token",
                            uri.lastPathSegment
                        )
                    }
                    // Each name appears once, and getQueryParameter returns the first value of a
                    // repeated parameter. If a query parameter is also named tr_token, it
                    // overwrites the path segment. Opaque URIs such as mailto: throw here, which
                    // the catch turns into null.
                    for (name: String in uri.queryParameterNames) {
                        jsonObject.put(name, uri.getQueryParameter(name))
                    }
                }
                jsonObject
            } catch (ignored: Throwable) {
                null
            }
        }


        /** Rethrows [throwable] as is when unchecked, otherwise wrapped in a RuntimeException. */
        @JvmStatic
        fun propagate(throwable: Throwable?) {
            // This never returns normally. A null throwable matches neither check and is wrapped
            // as RuntimeException(null).
            if (Error::class.java.isInstance(throwable)) {
                throw Error::class.java.cast(throwable)
            }
            if (!RuntimeException::class.java.isInstance(throwable)) {
                // Checked exceptions are kept as the cause.
                throw RuntimeException(throwable)
            }
            throw RuntimeException::class.java.cast(throwable)
        }

        @JvmStatic
        fun newArrayOfInstances(count: Int): Array<j> {
            // Each slot gets its own new j. A negative count makes Array throw.
            return Array(count) { j() }
        }


        /** "get" followed by [suffix] with its first ASCII letter upper-cased. */
        @JvmStatic
        fun getterName(suffix: String): String {
            // The suffix must be non-empty, because suffix[0] is read without a check.
            val length = suffix.length
            val chars = CharArray(length + 3)
            chars[0] = 'g'
            chars[1] = 'e'
            chars[2] = 't'
            var first = suffix[0]
            // Subtracting 32 moves only 'a'..'z' to 'A'..'Z', so "name" gives "getName". Other
            // first characters, including non-ASCII letters, are copied unchanged.
            if (first in 'a'..'z') {
                first -= 32
            }
            chars[3] = first
            for (index in 1 until length) {
                chars[index + 3] = suffix[index]
            }
            return String(chars)
        }


        @JvmStatic
        fun checkArgumentCount(caller: i, args: Array<Any?>) {
            // EmptyLists.L is called again to build the message, so the message shows the value
            // from a second call.
            if (EmptyLists.L(caller) != args.size) {
                val message = "Callable expects ${
                    EmptyLists.L(caller)
                } arguments, but ${args.size} were provided."
                throw IllegalArgumentException(
                    message.toString()
                )
            }
        }

        @JvmStatic
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
            // The curve is split at half the duration: the cubic rises until the midpoint and
            // mirrors after it. The start offset is fixed at 0.
            val t = duration / 2.0f
            val t2 = time / t
            val change2a = change / 2.0f
            // For example, with duration 2 and change 10: time 0.5 gives t2 0.5 and 0.625; time 1
            // gives 5; time 1.5 gives 9.375; time 2 gives 10. A zero duration divides floats by
            // zero and yields an infinite or NaN result instead of throwing.
            return if (t2 < 1.0f) change2a * t2 * t2 * t2 + 0.0f else change2a * ((t2 - 2.0f) * (t2 - 2.0f) * (t2 - 2.0f) + 2.0f) + 0.0f
        }

        @SuppressLint("PrivateApi",
            "DiscouragedPrivateApi"
        )
        @JvmStatic
        fun getCurrentProcessName(context: Context?): String? {
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
            var applicationProcessName: String? = null
            // Application.getProcessName exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    applicationProcessName = Application.getProcessName()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The cache is overwritten after each attempt, so a failed attempt stores null and the
            // next source is tried.
            processName = applicationProcessName
            if (!TextUtils.isEmpty(applicationProcessName)) {
                return processName
            }
            var threadProcessName: String? = null
            try {
                // The fallback reflects on the hidden ActivityThread.currentProcessName. Any
                // failure, or a result that is not a String, leaves the value null.
                val declaredMethod = Class.forName(
                    "android.app.ActivityThread", false, Application::class.java.getClassLoader()
                ).getDeclaredMethod("currentProcessName")
                declaredMethod.isAccessible = true
                val invoke = declaredMethod.invoke(null)
                if (invoke is String) {
                    threadProcessName = invoke
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            processName = threadProcessName
            if (!TextUtils.isEmpty(threadProcessName)) {
                return processName
            }
            var runningProcessName: String? = null
            if (context != null) {
                val myPid = Process.myPid()
                // "activity" is Context.ACTIVITY_SERVICE.
                val activityManager = context.getSystemService(
                    "activity"
                ) as ActivityManager?
                if (activityManager != null) {
                    val runningAppProcessInfoList: List<ActivityManager.RunningAppProcessInfo>? =
                        activityManager.runningAppProcesses
                    if (runningAppProcessInfoList != null) {
                        // This looks for the entry whose pid is this process's own. A null
                        // context, a missing service, a null list or no matching entry leaves the
                        // value null.
                        for (appProcess in runningAppProcessInfoList) {
                            if (appProcess.pid == myPid) {
                                runningProcessName = appProcess.processName
                                break
                            }
                        }
                    }
                }
            }
            // A null result is cached too, but because the cache check uses TextUtils.isEmpty, the
            // next call repeats all three lookups.
            processName = runningProcessName
            return runningProcessName
        }

    }
}
