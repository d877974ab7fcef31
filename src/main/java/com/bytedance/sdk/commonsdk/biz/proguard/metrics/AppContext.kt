package com.bytedance.sdk.commonsdk.biz.proguard.metrics

import android.content.Context
import com.zalvoza.bbappyjjc.App

/**
 * The application context for code that has no context of its own.
 */
object AppContext {
    /**
     * Both return App.instance; JvmStatic makes them static for Java.
     */
    @JvmStatic
    fun get(): Context = App.instance

    @JvmStatic
    fun getContext(): Context = App.instance
}
