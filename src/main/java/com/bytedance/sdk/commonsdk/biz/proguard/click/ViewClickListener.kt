package com.bytedance.sdk.commonsdk.biz.proguard.click

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.listen.DetailClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listen.OptionPopupView
import com.bytedance.sdk.commonsdk.biz.proguard.listen.PlayClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.BookDetailClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ComicDetailClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback
import com.lxj.xpopup.core.PopupInfo
/* Left out with actions 0 to 6 and 19 on (the camera scanner's and date picker's internals, the sheet and speed dialogs nothing opens here, and the reader's dialogs and menus that are not in these files):
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.CoroutineLauncher
*/
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog
/*
import com.bytedance.sdk.commonsdk.biz.proguard.support.ActionMenuController
import com.bytedance.sdk.commonsdk.biz.proguard.support.AssistMenuClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.reader.AssistsMenu
import com.bytedance.sdk.commonsdk.biz.proguard.support.CheckBoxAnimationListener
import com.bytedance.sdk.commonsdk.biz.proguard.support.CheckBoxRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.support.ChineseConverterCallback
import com.bytedance.sdk.commonsdk.biz.proguard.support.ContentEditCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.support.FontWeightConverterCallback
import com.bytedance.sdk.commonsdk.biz.proguard.support.ItemSelectListener
import com.bytedance.sdk.commonsdk.biz.proguard.support.MenuItem
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.reader.ViewUtils
*/
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup
/*
import com.bytedance.sdk.commonsdk.biz.proguard.sheet.SheetPopup
import com.google.android.material.datepicker.MaterialDatePicker
import com.king.camera.scan.BaseCameraScanActivity
import com.king.camera.scan.BaseCameraScanFragment
*/
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity
import com.zalvoza.bbappyjjc.activity.search.SearchActivity
/*
import com.zalvoza.bbappyjjc.activity.video.DramaDetailBeiShuDialog
*/
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity
import com.zalvoza.bbappyjjc.databinding.FmHomerecommendBinding
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog
import com.zalvoza.bbappyjjc.dialog.CollectDialog
import com.zalvoza.bbappyjjc.dialog.WithdrawTipsDialog
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment
import com.zalvoza.bbappyjjc.fragment.RankContentFragment
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity
/*
import com.zalvoza.bbappyjjc.read.BaseDialogFragment
import com.zalvoza.bbappyjjc.read.BookmarkDialog
import com.zalvoza.bbappyjjc.read.CheckSourceConfig
import com.zalvoza.bbappyjjc.read.ChineseConverter
import com.zalvoza.bbappyjjc.read.ContentEditDialog
import com.zalvoza.bbappyjjc.read.FilePickerDialog
import com.zalvoza.bbappyjjc.read.ReplaceEditActivity
import com.zalvoza.bbappyjjc.read.SmoothCheckBox
import com.zalvoza.bbappyjjc.read.TextFontWeightConverter
*/
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * Shared click listener; [action] selects how [target] is handled.
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * Each action value fixes the type that target is cast to, so a target of the wrong type
     * throws ClassCastException on click. Any action without its own branch, including values
     * above 28, falls to the else branch and is cast to TextFontWeightConverter.
     */
    override fun onClick(view: View?) {
        when (action) {
            /*
            0 -> MaterialDatePicker.d(target as MaterialDatePicker<*>, view)
            1 -> {
                val baseCameraScanActivity = target as BaseCameraScanActivity<*>
                val camera = baseCameraScanActivity.t
                if (camera != null) {
                    // Inverts the current torch state. The torch view's selected flag is set to
                    // the same value so its icon matches the torch. With no camera, the click does
                    // nothing.
                    val torchOn = !camera.isTorchEnabled()
                    baseCameraScanActivity.t.enableTorch(torchOn)
                    val torchView = baseCameraScanActivity.s
                    if (torchView != null) {
                        torchView.setSelected(torchOn)
                    }
                }
            }

            2 -> {
                val baseCameraScanFragment = target as BaseCameraScanFragment<*>
                val camera = baseCameraScanFragment.f
                if (camera != null) {
                    val torchOn = !camera.isTorchEnabled()
                    baseCameraScanFragment.f.enableTorch(torchOn)
                    val torchView = baseCameraScanFragment.e
                    if (torchView != null) {
                        torchView.setSelected(torchOn)
                    }
                }
            }

            3 -> (target as SheetPopup).dismiss()
            4 -> (target as DramaDetailBeiShuDialog).dismiss()
            5 -> (target as SheetPopup).dismiss()
            6 -> (target as SheetPopup).dismiss()
            */
            8 -> {
                val cancelCollectDialog = target as CancelCollectDialog
                // The dialog is dismissed before the listener runs. With no listener, the click
                // only closes the dialog.
                cancelCollectDialog.dismiss()
                val listener = cancelCollectDialog.listener
                if (listener != null) {
                    listener.onConfirm()
                }
            }

            9 -> {
                val collectDialog = target as CollectDialog
                collectDialog.dismiss()
                val listener2 = collectDialog.listener
                if (listener2 != null) {
                    val callback = listener2 as AdCallback
                    // Every branch passes 1 as the new collect state. Any type other than 0–5 is
                    // cast to ReadComicActivity.
                    val owner = callback.owner
                    // The callback type tells which screen owns the collect state
                    when (callback.type) {
                        0 -> BookDetailActivity.requestCollect((owner as BookDetailClickListener).activity, 1)
                        1 -> ComicDetailActivity.requestCollect((owner as ComicDetailClickListener).activity, 1)
                        2 -> VideoDetailActivity.toggleCollect(owner as VideoDetailActivity)
                        3 -> ListenerDetailActivity.requestCollect((owner as DetailClickListener).activity, 1)
                        4 -> ListenerPlayActivity.collectMovie3((owner as PlayClickListener).activity, 1)
                        5 -> ReadBookActivity.updateCollectState(owner as ReadBookActivity, 1)
                        else -> ReadComicActivity.updateCollectState(owner as ReadComicActivity, 1)
                    }
                }
            }

            10 -> (target as WithdrawTipsDialog).dismiss()
            11 -> {
                target as ClassifyFragment
                target.startActivity(Intent(target.context, SearchActivity::class.java))
            }

            12 -> (target as CoinRewardDialog).dismiss()
            13 -> {
                target as RankContentFragment
                // The popup is built on the first click only and stored in pageLoader. Later
                // clicks show the same instance again.
                if (target.pageLoader == null) {
                    target.context
                    val popupConfig = PopupInfo()
                    popupConfig.hasShadowBg = true
                    popupConfig.atView = null
                    popupConfig.popupPosition = null
                    popupConfig.navigationBarColor = 0
                    popupConfig.isRequestFocus = true
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    // Throws if the fragment has no context, for example after it has been
                    // detached.
                    popupConfig.navigationBarColor = target.context!!.getColor(R.color.main_color_night)
                    // Limits the popup to the window height.
                    popupConfig.maxHeight = DensityUtils.getScreenHeight(target.context)
                    val context = target.context
                    val popup = ShareTaskPopup(target, context, 1)
                    popup.popupInfo = popupConfig
                    target.pageLoader = popup
                }
                target.pageLoader!!.show()
            }

            14 -> {
                // GONE, so the bottom bar is removed from layout, not just hidden.
                target as HomeJCFragment
                (target.binding as FmRecommendBinding).llBottom.visibility = View.GONE
            }

            15 -> {
                target as OldHomeRecommendFragment
                (target.binding as FmHomerecommendBinding).llBottom.visibility = View.GONE
            }

            16 -> ListenerPlayActivity.onPlayClick(target as ListenerPlayActivity)
            17 -> (target as OptionPopupView).dismiss()
            18 -> (target as OptionPopupView).dismiss()
            /*
            19 -> (target as BaseDialogFragment).dismiss()
            20 -> (target as BookmarkDialog).dismiss()
            21 -> (target as CheckSourceConfig).dismiss()
            22 -> {
                val converter = target as ChineseConverter
                PermissionHolder.alert(
                    converter.context,
                    R.string.chinese_converter,
                    null,
                    ChineseConverterCallback(converter)
                )
            }

            23 -> {
                val contentEditDialog = target as ContentEditDialog
                // The coroutine runs in the dialog's lifecycleScope, so it is cancelled once that
                // lifecycle is destroyed.
                CoroutineLauncher.launch(
                    contentEditDialog.lifecycleScope,
                    null,
                    null,
                    ContentEditCoroutine(contentEditDialog, null),
                    3
                )
            }

            24 -> {
                val filePickerDialog = target as FilePickerDialog
                // Mode 0 picks the current directory, otherwise the file chosen in the list
                if (filePickerDialog.viewModel.mode == 0) {
                    val file = filePickerDialog.viewModel.currentDirectory()
                    // If there is no current directory, nothing is picked and the dialog stays
                    // open.
                    if (file != null) {
                        filePickerDialog.onFilePicked(file.path)
                        // dismissAllowingStateLoss avoids an exception when the dialog's state has
                        // already been saved.
                        filePickerDialog.dismissAllowingStateLoss()
                    }
                } else {
                    val selectedFile = (filePickerDialog.adapterLazy.value as FilePickerDialog.FileAdapter).selectedFile
                    // With no file selected, a toast is shown and the dialog stays open.
                    if (selectedFile == null) {
                        PermissionHolder.showToast(filePickerDialog, "\u8bf7\u9009\u62e9\u6587\u4ef6")
                    } else {
                        filePickerDialog.onFilePicked(selectedFile.path)
                        filePickerDialog.dismissAllowingStateLoss()
                    }
                }
            }

            25 -> (target as AssistsMenu).run {
                // The "keyConfig" entry always comes first, with the help items after it.
                // ItemSelectListener gets this same list, so a clicked index maps to the entry at
                // that position.
                val menu = arrayListOf(MenuItem(context.getString(R.string.assists_key_config), "keyConfig"))
                menu.addAll(helpProvider.helpItems())
                val titleString = context.getString(R.string.help)
                val onClick = AssistMenuClickListener(this)
                val builder = AlertDialog.Builder(context)
                builder.setTitle(titleString)
                builder.setItems(
                    menu.map { it.toString() }.toTypedArray(), ItemSelectListener(0, onClick, menu)
                )
                // show() both builds and displays the dialog, so the style is applied to a dialog
                // that is already on screen.
                val dialog = builder.show()
                PermissionHolder.applyDialogStyle(dialog)
            }

            26 -> PermissionHolder.showHelp(target as ReplaceEditActivity, "regexHelp")
            27 -> (target as SmoothCheckBox).apply {
                // Toggling comes first, so checkedState below is already the new state.
                toggle()
                // Resets the tick progress so the tick is drawn again from its start.
                tickDrawing = false
                drawnDistance = 0.0f
                if (checkedState) {
                    val valueA = ValueAnimator.ofFloat(1f, 0f)
                    // The division runs before the multiply and truncates on an Int. For example,
                    // 300 gives 300 / 3 * 2 = 200 ms, and 301 also gives 200 ms. The scale pulse
                    // below runs for the full duration.
                    valueA.duration = animDuration / 3 * 2L
                    valueA.interpolator = LinearInterpolator()
                    valueA.addUpdateListener(CheckBoxAnimationListener(this, 0))
                    valueA.start()
                    val valueA2 = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    valueA2.duration = animDuration.toLong()
                    valueA2.interpolator = LinearInterpolator()
                    valueA2.addUpdateListener(CheckBoxAnimationListener(this, 1))
                    valueA2.start()
                    // The delayed runnable is posted only when the box becomes checked. It fires
                    // once both animations have had animDuration to run.
                    postDelayed(CheckBoxRunnable(this, 0), animDuration.toLong())
                } else {
                    val valueA = ValueAnimator.ofFloat(0f, 1f)
                    valueA.duration = animDuration.toLong()
                    valueA.interpolator = LinearInterpolator()
                    valueA.addUpdateListener(CheckBoxAnimationListener(this, 2))
                    valueA.start()
                    val valueA2 = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    valueA2.duration = animDuration.toLong()
                    valueA2.interpolator = LinearInterpolator()
                    valueA2.addUpdateListener(CheckBoxAnimationListener(this, 3))
                    valueA2.start()
                }
            }

            28 -> (target as ActionMenuController).apply {
                val visibility = binding.recyclerView.visibility
                // 0 is View.VISIBLE. When the main list is showing, the click switches to
                // recyclerViewMore and shows a back arrow. Otherwise it switches back and restores
                // the more icon. Only one of the two lists is visible after a click.
                if (visibility == 0) {
                    binding.ivMenuMore.setImageResource(R.drawable.ic_arrow_back)
                    // The adapter is refilled before the lists swap visibility, so the list being
                    // shown already has its items.
                    adapter.setItems(showMoreButton)
                    ViewUtils.gone(binding.recyclerView)
                    ViewUtils.visible(binding.recyclerViewMore)
                } else {
                    binding.ivMenuMore.setImageResource(R.drawable.ic_more_vert)
                    ViewUtils.gone(binding.recyclerViewMore)
                    adapter.setItems(showMoreMenus)
                    ViewUtils.visible(binding.recyclerView)
                }
            }

            else -> {
                val converter = target as TextFontWeightConverter
                PermissionHolder.alert(
                    converter.context,
                    R.string.text_font_weight_converter,
                    null,
                    FontWeightConverterCallback(converter)
                )
            }
            */
        }
    }
}
