/*
 * Wraps a Throwable as an "sdk_exception" metrics event in category "data_statistics" with
 * priority 7, whose params carry the exception message and printed stack trace, and serializes it
 * through EventSerializer.default.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.text.TextUtils

import java.io.PrintWriter
import java.io.StringWriter

import com.bytedance.sdk.commonsdk.biz.proguard.event.EventSerializer

import org.json.JSONObject

class SdkExceptionEvent(val throwable: Throwable) : MetricsEvent {
    override fun getCategory(): String {
        return "data_statistics"
    }

    override fun getEventName(): String {
        return "sdk_exception"
    }

    override fun getTags(): List<String> {
        return emptyList()
    }

    override fun getPriority(): Int {
        return 7
    }

    override fun getMetricsKeys(): List<String> {
        // An empty or null message falls back to the default keys; otherwise err_underlying_code
        // is listed.
        return if (TextUtils.isEmpty(throwable.message))
            MetricsDefaults.defaultKeys() else listOf("metrics_category", "metrics_name", "err_underlying_code")
    }

    override fun fillParams(params: JSONObject) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The whole stack trace text ends up in sw.
        throwable.printStackTrace(pw)

        // Only a null message becomes "unknown"; an empty one is kept.
        params.put("err_underlying_code", throwable.message ?: "unknown")
        params.put("err_message", sw.toString())
    }

    override fun getVersion(): Any {
        return 1
    }

    override fun toJson(): JSONObject {
        return EventSerializer.default(this)
    }
}
