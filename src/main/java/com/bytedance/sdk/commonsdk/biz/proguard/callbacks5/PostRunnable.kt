package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoPageListener
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.listen.CataloguePopupView
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.VideoPageChangeListener
import com.bytedance.sdk.commonsdk.biz.proguard.openid.ViewCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter
/* Left out with kinds 6 to 16 and the default (the reader's dialogs, search and page view, Markwon and Cronet's base are not in the build):
import com.bytedance.sdk.commonsdk.biz.proguard.support.LogHandlerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.support.SearchResult
import com.bytedance.sdk.commonsdk.biz.proguard.support.ThemeUtils
*/

import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding
/*
import com.zalvoza.bbappyjjc.read.EditTextPreferenceDialog
import com.zalvoza.bbappyjjc.read.ListPreferenceDialog
import com.zalvoza.bbappyjjc.read.MultiSelectListPreferenceDialog
import com.zalvoza.bbappyjjc.read.SearchContentActivity
import com.zalvoza.bbappyjjc.read.TextDialog
import com.zalvoza.bbappyjjc.read.page.PageView
import com.zalvoza.bbappyjjc.read.page.entities.TextPage
*/

/*
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
*/

import java.util.logging.LogRecord

/*
import org.chromium.base.Callback
import org.chromium.base.ContextUtils
import org.chromium.base.UnownedUserData
import org.chromium.base.UnownedUserDataHost
*/

/**
 * Runs one of several UI or callback actions chosen by kind. Target and argument are cast to the
 * types that kind expects, so a mismatched pair throws ClassCastException.
 */
class PostRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 16, including negatives, falls to the else branch and treats
        // target as an UnownedUserDataHost.
        when (kind) {
            0 -> {
                val adapter = target as CallbackAdapter
                // The cast binds tighter than the concatenation, so a null argument shows up as
                // the text "null" after the prefix.
                ToastUtils.show(
                    ((adapter.owner as AgreementCheckListener).activity as SettingActivity).mContext,
                    "打开通知失败！error:" + argument as String?
                )
            }

            1 -> {
                val handler = target as MultiCallbackHandler
                ToastUtils.show(
                    ((handler.owner as AgreementCheckListener).activity as SettingActivity).mContext,
                    "关闭通知失败！error:" + argument as String?
                )
            }

            2 -> {
                val callback = target as ViewCallback
                val holder = argument as PlayerViewHolder?
                var viewHolder = holder?.qualityText
                // If the holder or its quality text is null, the text is skipped, but the ad flag
                // below is still cleared.
                viewHolder?.setText("继续上滑观看短剧")
                ((
                    (callback.second as LocalShortVideoPageListener).activity
                ).mViewBinding as ActivityViewPager2Binding)
                    .viewPager2.setNeedShowAd(false)
            }

            3 -> {
                // Only reads the sizes; the values are not used.
                val view = target as View
                val frameLayout = argument as FrameLayout
                view.width
                view.height
                frameLayout.width
                frameLayout.height
            }

            4 -> {
                val adLoadCallback = target as AdLoadCallback
                val holder = argument as PlayerViewHolder?
                var mViewCallback = holder?.qualityText
                mViewCallback?.setText("继续上滑观看短剧")
                ((adLoadCallback.owner as VideoPageChangeListener).fragment.binding as FragemntLocalShortVideoBinding)
                    .viewPager2.setNeedShowAd(false)
            }

            5 -> {
                val popupView = target as CataloguePopupView
                val recyclerView = argument as RecyclerView
                recyclerView.scrollToPosition(popupView.activity.videoDetail!!.episodeIndex)
            }

            /* Left out: nothing posts these kinds; see the imports above.
            6 -> {
                (target as LogHandlerHolder).handler.publish(argument as LogRecord?)
            }

            7 -> {
                val dialog = target as AlertDialog
                val extractedCheckBox = argument as EditTextPreferenceDialog
                // -2, -1 and -3 are the negative, positive and neutral button ids of
                // DialogInterface. Buttons the dialog lacks come back null and are skipped.
                var negativeButton = dialog.getButton(-2)
                negativeButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
                var positiveButton = dialog.getButton(-1)
                positiveButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
                var neutralButton = dialog.getButton(-3)
                neutralButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
            }

            8 -> {
                val dialog = target as AlertDialog
                val extractedCheckBox = argument as ListPreferenceDialog
                var negativeButton = dialog.getButton(-2)
                negativeButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
                var positiveButton = dialog.getButton(-1)
                positiveButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
                var neutralButton = dialog.getButton(-3)
                neutralButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
            }

            9 -> {
                val dialog = target as AlertDialog
                val extractedCheckBox = argument as MultiSelectListPreferenceDialog
                var negativeButton = dialog.getButton(-2)
                negativeButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
                var positiveButton = dialog.getButton(-1)
                positiveButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
                var neutralButton = dialog.getButton(-3)
                neutralButton?.setTextColor(ThemeUtils.getAccentColor(extractedCheckBox))
            }

            10 -> {
                val mutableLiveData = target as MutableLiveData<Any?>
                // MutableLiveData.setValue must run on the main thread, so this kind must be run
                // there.
                mutableLiveData.value = argument
            }

            11 -> {
                val activity = target as SearchContentActivity
                val items = argument as List<Any?>
                activity.binding.tvCurrentSearchInfo.setText(
                    activity.getString(R.string.search_content_size) + ": " + activity.viewModel.resultCount
                )
                val adapter = activity.adapter
                // Locks the adapter so the size read and the append are not split by another
                // writer on the same lock. Any exception inside, including a failed MutableList
                // cast, is discarded.
                synchronized(adapter) {
                    runCatching {
                        val size = adapter.items.size
                        // addAll returns false for an empty result list, so nothing is notified
                        // then.
                        if ((adapter.items as MutableList<Any?>).addAll(items)) {
                            // An empty list with no header gets a full refresh. Otherwise only the
                            // new rows are announced: 3 items, 1 header and 5 new gives
                            // notifyItemRangeInserted(4, 5).
                            if (size == 0 && adapter.headerCount == 0) {
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.notifyItemRangeInserted(size + adapter.headerCount, items.size)
                            }
                        }
                    }
                }
            }

            12 -> {
                val activity = target as SearchContentActivity
                val upgrade = argument as SearchResult
                activity.adapter.addItem(upgrade)
            }

            13 -> {
                val dialog = target as TextDialog
                val markdown = argument as String
                // Builds a new Markwon instance on every call. requireContext throws if the dialog
                // is no longer attached.
                Markwon.builder(dialog.requireContext())
                    .usePlugin(GlideImagesPlugin.create(dialog.requireContext()))
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(TablePlugin.create(dialog.requireContext()))
                    .build()
                    .setMarkdown(dialog.binding.textView, markdown)
            }

            14 -> {
                val view = target as PageView
                val page = argument as TextPage
                view.showTextPage(page)
            }

            15 -> {
                Callback.a(target as Callback<Any?>, argument)
            }

            16 -> {
                val context = target as Context
                val sharedPreferences = argument as SharedPreferences?
                ContextUtils.a(context, sharedPreferences)
            }

            else -> {
                val host = target as UnownedUserDataHost
                val unownedUserData = argument as UnownedUserData?
                UnownedUserDataHost.a(host, unownedUserData)
            }
            */
        }
    }
}
