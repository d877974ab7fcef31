package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
/* Left out with kind 23:
import com.bytedance.sdk.commonsdk.biz.proguard.device.FileCache
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener
import com.bytedance.sdk.commonsdk.biz.proguard.login.CodeCountdownTask
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneTimerTask
import com.bytedance.sdk.commonsdk.biz.proguard.login.PasswordCountdownTask
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
/* Left out with kinds 26 and 28:
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConstraintApplier
*/
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
/*
import com.bytedance.sdk.commonsdk.biz.proguard.support.ThrottleTimer
*/
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.TaskRunnable
import com.zalvoza.bbappyjjc.App
import com.zalvoza.bbappyjjc.activity.login.LoginPasswordActivity
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity
import com.zalvoza.bbappyjjc.activity.search.SearchActivity
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity
import com.zalvoza.bbappyjjc.base.BaseActivity
import com.zalvoza.bbappyjjc.databinding.AcLoginPasswordBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeCommonOtherBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding
import com.zalvoza.bbappyjjc.databinding.FragmentNewHomeBinding
import com.zalvoza.bbappyjjc.fragment.HomeFragment
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment
import com.zalvoza.bbappyjjc.fragment.RankContentFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity
/* Left out with kinds 24 to 28:
import com.zalvoza.bbappyjjc.read.CodeView
import com.zalvoza.bbappyjjc.read.ConflateLiveData
import com.zalvoza.bbappyjjc.read.ContentEditDialog
*/
import com.umeng.umlink.MobclickLink
import java.io.File
import java.text.MessageFormat
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Shared [Runnable] for many posted tasks; [opcode] picks the task and [target] is the object it works on.
 */
class RunnableDispatcher(val target: Any?, val opcode: Int) :Runnable
{

