/*
 * Unpacks a reading-style archive passed in as bytes and turns it into a ReadBookConfig.Config
 * whose file references point at local media. The bytes are written to readConfig.zip in the
 * config dir and extracted into a readConfig folder there. Then readConfig.json is parsed with
 * Gson through ReadConfigTypeToken. The font and any day, night or e-ink background of type 2 are
 * copied from that folder into the media dir's font or bg folder, and the config's paths are
 * rewritten to those copies. The config is returned, not saved.
 */
package com.zalvoza.bbappyjjc.read.ui

import kotlinx.coroutines.CoroutineScope
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.support.FileHelper
import com.bytedance.sdk.commonsdk.biz.proguard.support.GsonUtil
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

@Suppress("LocalVariableName")
suspend fun CoroutineScope.importReadConfig(mByte: ByteArray): ReadBookConfig.Config {
    val configDir = ConfigStore.configDir(AppContext.get())
    val _zipFilePath = FileHelper.joinPath(
        configDir,
        "readConfig.zip"
    )
    // Clears any zip left by an earlier import before the new bytes are written.
    FileHelper.delete(_zipFilePath, true)
    val zipFile = FileHelper.toFile(_zipFilePath)
    zipFile.writeBytes(mByte)

    val unzipFolder = PermissionHolder.resolveFile(configDir, "readConfig")
    PermissionHolder.prepareDir(unzipFolder)

    // use closes both streams even when unzipTo throws.
    FileInputStream(zipFile).use { inputStream ->
        ZipInputStream(inputStream).use { zipInputStream ->
            PermissionHolder.unzipTo(
                zipInputStream,
                unzipFolder,
                null
            )
        }
    }

    val configFile = PermissionHolder.resolveFile(unzipFolder, "readConfig.json")
    // If Gson returns null, as it does for empty text, the non-null cast throws.
    val config =
        GsonUtil
            .gson()
            .fromJson<ReadBookConfig.Config?>(
                configFile.readText(),
                ReadConfigTypeToken().type
            ) as ReadBookConfig.Config


    if (config.textFont.isNotEmpty()) {
        // The sanitized name is both the file looked up in the extracted folder and the name of
        // the cached copy under the media dir's font folder.
        val familyName = FileHelper.safeName(config.textFont)
        val _cacheTextFontFile = FileHelper.joinPath(
            ConfigStore.mediaDir(AppContext.get()),
            "font", familyName
        )
        // The font is copied only when the cache path is not already present. Unlike the
        // backgrounds, there is no exists check, so copyTo throws if the archive lacks the font
        // file.
        if (!FileHelper.isCachedPath(_cacheTextFontFile)) {
            val fontFile = PermissionHolder.resolveFile(unzipFolder, familyName)
            fontFile.copyTo(File(_cacheTextFontFile))
        }
        // Set to the cache path whether or not a copy happened.
        config.textFont = _cacheTextFontFile
    }


    // Only type 2 treats bgStr as an image file name. bgStr first becomes safeName(bgStr) and then
    // the path joined from the media dir, bg and that name.
    if (config.bgType == 2) {
        val bgPath = FileHelper.safeName(config.bgStr)
        config.bgStr = bgPath
        val cacheBgFile = FileHelper.joinPath(
            ConfigStore.mediaDir(AppContext.get()), "bg", bgPath
        )
        if (!FileHelper.isCachedPath(cacheBgFile)) {
            val _bgFile = PermissionHolder.resolveFile(unzipFolder, bgPath)
            // A background missing from the archive is skipped without error, yet bgStr below
            // still points at the cache path.
            if (_bgFile.exists()) {
                _bgFile.copyTo(File(cacheBgFile))
            }
        }
        config.bgStr = cacheBgFile
    }

    if (config.bgTypeNight == 2) {
        val bgPathNight = FileHelper.safeName(config.bgStrNight)
        config.bgStrNight = bgPathNight
        val cacheBgFileNight = FileHelper.joinPath(
            ConfigStore.mediaDir(AppContext.get()),
            "bg", bgPathNight
        )
        if (!FileHelper.isCachedPath(cacheBgFileNight)) {
            val _bgFileNight = PermissionHolder.resolveFile(unzipFolder, bgPathNight)
            if (_bgFileNight.exists()) {
                _bgFileNight.copyTo(File(cacheBgFileNight))
            }
        }
        config.bgStrNight = cacheBgFileNight
    }
    if (config.bgTypeEInk == 2) {
        val bgPath = FileHelper.safeName(config.bgStrEInk)
        config.bgStrEInk = bgPath
        val cacheBgFileNight = FileHelper.joinPath(
            ConfigStore.mediaDir(AppContext.get()),
            "bg", bgPath
        )
        if (!FileHelper.isCachedPath(cacheBgFileNight)) {
            val _bgFileNight = PermissionHolder.resolveFile(unzipFolder, bgPath)
            if (_bgFileNight.exists()) {
                _bgFileNight.copyTo(File(cacheBgFileNight))
            }
        }
        config.bgStrEInk = cacheBgFileNight
    }
    return config
}
