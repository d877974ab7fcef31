/*
 * Holds either a recorded HTTP response or a file cache in the same seven fields, chosen by the
 * constructor. In cache mode, touch and add stamp files into lastUsage, and add keeps fileCount
 * and totalSize within maxCount and maxSize by calling evictLeastRecent, which deletes the oldest
 * stamped file and returns its length. In response mode, toJson casts the fields back to their
 * response types.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import com.bytedance.sdk.commonsdk.biz.proguard.support.CacheConfig
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonProvider
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ImageLoader
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

// Serves two uses: a recorded HTTP response reported as JSON, and a file cache
// bounded by total size and file count.
class FileCache : JsonProvider {
    /**
     * Meanings depend on the constructor: the response constructor puts the status code in
     * maxCount, the time in maxSize, the bytes in fileCount, the string in totalSize and the
     * connection in lastUsage.
     */
    val request: Any?
    val cacheDir: Any?
    val maxSize: Long
    val maxCount: Int
    val totalSize: Any?
    val fileCount: Any?
    val lastUsage: Any?

    constructor(request: BitmapPool?, cacheDir: String?, statusCode: Int, responseBytes: ByteArray?, responseString: String?, time: Long, connection: HttpURLConnection?) {
        this.request = request
        this.cacheDir = cacheDir
        this.maxCount = statusCode
        this.fileCount = responseBytes
        this.totalSize = responseString
        this.maxSize = time
        this.lastUsage = connection
    }

    constructor(request: CacheConfig?, cacheDir: File, maxSize: Long, maxCount: Int) {
        this.request = request
        this.cacheDir = cacheDir as Any
        this.maxSize = maxSize
        this.maxCount = maxCount
        this.totalSize = AtomicLong(0L)
        this.fileCount = AtomicInteger(0)
        this.lastUsage = ImageLoader.createUsageMap()
        // Starts a thread running RunnableDispatcher with this cache and the code 23 as soon as
        // the fields are set.
        Thread(RunnableDispatcher(this, 23)).start()
    }

    /**
     * Gives the file and its lastUsage entry the same timestamp, making it the newest eviction
     * candidate; the file need not exist yet.
     */
    fun touch(key: String): File {
        val file = fileFor(key)
        val currentTimeMillis = System.currentTimeMillis()
        file.setLastModified(currentTimeMillis)
        val usage = lastUsage as MutableMap<File, Long>
        usage[file] = currentTimeMillis
        return file
    }

    fun fileFor(key: String): File {
        // Names the file by the key's hashCode in decimal, so keys with equal hashes share one
        // file; key "a" has hashCode 97 and maps to file "97".
        return File(cacheDir as File, SdkUtils.intToString(key.hashCode()))
    }

    /**
     * Each eviction frees one slot or some bytes and the loop tries again. When evictLeastRecent
     * frees nothing, the size loop stops, so an oversized file can leave the total above maxSize.
     * Any exception drops the add without notice.
     */
    fun add(file: File) {
        try {
            // Example: maxCount 2 with 2 files gives next 3, so one file is evicted, count drops
            // to 1, and the next pass raises it to 2.
            var count = (fileCount as AtomicInteger).get()
            while (true) {
                val next = count + 1
                if (next > maxCount) {
                    val removed = evictLeastRecent()
                    (totalSize as AtomicLong).addAndGet(-removed)
                    // The count drops by one even when evictLeastRecent deleted nothing, so the
                    // loop cannot repeat forever.
                    count = (fileCount as AtomicInteger).addAndGet(-1)
                    continue
                } else {
                    (fileCount as AtomicInteger).addAndGet(1)
                    val length = file.length()
                    var total = (totalSize as AtomicLong).get()
                    // Example: maxSize 100, total 80, length 30: the oldest file is evicted, and
                    // if it freed 20 the total becomes 60 and 90 fits.
                    while (total + length > maxSize) {
                        val evicted = evictLeastRecent()
                        if (evicted == 0L) break
                        total = (totalSize as AtomicLong).addAndGet(-evicted)
                    }
                    (totalSize as AtomicLong).addAndGet(length)
                    val currentTimeMillis = System.currentTimeMillis()
                    file.setLastModified(currentTimeMillis)
                    (lastUsage as MutableMap<File, Long>)[file] = currentTimeMillis
                    return
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Scans for the smallest timestamp, deletes that file and returns its length; an empty map or
     * any exception gives 0, and a failed delete keeps the entry but still returns the length.
     */
    fun evictLeastRecent(): Long {
        return try {
            val usage = lastUsage as MutableMap<File, Long>
            if (usage.isEmpty()) {
                0L
            } else {
                val entries = usage.entries
                var oldestFile: File? = null
                var oldestTime: Long? = null
                // Only the scan holds the map's monitor; the removal below runs after it is
                // released.
                synchronized(usage) {
                    for ((file, modified) in entries) {
                        if (oldestFile == null || modified < oldestTime!!) {
                            oldestFile = file
                            oldestTime = modified
                        }
                    }
                }
                val fileToDelete = oldestFile
                if (fileToDelete != null) {
                    // Read before delete, since File.length reports 0 for a file that no longer
                    // exists.
                    val length = fileToDelete.length()
                    if (fileToDelete.delete()) {
                        usage.remove(fileToDelete)
                    }
                    length
                } else {
                    0L
                }
            }
        } catch (e: Exception) {
            0L
        }
    }

    override fun toJson(): JSONObject {
        val jSONObject = JSONObject()
        try {
            // Only the response constructor leaves fields of these types; any failed cast stops
            // filling and returns what was put so far.
            val request = request as BitmapPool
            jSONObject.put("appId", (request.config as AppConfig).appId)
            jSONObject.put("nid", cacheDir as String?)
            jSONObject.put("statusCode", maxCount)
            jSONObject.put("responseByte", fileCount as ByteArray?)
            jSONObject.put("responseString", totalSize as String?)
            jSONObject.put("time", maxSize)
            val httpURLConnection = lastUsage as HttpURLConnection?
            var jSONObject2: JSONObject? = null
            if (httpURLConnection != null) {
                val headerFields = httpURLConnection.headerFields
                if (!headerFields.isEmpty()) {
                    val filteredHeaders = JSONObject()
                    for (key in headerFields.keys) {
                        // Only headers accepted by EmptyLists.isAllowedHeader are copied, and one
                        // that throws is skipped.
                        if (EmptyLists.isAllowedHeader(key)) {
                            try {
                                filteredHeaders.put(key, httpURLConnection.getHeaderField(key))
                            } catch (th: Throwable) {
                            }
                        }
                    }
                    jSONObject2 = filteredHeaders
                }
            }
            // With no connection or no headers this puts null, which org.json treats as removing
            // "header", so the key is absent.
            jSONObject.put("header", jSONObject2)
        } catch (th2: Throwable) {
        }
        return jSONObject
    }
}
