/*
 * Writes ReadBookConfig.configList and shareConfig as JSON to their files. Each one is serialized
 * before its old file is deleted and rewritten.
 */
package com.zalvoza.bbappyjjc.read.ui

import kotlinx.coroutines.CoroutineScope
import com.bytedance.sdk.commonsdk.biz.proguard.support.FileHelper
import com.bytedance.sdk.commonsdk.biz.proguard.support.GsonUtil

suspend fun CoroutineScope.saveReadConfig() {
    // Locks on the receiving CoroutineScope, so only saves made through the same scope object
    // exclude each other.
    synchronized(this) {
        GsonUtil.gson().toJson(ReadBookConfig.configList).let { json ->
            FileHelper.delete(
                ReadBookConfig.configFilePath,
                true
            )
            FileHelper.toFile(ReadBookConfig.configFilePath).writeText(json)
        }
        GsonUtil.gson().toJson(ReadBookConfig.shareConfig).let { json ->
            FileHelper.delete(
                ReadBookConfig.shareConfigFilePath,
                true
            )
            FileHelper.toFile(ReadBookConfig.shareConfigFilePath).writeText(json)
        }
    }

}
