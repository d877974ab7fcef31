/*
 * Configures an OkHttp request builder to send the given body to the given URL using PUT.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import okhttp3.Request
import okhttp3.RequestBody

class FileUploadRequestBuilder(
    private val url: String,
    private val fileBody: RequestBody
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(url)
        builder.put(fileBody)
    }
}
