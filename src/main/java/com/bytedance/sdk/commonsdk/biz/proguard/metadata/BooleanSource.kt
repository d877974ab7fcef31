package com.bytedance.sdk.commonsdk.biz.proguard.metadata

/** Booleans read by index, null where the source holds none. */
interface BooleanSource {
    /**
     * Null means absent, not false; callers must tell the two apart.
     */
    fun getBoolean(index: Int): Boolean?
}
