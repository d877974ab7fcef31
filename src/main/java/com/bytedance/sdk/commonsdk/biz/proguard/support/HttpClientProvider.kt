package com.bytedance.sdk.commonsdk.biz.proguard.support

import okhttp3.OkHttpClient

/**
 * The one OkHttp client that plain URL connections go through.
 */
object HttpClientProvider {
    /**
     * Built at first use with OkHttp's defaults; sharing one client reuses its connection pool.
     */
    private val client: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun client(): OkHttpClient = client
}
