/*
 * Receives a server response for one of many requests and passes it to the handler that branch
 * selects, together with the target that made the request and an extra argument captured at
 * subscription. Most branches dismiss the loading indicator, act on code 200 and otherwise toast
 * the server message; the welfare branches refresh the fragment and show a reward popup. Branches
 * 9 and 10 chain: branch 9 merges a video's local fields into the fetched detail and, if some are
 * still blank, subscribes a new ResponseConsumer with branch 10 to fetch the introduction before
 * it opens the detail page. Each branch casts target, argument and response without checks, so a
 * mismatched pairing throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SignEatClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SignEatRepairCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareActionClick;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ErrorToastConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShortVideoPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.PayTypeBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VipBean;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


/**
 * The raw Consumer receives the emitted value as Object, and each branch decides what type it must
 * be.
 */
public final class ResponseConsumer implements Consumer {
    /**
     * 0 opens vip, 1 is login, 2 and 3 are search tips, 4 to 7 are welfare actions, 8 is the vip
     * video list, 9 and 10 are video detail, and any other value is the short video popup.
     */
    public final int branch;
    public final Object argument;
    /**
     * The object whose method or fields the branch updates; the argument carries request data that
     * the response lacks, such as the pay type, search text, welfare bean or a context.
     */
    public final Object target;

