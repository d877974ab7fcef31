/*
 * Holds shared bitmap helpers: the system display density, one reusable canvas, and a bitmap
 * allocator that recovers from out-of-memory failures.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas

object BitmapUtils {
    /**
     * Read once from system resources when the object is first used.
     */
    val DISPLAY_DENSITY: Float = Resources.getSystem().displayMetrics.density
    val SCRATCH_CANVAS = Canvas()
    
    // On out-of-memory, runs a GC and retries up to retryCount more times.
    fun createBitmapSafe(
        width: Int,
        height: Int,
        config: Bitmap.Config,
        retryCount: Int
    ): Bitmap? {
        return try {
            Bitmap.createBitmap(width, height, config)
        } catch (e: OutOfMemoryError) {
            if (retryCount > 0) {
                System.gc()
                // Each retry lowers the count by one, so retryCount 2 allows three attempts before
                // null is returned.
                createBitmapSafe(
                    width,
                    height,
                    config,
                    retryCount - 1
                )
            } else null
        }
    }
}
