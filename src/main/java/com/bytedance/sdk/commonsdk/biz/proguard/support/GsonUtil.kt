package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.google.gson.Gson

object GsonUtil {
    /**
     * One shared instance with default settings, reused by every caller.
     */
    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
