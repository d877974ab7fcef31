/*
 * Drives a comic download's user interface through its start, finish and error callbacks, casting
 * the host activity by action in every call. On start both screens show a long loading toast. On
 * finish the downloaded file becomes a file Uri that BookLoader.fromUri parses into a book. The
 * detail screen hands that book to a delayed TaskRunnable. The reader writes the chapter title and
 * host activity into EditorSettings, adds intent extras and lets ReadBookViewModel.handleIntent
 * open the book. On error both screens dismiss the loading dialog, and the detail screen also
 * switches to the error state page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4

import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage
import com.bytedance.sdk.commonsdk.biz.proguard.books.BookLoader
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.TaskRunnable
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity
import com.zalvoza.bbappyjjc.databinding.AcComicdetailBinding
import com.zalvoza.bbappyjjc.read.ReadBookViewModel
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Objects

/** Comic download callback: action 0 serves [ComicDetailActivity], any other value [ReadComicActivity]. */
class ComicDownloadCallback(
    @JvmField val activity: AppCompatActivity,
    @JvmField val title : String,
    val action : Int
) : DownloadListener {

    /**
     * The disposable is not kept, so the download cannot be cancelled from this callback.
     */
    override fun onStart(disposable: Disposable) {
        // The cast happens on every callback, so an action other than 0 with a ComicDetailActivity
        // host, for example 1, throws ClassCastException here.
        when(action) {
            0-> with(activity as ComicDetailActivity) {
                Objects.toString(disposable)
                Toast.makeText(this.mContext, "加载中,请稍等...", Toast.LENGTH_LONG).show()
            }
            else ->with(activity as ReadComicActivity) {
                // The reader is marked as loading here and cleared again in both onFinish and
                // onError.
                isLoading = true
                Objects.toString(disposable)
                Toast.makeText(activity, "加载中,请稍等...", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onFinish(file: File) {
        when(action) {
            0-> with(activity as ComicDetailActivity) {
                file.absolutePath
                Toast.makeText(this.mContext, "加载完成", Toast.LENGTH_SHORT).show()
                // Both branches dismiss the loading dialog before the file is parsed, so no dialog
                // is showing while BookLoader.fromUri runs.
                LoadingUtils.dismiss()
                // Uri.fromFile builds a file Uri from the downloaded file's path, and BookLoader
                // turns that Uri into the book object.
                val bookUri = Uri.fromFile(file)
                val book = BookLoader.fromUri(bookUri)
                // The parsed book is handed on 200 ms later through TaskRunnable code 18 rather
                // than used directly.
                Handler().postDelayed(
                    TaskRunnable(
                        18, this@ComicDownloadCallback, book
                    ), 200
                )
            }
            else -> with(activity as ReadComicActivity) {
                file.absolutePath
                // Chapter titles are 1-based while chapterIndex is 0-based, e.g. index 0 gives
                // "第1话".
                EditorSettings.chapterTitle = "第${chapterIndex + 1}话"
                Toast.makeText(activity, "加载完成", Toast.LENGTH_SHORT).show()
                // The reader's menu shows the title given to this callback, while the chapter
                // number goes only into EditorSettings and the intent.
                binding.readMenu.text = this@ComicDownloadCallback.title

                LoadingUtils.dismiss()
                val bookUri = Uri.fromFile(file)
                val book = BookLoader.fromUri(bookUri)
                // The host activity and the intent extras must be set before handleIntent, which
                // reads the book url, video id and name from the intent.
                EditorSettings.hostActivity = activity
                activity.intent.putExtra("bookUrl", book.bookUrl)
                activity.intent.putExtra("videoId", videoId)
                activity.intent.putExtra("name", "第${chapterIndex + 1}话")
                ReadBookViewModel.handleIntent(activity.viewModel, activity.intent)
                // isLoading is cleared only after handleIntent returns, so the reader still counts
                // as loading while the book is being opened.
                isLoading = false
            }
        }
    }

    override fun onError(msg: String) {
        when(action) {
            0-> with(activity as ComicDetailActivity) {
                // For the detail screen an error also hides the title bar's right text and icon,
                // not only the loading dialog.
                stateLayout.showCallback(ErrorStatePage::class.java)
                (this.mViewBinding as AcComicdetailBinding).titleLayout.rightTitle.visibility = View.GONE
                (this.mViewBinding as AcComicdetailBinding).titleLayout.rightIv.visibility = View.GONE

                // As in the reader branch, dismissing the loading dialog is the last step, after
                // the error page and hidden title icons are in place.
                LoadingUtils.dismiss()
            }
            else -> with(activity as ReadComicActivity) {
                LoadingUtils.dismiss()

                // Clearing the flag here as well as in onFinish means the reader's isLoading is
                // false again after either outcome.
                isLoading = false
            }
        }
    }



}
