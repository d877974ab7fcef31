/*
 * Wraps a fixed URL string as a one-argument function that sets it on an OkHttp request builder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import kotlin.jvm.internal.Lambda

import okhttp3.Request

class RequestUrlAction(private val text: String) :
    Lambda<Unit>(1),
    Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url(text)
    }
}
