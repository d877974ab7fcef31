/*
 * Handles the short-video fragment's network replies, with type choosing how accept reads its
 * argument: 0 a video list, 3 praise totals, 4 a collect toggle, 6 a like toggle, and 1, 2, 5 and
 * any other value a Throwable. Results are written straight into the fragment's videoModels,
 * praiseBack and tikTokView at the pager's current item. Cases 3 to 6 and the default dismiss the
 * LoadingUtils indicator once handled, while cases 0 to 2 leave it alone.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;
import com.zalvoza.bbappyjjc.video.TikTokView;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;

public final class LocalShortVideoConsumer implements Consumer {
    public final int type;
    public final LocalShortVideoFragment fragment;

    public LocalShortVideoConsumer(LocalShortVideoFragment localShortVideoFragment, int type) {
        this.type = type;
        this.fragment = localShortVideoFragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        // Collect-count change used by case 4: it stays 1 for a new collect and becomes -1 when a
        // collect is removed.
        int collectDelta = 1;
        LocalShortVideoFragment localShortVideoFragment = this.fragment;
        switch (type) {
            case 0: {
                Serializable serializable = (Serializable) obj;
                // pageNum is raised before the check below, so a reply that arrives while it is 0
                // is handled as the first page.
                localShortVideoFragment.pageNum++;
                ArrayList videoModels = localShortVideoFragment.videoModels;
                // Each reply replaces the whole list rather than appending to it.
                videoModels.clear();
                videoModels.addAll((ArrayList) serializable);
                localShortVideoFragment.adapter.notifyDataSetChanged();
                if (localShortVideoFragment.pageNum == 1) {
                    // Only on the first page is the dispatcher posted to the pager, so it runs
                    // after this call returns and after the adapter change has been made.
                    localShortVideoFragment.binding.viewPager2.post(new RunnableDispatcher(localShortVideoFragment, 16));
                    return;
                }
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                localShortVideoFragment.getClass();
                // Cases 1 and 2 only log and toast; unlike the later error cases, they do not
                // dismiss the loading indicator.
                throwable.printStackTrace();
                ToastUtils.show(localShortVideoFragment.context, "网络异常，请稍后再试!");
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                localShortVideoFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(localShortVideoFragment.context, "网络异常，请稍后再试!");
                return;
            }
            case 3: {
                BaseResponse baseResponse = (BaseResponse) obj;
                localShortVideoFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    // A code of exactly 200 is required on top of isSuccess; any other success
                    // code changes nothing but still dismisses the loading indicator.
                    if (baseResponse.getCode() == 200) {
                        localShortVideoFragment.praiseBack = (PraiseBack) baseResponse.getData();
                        // The totals are written to whichever item the pager shows when this reply
                        // is handled.
                        VideoModel videoModel = localShortVideoFragment.videoModels.get(localShortVideoFragment.binding.viewPager2.getCurrentItem());
                        videoModel.setZan(localShortVideoFragment.praiseBack.isPraise);
                        videoModel.setCollect(localShortVideoFragment.praiseBack.isCollect);
                        videoModel.setZanNum(localShortVideoFragment.praiseBack.total);
                        videoModel.setCollectNum(localShortVideoFragment.praiseBack.collectNum);
                        videoModel.setShareNum(localShortVideoFragment.praiseBack.shareNum);
                        TikTokView tikTokView = localShortVideoFragment.tikTokView;
                        // tikTokView is checked for null here; when it is null, only the model is
                        // updated.
                        if (tikTokView != null) {
                            PraiseBack praiseBack = localShortVideoFragment.praiseBack;
                            boolean isPraise = praiseBack.isPraise;
                            tikTokView.updateZanState(praiseBack.total, localShortVideoFragment.binding.viewPager2.getCurrentItem(), isPraise);
                            localShortVideoFragment.tikTokView.updateCollectState(localShortVideoFragment.praiseBack.collectNum, localShortVideoFragment.binding.viewPager2.getCurrentItem(), localShortVideoFragment.praiseBack.isCollect);
                            localShortVideoFragment.tikTokView.updateForwardCount(localShortVideoFragment.praiseBack.shareNum, localShortVideoFragment.binding.viewPager2.getCurrentItem());
                        }
                    }
                } else {
                    localShortVideoFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                // Reached on success, on failure and on non-200 codes alike, so the indicator
                // closes however the praise request ended.
                LoadingUtils.dismiss();
                return;
            }
            case 4: {
                BaseResponse baseResponse = (BaseResponse) obj;
                localShortVideoFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    VideoModel videoModel = localShortVideoFragment.videoModels.get(localShortVideoFragment.binding.viewPager2.getCurrentItem());
                    // The new state is flipped from the local flag, not read from the reply. For
                    // example, a collected video with collectNum 5 becomes uncollected and shows
                    // 4.
                    if (videoModel.isCollect()) {
                        videoModel.setCollect(false);
                        ToastUtils.show(localShortVideoFragment.context, "取消收藏");
                        collectDelta = -1;
                    } else {
                        videoModel.setCollect(true);
                        ToastUtils.show(localShortVideoFragment.context, "收藏成功");
                    }
                    // The adjusted count goes only to the view; the model's collectNum keeps its
                    // old value.
                    localShortVideoFragment.tikTokView.updateCollectState(videoModel.getCollectNum() + collectDelta, localShortVideoFragment.binding.viewPager2.getCurrentItem(), videoModel.isCollect());
                } else {
                    localShortVideoFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                LoadingUtils.dismiss();
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                localShortVideoFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(localShortVideoFragment.context, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
            }
            case 6: {
                BaseResponse baseResponse = (BaseResponse) obj;
                localShortVideoFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    if (baseResponse.getCode() == 200) {
                        // isZan is read before loadTotalPraise runs, so true means this reply
                        // removed the like and false means it added one.
                        if (localShortVideoFragment.videoModels.get(localShortVideoFragment.binding.viewPager2.getCurrentItem()).isZan()) {
                            ToastUtils.show(localShortVideoFragment.context, "取消点赞");
                        } else {
                            ToastUtils.show(localShortVideoFragment.context, "点赞成功");
                        }
                        localShortVideoFragment.loadTotalPraise();
                    }
                } else {
                    localShortVideoFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                LoadingUtils.dismiss();
                return;
            }
            default: {
                // Every type outside 0 to 6 lands here and is treated as a failed action: it is
                // logged and toasted, and the loading indicator is dismissed.
                Throwable throwable = (Throwable) obj;
                localShortVideoFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(localShortVideoFragment.context, "操作失败！请稍后重试");
                LoadingUtils.dismiss();
                return;
            }
        }
    }
}
