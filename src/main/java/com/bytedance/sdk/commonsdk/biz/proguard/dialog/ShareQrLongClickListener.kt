/*
 * Handles long presses on the share sheets' QR codes. Each kind picks a sheet type and calls
 * AdManager.requestPermission with a callback that acts on the same sheet. Kinds 0 and 1 pair
 * ShareTaskPopup with ActionCallback kinds 2 and 3, and kind 7 pairs ShareTaskDialog with
 * ActionCallback kind 7; all three end in ActionCallback.saveCard. Every other kind expects a
 * ShareVideoDialog and passes an AdCallback of kind 11. Nothing is saved here: the work happens
 * later in the callback, and only after a grant.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.view.View
/* Left out with kinds 2 to 6 below:
import com.bytedance.sdk.commonsdk.biz.proguard.Db.Fu
import com.bytedance.sdk.commonsdk.biz.proguard.Db.Hp
import com.bytedance.sdk.commonsdk.biz.proguard.Db.Sq
import com.bytedance.sdk.commonsdk.biz.proguard.Db.Td
import com.bytedance.sdk.commonsdk.biz.proguard.Db.sf
import com.bytedance.sdk.commonsdk.biz.proguard.Db.tp
import com.bytedance.sdk.commonsdk.biz.proguard.Db.vy
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.BookInfoActivity
import com.zalvoza.bbappyjjc.read.PhotoDialog
import com.zalvoza.bbappyjjc.read.ReadBookMenu
import com.zalvoza.bbappyjjc.read.ReadMenu
import com.zalvoza.bbappyjjc.read.TextActionMenu
import com.zalvoza.bbappyjjc.read.WebViewActivity
*/

/** Long-click listener shared by several screens; [kind] selects the action performed on [owner]. */
class ShareQrLongClickListener(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnLongClickListener {

    /**
     * The type of [owner] must match [kind]. A mismatched pair throws ClassCastException at the cast.
     */
    override fun onLongClick(view: View): Boolean {
        // Each branch casts owner before calling AdManager, so a mismatched owner fails before any
        // request is made.
        when (kind) {
            0 -> {
                // Returns false, so the long click is not reported as consumed.
                val popup = owner as com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup
                // The popup's activity hosts the request, and the ActionCallback keeps the popup
                // so onGranted can snapshot its contentLayout later.
                com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager.getInstance()
                        .requestPermission(popup.activity, com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback(popup, 2))
                return false
            }
            1 -> {
                val popup = owner as com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup
                com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager.getInstance()
                        .requestPermission(popup.activity, com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback(popup, 3))
                // Same as kind 0 apart from the callback kind, 3 instead of 2; ActionCallback
                // handles both alike, so both end in the same save.
                return false
            }
            /* Left out: kinds 2 to 6 are the reader's book info cover, read menus, text action menu and web
               view image (BookInfoActivity, PhotoDialog, TextActionMenu, read.WebViewActivity, Db.*), which the
               first commit doesn't hold; nothing here creates them.
            2 -> {
                val activity = owner as BookInfoActivity
                // Nothing is shown if there is no book or no display cover, but the event is still
                // consumed.
                val book = activity.viewModel.getBook(true)
                if (book != null) {
                    val displayCover = book.displayCover
                    if (displayCover != null) {
                        sf.O0(activity, PhotoDialog(displayCover, null))
                    }
                }
                return true
            }
            3 -> {
                val menu = owner as ReadBookMenu
                // The dialog is shown only while tp.m is false.
                if (!tp.m) {
                    val context = menu.context
                    sf.b(context, R.string.open_fun, null, Hp.INSTANCE)
                }
                return true
            }
            4 -> {
                val menu = owner as ReadMenu
                if (!tp.m) {
                    val context = menu.context
                    sf.b(context, R.string.open_fun, null, Sq.INSTANCE)
                }
                return true
            }
            5 -> {
                // Toggles between reading aloud from the selection onward and reading only the selection
                val adapter = owner as TextActionMenu.Adapter
                // The stored mode is either 0 or 1, and each long click flips it. A missing value
                // is read as 0 and becomes 1.
                if (Td.g(com.bytedance.sdk.commonsdk.biz.proguard.Q2.f.r(), 0, "contentReadAloudMod") == 0) {
                    Td.o(com.bytedance.sdk.commonsdk.biz.proguard.Q2.f.r(), 1, "contentReadAloudMod")
                    sf.a1(adapter.context,
                            "\u5207\u6362\u4e3a\u4ece\u9009\u62e9\u7684\u5730\u65b9\u5f00\u59cb\u4e00\u76f4\u6717\u8bfb")
                } else {
                    Td.o(com.bytedance.sdk.commonsdk.biz.proguard.Q2.f.r(), 0, "contentReadAloudMod")
                    sf.a1(adapter.context, "\u5207\u6362\u4e3a\u6717\u8bfb\u9009\u62e9\u5185\u5bb9")
                }
                return true
            }
            6 -> {
                val activity = owner as WebViewActivity
                val hitTestResult = activity.binding.webView.hitTestResult
                // 5 = IMAGE_TYPE, 8 = SRC_IMAGE_ANCHOR_TYPE
                if (hitTestResult.type == 5 || hitTestResult.type == 8) {
                    val extra = hitTestResult.extra
                    if (extra != null) {
                        activity.imageUrl = extra
                        // When a non-empty value is cached for cacheKey, the image is saved
                        // directly and no picker is launched.
                        val cache = com.bytedance.sdk.commonsdk.biz.proguard.gb.a.i(null, 15)
                        val cacheKey = activity.cacheKey
                        val cachedValue = cache.a(cacheKey)
                        if (cachedValue != null && cachedValue.length != 0) {
                            activity.viewModel.saveImage(extra, cachedValue)
                            return true
                        }
                        // Otherwise the picker is launched, with the cached value as the single
                        // entry if one exists, or with an empty list.
                        val list = ArrayList<Fu>()
                        val value = com.bytedance.sdk.commonsdk.biz.proguard.gb.a.i(null, 15).a(cacheKey)
                        if (value != null && value.length != 0) {
                            list.add(Fu(value, -1))
                        }
                        activity.resultLauncher.launch(vy(list))
                        return true
                    }
                }
                return false
            }
            */
            7 -> {
                // ShareTaskDialog takes the same route, with saveCard snapshotting its llContent
                // instead.
                val dialog = owner as com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareTaskDialog
                com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager.getInstance()
                        .requestPermission(dialog.activity, com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback(dialog, 7))
                // Every branch returns false, and an unconsumed long press lets a click listener
                // on the same view fire too when the finger lifts.
                return false
            }
            else -> {
                // Reached by every kind other than 0, 1 and 7, so owner must then be a
                // ShareVideoDialog.
                val dialog = owner as com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog
                com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager.getInstance()
                        .requestPermission(dialog.activity, com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback(dialog, 11))
                // The callback here is AdCallback rather than ActionCallback, so what follows a
                // grant is decided in that class.
                return false
            }
        }
    }
}
