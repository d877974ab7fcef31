package com.bytedance.sdk.commonsdk.biz.proguard.support

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory

/**
 * Sends the http and https connections that java.net.URL opens through [client]; other schemes
 * keep the platform's handlers.
 */
class UrlHandlerFactory(private val client: OkHttpClient) : URLStreamHandlerFactory {

    override fun createURLStreamHandler(protocol: String): URLStreamHandler? {
        // Returning null lets java.net fall back to its built-in handler for the scheme.
        if (protocol != "http" && protocol != "https") return null
        return object : URLStreamHandler() {
            override fun openConnection(url: URL): URLConnection = OkHttpConnection(url, client)
        }
    }

    private class OkHttpConnection(url: URL, private val client: OkHttpClient) : HttpURLConnection(url) {
        private var body: ByteArrayOutputStream? = null
        private var response: Response? = null

        override fun connect() {
            // The call is made only once; later reads reuse the stored response.
            if (response != null) return
            val builder = Request.Builder().url(url)
            requestProperties.forEach { (name, values) -> values.forEach { builder.addHeader(name, it) } }
            // A GET with no body written gets a null body, as OkHttp requires for GET.
            builder.method(method, body?.toByteArray()?.toRequestBody())
            // Blocks the calling thread; a network failure throws IOException to whichever reader
            // triggered it.
            response = client.newCall(builder.build()).execute()
            connected = true
        }

        override fun getOutputStream(): OutputStream {
            // Writing a body turns a GET into a POST, as HttpURLConnection does.
            if (method == "GET") method = "POST"
            return body ?: ByteArrayOutputStream().also { body = it }
        }

        override fun getResponseCode(): Int = response().code

        override fun getResponseMessage(): String = response().message

        override fun getInputStream(): InputStream = response().body!!.byteStream()

        /**
         * Null for 2xx responses, as HttpURLConnection's contract expects.
         */
        override fun getErrorStream(): InputStream? = response().let { if (it.isSuccessful) null else it.body?.byteStream() }

        override fun getHeaderField(name: String?): String? = name?.let { response().header(it) }

        override fun getHeaderFields(): Map<String, List<String>> = response().headers.toMultimap()

        override fun disconnect() {
            response?.close()
        }

        override fun usingProxy(): Boolean = false

        private fun response(): Response {
            connect()
            return response!!
        }
    }
}
