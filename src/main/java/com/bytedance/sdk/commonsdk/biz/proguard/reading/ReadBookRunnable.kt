/*
 * Runs one of several fixed tasks on a book reading activity, picked by the action code given at
 * construction, so one Runnable class can be posted for book setup, launching a
 * ReadBookBackgroundTask, menu refresh, screen-on control and platform loading. The runnable holds
 * no state of its own: each branch reads and writes the activity's fields and the shared
 * BookReader state. Codes 0 through 5 each pick a branch, and any other code initializes the book
 * and then refreshes the menu buttons.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.rx.FunctionConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.support.BookReader
import com.bytedance.sdk.commonsdk.biz.proguard.support.invisible
import com.bytedance.sdk.commonsdk.biz.proguard.support.screenOffTimeout
import com.bytedance.sdk.commonsdk.biz.proguard.support.visible
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReadBookRunnable(val activity: ReadBookActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.initBook()
            }
            1 -> {
                // When backgroundJob is non-null, a(null) is called on it before the field is
                // overwritten with the new job.
                activity.backgroundJob?.a(null)
                activity.backgroundJob = com.bytedance.sdk.commonsdk.biz.proguard.Ud.D.s(activity.lifecycleScope,
                    com.bytedance.sdk.commonsdk.biz.proguard.Ud.M.b, null,
                    ReadBookBackgroundTask(activity, null), 2)
            }
            2 -> {
                activity.initMenu()
                val readMenu = activity.binding.readMenu
                val binding = readMenu.binding
                binding.titleBar.setTitle(BookReader.book?.name)
                val chapter = BookReader.currentChapter
                if (chapter != null) {
                    binding.tvChapterName.setText(chapter.title)
                    binding.tvChapterName.visible()
                    if (!BookReader.isLocal) {
                        binding.tvChapterUrl.setText(chapter.chapter.absoluteURL)
                        binding.tvChapterUrl.visible()
                    } else {
                        binding.tvChapterUrl.invisible()
                    }
                    readMenu.setMenuBtnStatus()
                    // Prev is disabled on the first chapter and Next on the last: with
                    // chapterCount 10, index 0 disables Prev and index 9 disables Next.
                    binding.tvPre.isEnabled = BookReader.chapterIndex != 0
                    binding.tvNext.isEnabled = BookReader.chapterIndex != BookReader.chapterCount - 1
                } else {
                    binding.tvChapterName.invisible()
                    binding.tvChapterUrl.invisible()
                }
            }
            3 -> {
                // A negative screenTimeOut keeps the screen on, with no delayed runnable posted to
                // turn it off.
                if (activity.screenTimeOut < 0) {
                    activity.keepScreenOn(true)
                } else {
                    // Keep the screen on only while the configured time exceeds the system timeout
                    if (activity.screenTimeOut - screenOffTimeout(activity) > 0) {
                        activity.keepScreenOn(true)
                        // Removing any pending screenOffRunnable first leaves only the latest one
                        // queued; with screenTimeOut 600000 and a system timeout of 60000, the
                        // runnable runs 600000 ms later.
                        activity.mainHandler.value.removeCallbacks(activity.screenOffRunnable.value)
                        activity.mainHandler.value.postDelayed(activity.screenOffRunnable.value, activity.screenTimeOut)
                    } else {
                        activity.keepScreenOn(false)
                    }
                }
            }
            4 -> {
                activity.showLoading(activity.loadingView, true)
                // The request runs on the io scheduler and its result arrives on the main thread,
                // where OnPlatformLoaded or OnPlatformLoadFailed, each wrapped in a
                // FunctionConsumer, handles it.
                activity.apiService.platform
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        FunctionConsumer(18, OnPlatformLoaded(activity)),
                        FunctionConsumer(19, OnPlatformLoadFailed(activity)))
            }
            5 -> {
                activity.keepScreenOn(false)
            }
            else -> {
                activity.initBook()
                activity.binding.readMenu.setMenuBtnStatus()
            }
        }
    }
}
