package com.bytedance.sdk.commonsdk.biz.proguard.support

import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Sort key that tells files apart from directories.
 */
class IsFileFilter : Lambda<Comparable<*>>(1), (File) -> Comparable<*> {

    /**
     * Booleans sort false first, so an ascending sort puts entries that are not files before
     * files.
     */
    override fun invoke(file: File): Comparable<*> {
        return file.isFile
    }

    companion object {
        @JvmField
        val INSTANCE = IsFileFilter()
    }
}