    override fun run()
    {
        val subject = target
        when (opcode)
        {
            0 ->  {
                val owner = subject as PrivacyButtonListener
                MobclickLink.getInstallParams(App.instance, true, AdCallback(owner, 1))
            }

            1 -> (subject as TaskRunnable).restoreTitleActions()

            2 -> (subject as TaskRunnable).restoreTitleActions()

            3 -> {
                val activity = (subject as PasswordCountdownTask).activity
                // The label is written and disabled on every tick, including the final one. On
                // that tick the block below overrides it at once.
                val message = MessageFormat.format("{0}秒后重新获取", activity.countdownSeconds)
                (LoginPasswordActivity.bindingForResendText(activity) as AcLoginPasswordBinding).tvResend.text = message
                (LoginPasswordActivity.bindingForResendDisable(activity) as AcLoginPasswordBinding).tvResend.isEnabled = false

                // When the count reaches zero, the timer is cancelled and cleared, so a later tick
                // finds null and skips the cancel. The resend label is then restored and
                // re-enabled.
                if (activity.countdownSeconds <= 0L) {
                    if (activity.countdownTimer != null) {
                        activity.countdownTimer.cancel()
                        activity.countdownTimer = null
                    }
                    activity.countdownSeconds = 0L
                    (LoginPasswordActivity.bindingForResendEnable(activity) as AcLoginPasswordBinding).tvResend.isEnabled = true
                    (LoginPasswordActivity.bindingForResendReset(activity) as AcLoginPasswordBinding).tvResend.text = "重新获取验证码"
                    (LoginPasswordActivity.bindingForResendColor(activity) as AcLoginPasswordBinding).tvResend.setTextColor(Color.parseColor("#FE2C49"))
                }
            }

            4 -> {
                val target = (subject as LoginPhoneTimerTask).target as NewLoginPhoneActivity
                // Only the zero case acts here: it clears the counting flag and the timer. The
                // count is pinned at 0 so that a negative count never survives.
                if (target.countdownSeconds <= 0L) {
                    target.isCountingDown = false
                    if (target.timer != null) {
                        target.timer.cancel()
                        target.timer = null
                    }
                    target.countdownSeconds = 0L
                }
            }

            5 -> {
                val view = (subject as CodeCountdownTask).activity
                val message = MessageFormat.format("{0}秒后重新获取", view.countdownTime)
                (WxBindPasswordActivity.bindingForResendText(view) as AcLoginPasswordBinding).tvResend.text = message
                (WxBindPasswordActivity.bindingForResendDisable(view) as AcLoginPasswordBinding).tvResend.isEnabled = false

                // Same end-of-countdown reset as opcode 3, but using this activity's timer and
                // countdownTime fields.
                if (view.countdownTime <= 0L) {
                    if (view.timer != null) {
                        view.timer.cancel()
                        view.timer = null
                    }
                    view.countdownTime = 0L
                    (WxBindPasswordActivity.bindingForResendEnable(view) as AcLoginPasswordBinding).tvResend.isEnabled = true
                    (WxBindPasswordActivity.bindingForResendReset(view) as AcLoginPasswordBinding).tvResend.text = "重新获取验证码"
                    (WxBindPasswordActivity.bindingForResendColor(view) as AcLoginPasswordBinding).tvResend.setTextColor(Color.parseColor("#FE2C49"))
                }
            }

            6 -> SearchActivity.focusSearchInput(subject as SearchActivity)

            7 -> {
                val adapter = subject as CallbackAdapter
                val activity = adapter.owner
                val target = activity as AgreementCheckListener
                ToastUtils.show((target.activity as SettingActivity).mContext, "已打开通知提醒")
            }

            8 ->  {
                val target = subject as MultiCallbackHandler
                val owner = target.owner
                val agreementCheckListener = owner as AgreementCheckListener
                val activity = agreementCheckListener.activity
                val settingActivity = activity as SettingActivity
                ToastUtils.show(settingActivity.mContext, "已关闭通知提醒")

            }

            9 -> CSJShortVideoDetailActivity.hidePlayGroup(subject as CSJShortVideoDetailActivity)

            10 -> (subject as DramaDetailActivity).mFadeOut.run()

            11 -> {
                val activity = subject as LocalShortVideoActivity
                // A missing episode index yields null, and then no episode is played.
                activity.pageIndexMap.get(activity.videoDetail.episodeIndex)?.let { activity.playEpisode(it) }
            }

            12 -> LocalVipShortVideoActivity.runPostedTask(subject as LocalVipShortVideoActivity)

            13 -> VideoDetailActivity.refreshTitle(subject as VideoDetailActivity)

            14 -> (subject as BaseActivity<*>).finish()

            15 -> {
                val fragment = subject as HomeFragment
                val binding = fragment.binding
                if (binding != null) {
                    val playGroup = (binding as FragmentNewHomeBinding).playGroup
                    // The group is hidden and faded only while it is visible and an animation
                    // exists. A repeated post is therefore a no-op rather than replaying the fade.
                    if (playGroup != null && fragment.fadeOutAnim != null && playGroup.visibility == View.VISIBLE) {
                        (fragment.binding as FragmentNewHomeBinding).playGroup.visibility = View.INVISIBLE
                        (fragment.binding as FragmentNewHomeBinding).playGroup.startAnimation(fragment
                            .fadeOutAnim)
                    }
                }
            }

            16 -> {
                val fragment = (subject as LocalShortVideoFragment)
                fragment.playAt((fragment.binding as FragemntLocalShortVideoBinding).viewPager2.getCurrentItem())
            }

            17 -> (subject as RankContentFragment).loadService.showSuccess()

            18 -> {
                val fragment = subject as JCCommonFragment
                val layoutParams = (fragment.binding as FmHomeCommonOtherBinding).recyvlerview.layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.topMargin = DensityUtils.dp2px(fragment.context, 6.0f)

                (fragment.binding as FmHomeCommonOtherBinding).recyvlerview.layoutParams =
                    layoutParams
            }

            19 -> {
                val targetFragment = subject as JCListenerFragment

                val binding = targetFragment.binding as FmHomeNovelBinding

                val layoutParams = binding.recyvlerview.layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.topMargin = DensityUtils.dp2px(targetFragment.context, 6.0f)

                binding.recyvlerview.layoutParams = layoutParams
            }

            20 -> {
                val fragment = subject as JCNovelFragment
                val targetFragment = fragment.binding as FmHomeNovelBinding

                val layoutParams = targetFragment.recyvlerview.layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.topMargin = DensityUtils.dp2px(fragment.context, 6.0f)

                targetFragment.recyvlerview.layoutParams = layoutParams
            }

            21 -> (subject as OldHomeRecommendFragment).loadService.showSuccess()

            22 -> ListenerPlayActivity.handlePaySuccess(subject as ListenerPlayActivity)

            /* Left out: the disk cache that posts kind 23 is a library copy left out of the build.
            23 -> {
                // Recounts the cache directory: total size, file count and last-modified time per file
                val fileCache = subject as FileCache
                try {
                    // listFiles() returns null when the directory is missing or unreadable. In
                    // that case the stored totals are left unchanged.
                    val files = (fileCache.cacheDir as File).listFiles()
                    if (files != null) {
                        var totalSize = 0L
                        var count = 0
                        // The totals are built locally and stored once after the loop, so readers
                        // never see a half-counted size. Per-file dates are written as the loop
                        // goes.
                        for (file in files) {
                            val len = file.length()
                            totalSize += len
                            count++
                            (fileCache.lastUsage as MutableMap<File, Long>).put(file, file.lastModified())
                        }
                        (fileCache.totalSize as AtomicLong).set(totalSize)
                        (fileCache.fileCount as AtomicInteger).set(count)
                    }
                } catch (e: Exception) {
                }
            }
            */

            /* Left out: the reader's code editor, live data, constraint, content-edit and throttle helpers are not in these files, and nothing posts kinds 24 to 28.
            24 -> {
                // Re-applies highlighting without triggering the view's own text change handling
                val target = subject as CodeView
                // The text is asserted non-null; a null text throws before the watcher is touched.
                val text = target.text!!
                // The watcher is switched off around highlight() so that its text edits are not
                // seen as user edits. If highlight throws, the watcher stays off.
                target.textWatcherEnabled = false
                target.highlight(text)
                target.textWatcherEnabled = true
            }


            25 -> ConflateLiveData.runPostedTask(subject as ConflateLiveData)

            26 -> {
                val applier = subject as ConstraintApplier
                applier.constraintSet.applyTo(applier.layout)
            }

            27 -> {
                val dialog = subject as ContentEditDialog
                val contentView = dialog.binding.contentView
                // Scrolls so that the line holding the selection start is at the top of the view.
                // This needs the view's layout to exist already.
                val line = contentView.layout.getLineForOffset(EditorSettings.selectionStart)
                contentView.scrollTo(0, contentView.layout.getLineTop(line))
            }

            28 -> {
                val target = subject as ThrottleTimer
                val lastTriggerTime = SystemClock.uptimeMillis()
                when (target.shouldInvoke(lastTriggerTime)) {
                    true -> {
                        // The timer is marked idle before invoking, so the call may start a new
                        // timer.
                        target.timerPending = false
                        if (target.trailing) {
                            // With trailing off, a due timer just ends without invoking.
                            target.lastInvokeTime = lastTriggerTime
                            target.result = target.func.invoke()
                        }
                    }
                    false -> {
                        // Not due yet: schedule again for the remaining wait, capped by the max wait
                        val elapsedSinceTrigger = lastTriggerTime - target.lastCallTime
                        val elapsedSinceExecute = lastTriggerTime - target.lastInvokeTime
                        // Example: with waitMillis 300 and 120 ms since the last call, the next
                        // check is in 180 ms.
                        val delay = target.waitMillis - elapsedSinceTrigger
                        target.startTimer(if (target.hasMaxWait())
                            delay.coerceAtMost(target.maxWaitMillis - elapsedSinceExecute)
                        else
                            delay)
                    }
                }
            }

            */

            else -> (subject as Function0<Unit>).invoke()

        }
    }
}
