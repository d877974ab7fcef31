/*
 * Small independent helpers for the reader: passing a context through, colouring the status bar,
 * building files, emptying a folder, extracting a zip archive and tinting menu icons. Calling
 * prepareDir and then unzipTo on the same folder leaves it holding only the archive's accepted
 * files.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Activity
import android.content.Context
import android.view.Menu
import com.zalvoza.bbappyjjc.R
import java.io.File
import java.util.zip.ZipInputStream

object PermissionHolder {

    /**
     * The app keeps no language setting of its own, so the base context is used as the system
     * configures it.
     */
    fun wrapContext(base: Context): Context = base

    /** Colours the status bar behind the reading page. */
    @JvmStatic
    fun applyStatusBarColor(activity: Activity, color: Int, isTransparent: Boolean, fullScreen: Boolean) {
        activity.window.statusBarColor = color
    }

    fun resolveFile(dir: String, name: String): File = File(dir, name)

    fun resolveFile(dir: File, name: String): File = File(dir, name)

    /** Makes [dir] an empty folder. */
    fun prepareDir(dir: File) {
        // Deleting before creating clears old contents, or a plain file of that name, and mkdirs
        // then makes the folder along with any missing parents.
        dir.deleteRecursively()
        dir.mkdirs()
    }

    /** Writes each file of the archive (that [filter] lets through, if given) into [dir]. */
    fun unzipTo(zip: ZipInputStream, dir: File, filter: ((String) -> Boolean)?) {
        var entry = zip.nextEntry
        while (entry != null) {
            val file = File(dir, entry.name)
            // A null filter lets every entry through, since null != false. An entry whose name
            // resolves outside dir is skipped, and the separator is appended so that a sibling is
            // not taken as inside: for dir /a/book, the entry ../book2/x gives /a/book2/x, which
            // fails the check.
            if (!entry.isDirectory && filter?.invoke(entry.name) != false &&
                file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                // Folder entries are skipped above, so parent folders are made here. copyTo reads
                // only to the end of the current entry, and use closes only the output file.
                file.parentFile?.mkdirs()
                file.outputStream().use { zip.copyTo(it) }
            }
            entry = zip.nextEntry
        }
    }

    /** Tints the menu's icons in the reader's text colour. */
    fun styleMenu(menu: Menu, context: Context) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.setTint(context.getColor(R.color.main_text_color_night))
        }
    }
}
