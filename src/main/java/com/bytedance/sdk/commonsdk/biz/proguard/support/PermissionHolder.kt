package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.Context
import com.tencent.mmkv.MMKV

object PermissionHolder {
    /**
     * The app keeps no language or font setting of its own for the whole process, so the base
     * context is used as the system configures it.
     */
    fun wrapContext(base: Context): Context = base

    fun containsKey(mmkv: MMKV, key: String): Boolean = mmkv.containsKey(key)
}