    public ResponseConsumer(int branch, Object target, Object argument) {
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.branch;
        Object arg = this.argument;
        Object owner = this.target;
        switch (mode) {
            case 0:
                // Branches 0 to 3 only delegate to static handlers on the screen, passing the
                // captured argument along with the response.
                ChargeVipActivity.onOpenVipResult((ChargeVipActivity) owner, (PayTypeBean) arg, (BaseResponse) obj);
                return;
            case 1:
                LoginAccountActivity.onLoginResult((LoginAccountActivity) owner, (BaseRequestBean) arg, (BaseResponse) obj);
                return;
            case 2:
                SearchActivity.onSearchTipsResult((SearchActivity) owner, (String) arg, (BaseResponse) obj);
                return;
            case 3:
                SearchInputActivity.handleSearchTips((SearchInputActivity) owner, (String) arg, (BaseResponse) obj);
                return;
            case 4:
                SignEatClickListener listener = (SignEatClickListener) owner;
                WelfareBean welfareBean = (WelfareBean) arg;
                BaseResponse response = (BaseResponse) obj;
                listener.getClass();
                LoadingUtils.dismiss();
                // Only code 200 counts as success; any other code shows the server message
                // followed by a fixed retry suffix.
                if (response.getCode() != 200) {
                    ToastUtils.show(listener.fragment.context, response.getMsg() + "，请稍后再试");
                    return;
                }
                // The refresh comes before the task search, so the data reloads even when no
                // reward popup follows.
                listener.fragment.refreshData();
                // The first task whose taskNum equals extraProgress decides the reward: for
                // example, extraProgress 3 matches a task with taskNum 3 and rewardNum 50, which
                // shows "+50金币". If no task matches, no popup is shown.
                for (WelfareBean.TaskBean taskBean : welfareBean.taskList) {
                    if (taskBean.taskNum == welfareBean.extraProgress) {
                        listener.fragment.showRulePopup("+" + taskBean.rewardNum + "金币");
                        return;
                    }
                }
                return;
            case 5:
                SignEatRepairCallback repairCallback = (SignEatRepairCallback) owner;
                WelfareBean.TaskBean taskBean2 = (WelfareBean.TaskBean) arg;
                BaseResponse response2 = (BaseResponse) obj;
                repairCallback.getClass();
                LoadingUtils.dismiss();
                if (response2.getCode() == 200) {
                    // Unlike branch 4, the reward text comes straight from the task captured at
                    // subscription, so no search is needed.
                    repairCallback.owner.fragment.refreshData();
                    repairCallback.owner.fragment.showRulePopup(StringUtils2.buildText(new StringBuilder("+"), taskBean2.rewardNum, "金币"));
                    return;
                }
                BaseFragment baseFragment = repairCallback.owner.fragment;
                ToastUtils.show(baseFragment.context, response2.getMsg() + "，请稍后再试");
                return;
            case 6:
                WelfareActionClick actionClick = (WelfareActionClick) owner;
                WelfareBean welfareBean3 = (WelfareBean) arg;
                BaseResponse response3 = (BaseResponse) obj;
                actionClick.getClass();
                LoadingUtils.dismiss();
                if (response3.getCode() == 200) {
                    actionClick.fragment.refreshData();
                    // This is a cash reward rather than coins, read from the captured welfare bean
                    // and not from the response.
                    actionClick.fragment.showRulePopup("+" + welfareBean3.rewardCash + "现金");
                    return;
                }
                ToastUtils.show(actionClick.fragment.context, response3.getMsg() + "，请稍后再试");
                return;
            case 7:
                // Same handling as branch 6, but reached through a handler whose owner must be a
                // WelfareActionClick.
                MultiCallbackHandler multiCallbackHandler = (MultiCallbackHandler) owner;
                WelfareBean welfareBean4 = (WelfareBean) arg;
                BaseResponse response4 = (BaseResponse) obj;
                multiCallbackHandler.getClass();
                LoadingUtils.dismiss();
                if (response4.getCode() != 200) {
                    ToastUtils.show(((WelfareActionClick) multiCallbackHandler.owner).fragment.context, response4.getMsg() + "，请稍后再试");
                    return;
                }
                ((WelfareActionClick) multiCallbackHandler.owner).fragment.refreshData();
                ((WelfareActionClick) multiCallbackHandler.owner).fragment.showRulePopup("+" + welfareBean4.rewardCash + "现金");
                return;
            case 8:
                JCVipFragment jcVipFragment = (JCVipFragment) owner;
                VipBean vipBean = (VipBean) arg;
                BaseResponse videoBack = (BaseResponse) obj;
                jcVipFragment.errorManager.getClass();
                if (!ResponseUtils.isSuccess(videoBack)) {
                    jcVipFragment.errorManager.getClass();
                    ResponseUtils.showError(videoBack);
                    // After the error is shown, the exception ends the branch, so the video list
                    // and the adapter stay unchanged.
                    throw new RuntimeException("video error:" + videoBack.getMsg());
                }
                // The list is replaced rather than appended to, so repeated loads do not duplicate
                // videos.
                vipBean.videoList.clear();
                vipBean.videoList.addAll(((ListBack) videoBack.getData()).records);
                // Only the row holding this bean is redrawn, located by its position in vipList.
                jcVipFragment.vipAdapter.notifyItemChanged(jcVipFragment.vipList.indexOf(vipBean));
                return;
            case 9:
                VideoBack videoBack2 = (VideoBack) owner;
                Context context = (Context) arg;
                BaseResponse response5 = (BaseResponse) obj;
                LoadingUtils.dismiss();
                if (response5.getCode() != 200) {
                    ToastUtils.show(context, response5.getMsg());
                    return;
                }
                VideoDetailBack videoDetailBack = (VideoDetailBack) response5.getData();
                // Non-empty local values override the fetched ones, while empty ones keep them: a
                // local desc of "" with a fetched "abc" keeps "abc".
                if (!TextUtils.isEmpty(videoBack2.desc)) {
                    videoDetailBack.desc = videoBack2.desc;
                }
                if (!TextUtils.isEmpty(videoBack2.cover)) {
                    videoDetailBack.cover = videoBack2.cover;
                }
                if (!TextUtils.isEmpty(videoBack2.classify)) {
                    videoDetailBack.classify = videoBack2.classify;
                }
                if (!TextUtils.isEmpty(videoBack2.filings)) {
                    videoDetailBack.filings = videoBack2.filings;
                }
                // filings is not checked, so a missing filings alone does not trigger the extra
                // request.
                if (TextUtils.isEmpty(videoDetailBack.desc) || TextUtils.isEmpty(videoDetailBack.cover) || TextUtils.isEmpty(videoDetailBack.classify)) {
                    // Missing details are fetched before the detail page opens
                    IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
                    introduceBodyBean.id = videoDetailBack.id;
                    introduceBodyBean.typeId = videoDetailBack.typeId;
                    // The detail and the context travel on as the target and argument of branch
                    // 10, and errors go to an ErrorToastConsumer built on the same context.
                    RepositoryHolder.repository.getApiService().movieDesc(introduceBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(10, videoDetailBack, context), new ErrorToastConsumer(context, 1)).isDisposed();
                    return;
                }
                TaskHelper.openVideoDetail(context, videoDetailBack);
                return;
            case 10:
                VideoDetailBack videoDetailBack2 = (VideoDetailBack) owner;
                Context context2 = (Context) arg;
                BaseResponse response6 = (BaseResponse) obj;
                // Branch 10 overwrites all four fields, including those that branch 9 had already
                // filled from local data.
                if (response6.getCode() == 200) {
                    VideoIntroduceBack videoIntroduceBack = (VideoIntroduceBack) response6.getData();
                    videoDetailBack2.desc = videoIntroduceBack.introduce;
                    videoDetailBack2.cover = videoIntroduceBack.cover;
                    videoDetailBack2.classify = videoIntroduceBack.classify;
                    videoDetailBack2.filings = videoIntroduceBack.filings;
                    TaskHelper.openVideoDetail(context2, videoDetailBack2);
                } else {
                    ToastUtils.show(context2, response6.getMsg());
                }
                // Loading is dismissed after either outcome, although branch 9 had already
                // dismissed it once.
                LoadingUtils.dismiss();
                return;
            default:
                ShortVideoPopup shortVideoPopup = (ShortVideoPopup) owner;
                Activity activity = (Activity) arg;
                BaseResponse response7 = (BaseResponse) obj;
                shortVideoPopup.getClass();
                // Non-200 responses are dropped here without a toast.
                if (response7.getCode() == 200) {
                    RemoteRepository repository = RepositoryHolder.repository;
                    // The response is stored on the shared repository before hasPendingWelfare is
                    // called.
                    repository.welfareResponse = response7;
                    if (repository.hasPendingWelfare()) {
                        TextView textView = shortVideoPopup.videoTitle;
                        // Without a title view, the popup is left as it is.
                        if (textView != null) {
                            textView.setText(Html.fromHtml("看剧累计<font color='#FE2C49'>" + ((WelfareBean) response7.getData()).extraReached + "</font>分钟，得<font color='#FE2C49'>" + ((WelfareBean) response7.getData()).extraNum + "金币</font>可提现"));
                            shortVideoPopup.videoItems.clear();
                            // At most three short videos are shown: five entries yield the first
                            // three through subList(0, 3), while two entries are both added.
                            if (((WelfareBean) response7.getData()).shortList.size() > 3) {
                                shortVideoPopup.videoItems.addAll(((WelfareBean) response7.getData()).shortList.subList(0, 3));
                            } else {
                                shortVideoPopup.videoItems.addAll(((WelfareBean) response7.getData()).shortList);
                            }
                            shortVideoPopup.adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    } else if (activity != null) {
                        // With nothing pending, the calling activity is finished if one was
                        // passed.
                        activity.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
