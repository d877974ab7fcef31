/*
 * Routes a throttled click to one of many actions, chosen by the integer code given at
 * construction, after casting the stored target to the type that code expects. Most codes close an
 * activity or dismiss a popup. Others open another screen, forward the click to a view in a
 * binding, start an ad load behind a loading indicator, or send a signed request through RxJava
 * schedulers. Target and code are fixed for each instance, so a mismatched pair only fails, with a
 * ClassCastException, when the click arrives. Any code outside 0 to 28 falls through to the last
 * branch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.content.Intent
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeDrawListener
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog
import com.bytedance.sdk.commonsdk.biz.proguard.drama.DramaListenerAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.listen.CataloguePopupView
import com.bytedance.sdk.commonsdk.biz.proguard.listen.MusicSettingDialog
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2
import xyz.doikki.videoplayer.util.PlayerUtils
import com.library.net.bean.VideoBack
import com.zalvoza.bbappyjjc.activity.HomeStoryActivity
import com.zalvoza.bbappyjjc.activity.JCListenerActivity
import com.zalvoza.bbappyjjc.activity.JCNovelActivity
import com.zalvoza.bbappyjjc.activity.JCVipActivity
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity
import com.zalvoza.bbappyjjc.activity.cash.ChargeRecordActivity
import com.zalvoza.bbappyjjc.activity.search.SearchActivity
import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity
import com.zalvoza.bbappyjjc.activity.setting.AboutusDetailActivity
import com.zalvoza.bbappyjjc.activity.setting.CustomWebViewActivity
import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity
import com.zalvoza.bbappyjjc.activity.setting.YoungActivity
import com.zalvoza.bbappyjjc.activity.setting.YoungCloseActivity
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity
import com.zalvoza.bbappyjjc.databinding.AcShortvideodetailBinding
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding
import com.zalvoza.bbappyjjc.databinding.FragmentNewHomeBinding
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment
import com.zalvoza.bbappyjjc.fragment.MoneyFragment
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment
import com.zalvoza.bbappyjjc.read.ui.ReadBookOpenSettingClick
import com.zalvoza.bbappyjjc.video.YJErrorView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Shared click listener; [actionId] selects what is done with [target]. */
class ClickHandler(
    @JvmField val target: Any,
    val actionId: Int
) : ThrottledClickListener() {

    override fun onThrottledClick(view: View) {
        // Several codes share an action on different types. Codes 10 and 14 both dismiss a
        // DialogPopupView, and many codes only call finish on different activities.
        when (actionId) {
            0 -> (target as JCListenerActivity).finish()
            1 -> (target as JCNovelActivity).finish()
            2 -> (target as JCVipActivity).finish()
            3 -> {
                val helper = target as SplashImageLoadListener
                // The countdown is cancelled and visitor login is requested only after the ad has
                // loaded. Before that, this click does nothing.
                if (helper.activity.adLoaded) {
                    helper.activity.countDownTimer?.cancel()
                    helper.activity.requestVisitorLogin()
                }
            }
            4 -> (target as BalanceDetailActivity).finish()
            5 -> (target as ChargeRecordActivity).finish()
            6 -> (target as AboutusActivity).finish()
            7 -> (target as AboutusDetailActivity).finish()
            8 -> (target as CustomWebViewActivity).finish()
            9 -> (target as H5WebviewActivity).finish()
            10 -> (target as DialogPopupView).dismiss()
            11 -> (target as WebViewActivity).finish()
            12 -> {
                val activity = target as YoungActivity
                activity.startActivity(Intent(activity, YoungCloseActivity::class.java))
            }
            // Reaches the detail activity through the adapter's own target, then calls callOnClick
            // on its tvMore view, so whatever listener that view already has runs.
            13 -> (CSJShortVideoDetailActivity.getBindingFirst((target as DramaListenerAdapter).target as CSJShortVideoDetailActivity) as AcShortvideodetailBinding).tvMore.callOnClick()
            14 -> (target as DialogPopupView).dismiss()
            15 -> (target as PayTypeState).dismiss()
            // Like code 13, this forwards the click to the tvMore view, here the one in the
            // fragment's FragmentNewHomeBinding.
            16 -> with(target as HomeDrawListener) {
                (fragment.binding as FragmentNewHomeBinding).tvMore.callOnClick()
            }
            17 -> (target as HomeLocalFragment).apply {
                startActivity(Intent(context, SearchActivity::class.java))
            }
            18 -> (target as CoinRewardDialog).apply {
                LoadingUtils.show(context, false)
                // Requests the reward ad with coinBean.conditionOne and a CallbackAdapter built
                // from this handler and code 3. This branch does not hide the loading indicator
                // shown just before.
                AdManager.sharedLoader.loadAd(
                    2, activity, coinBean.conditionOne, 0, 0, null,
                    CallbackAdapter(this@ClickHandler, 3))
            }
            // A fast-click check and a login check from TaskHelper both gate the request, on top
            // of the throttling in the base listener.
            19 -> if (!TaskHelper.isFastClick() && TaskHelper.checkLogin()) {
                val fragment = (target as CountdownDispatchTimer).target as MoneyFragment
                LoadingUtils.show(fragment.context, true)
                // The timestamp is whole seconds as a string. For example, 1234567890123 ms
                // becomes "1234567890". That same string is both signed and sent.
                val time = "" + System.currentTimeMillis() / 1000L
                val sign = TaskHelper.sign(time, "")
                // The request runs on the io scheduler and its result is observed on the main
                // thread. WelfareConsumer codes 4 and 5 receive success and error. The returned
                // Disposable is not stored.
                fragment.apiService.openBox(time, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WelfareConsumer(fragment, 4), WelfareConsumer(fragment, 5)).isDisposed
            }
            // Hides the banner and clears the content container. Codes 20 and 21 do the same thing
            // for two fragments that both use FmCollectBinding.
            20 -> (target as StoryCollectHomement).apply {
                (binding as FmCollectBinding).rlBanner.visibility = View.GONE
                (binding as FmCollectBinding).fmContent.removeAllViews()
            }
            21 -> (target as StoryHistoryHomement).apply {
                (binding as FmCollectBinding).rlBanner.visibility = View.GONE
                (binding as FmCollectBinding).fmContent.removeAllViews()
            }
            22 -> with(target as JCStoryFragment) {
                val activity = getActivity()
                startActivity(Intent(activity, HomeStoryActivity::class.java))
            }
            23 -> (target as OldHomeRecommendFragment).apply {
                val back = VideoBack()
                // movieId is turned into a string by concatenating it with an empty suffix, while
                // typeId is copied as is.
                back.movieId = StringUtils2.concat(StringBuilder(), watchRecord.movieId, "")
                back.typeId = watchRecord.typeId
                TaskHelper.openDetail(context, back)
            }
            24 -> (target as CataloguePopupView).dismiss()
            25 -> (target as MusicSettingDialog).dismiss()
            // Delegates to the target's own parameterless onClick, so the clicked view is not
            // passed on.
            26 -> (target as ReadBookOpenSettingClick).onClick()
            27 -> (target as PrivacyPopup).dismiss()
            28 -> (target as VideoCountDialog).onClick()
            else -> {
                // Any unlisted code, negative ones included, treats target as a YJErrorView and
                // searches its context for an activity. If none is found, the back press is
                // skipped.
                val activity = PlayerUtils.scanForActivity((target as YJErrorView).context)
                activity?.onBackPressed()
            }
        }
    }
}
