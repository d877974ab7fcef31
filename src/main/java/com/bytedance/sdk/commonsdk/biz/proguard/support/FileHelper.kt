package com.bytedance.sdk.commonsdk.biz.proguard.support

import java.io.File

object FileHelper {

    /** Deletes the file, or the folder with all it holds. */
    @JvmStatic
    fun delete(path: String, deleteRoot: Boolean) {
        val file = File(path)
        if (file.isDirectory && !deleteRoot) file.listFiles()?.forEach { it.deleteRecursively() } else file.deleteRecursively()
    }

    /** The file at [path], with its folders made. */
    @JvmStatic
    fun toFile(path: String): File = File(path).also { it.parentFile?.mkdirs() }
}
