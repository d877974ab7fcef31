package com.bytedance.sdk.commonsdk.biz.proguard.support

import java.io.File

object FileHelper {

    /** Deletes the file, or the folder with all it holds. */
    @JvmStatic
    fun delete(path: String, deleteRoot: Boolean) {
        val file = File(path)
        // With deleteRoot false a folder is emptied but kept; a plain file, or a missing path, is
        // deleted either way.
        if (file.isDirectory && !deleteRoot) file.listFiles()?.forEach { it.deleteRecursively() } else file.deleteRecursively()
    }

    /** The file at [path], with its folders made. */
    @JvmStatic
    fun toFile(path: String): File = File(path).also { it.parentFile?.mkdirs() }

    /** The path made of [parts], one folder level each. */
    fun joinPath(vararg parts: String): String = parts.joinToString(File.separator)

    /** The bare file name of [path], safe to put in a folder. */
    fun safeName(path: String): String = File(path).name

    /** Whether a file stands at [path] already. */
    fun isCachedPath(path: String): Boolean = File(path).exists()
}
