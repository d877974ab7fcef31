/*
 * Handles the server replies to the home screen's collect and praise requests, with type choosing
 * which one. status is the state the request asked for: 0 undoes the action, and any other value
 * applies it. On success the matching icon and fragment flag are updated and the praise count is
 * reloaded. On a failed response the error is shown through ResponseUtils. Both branches end by
 * dismissing the loading indicator. The flags set here, isInitialized for collect and isLoaded for
 * praise, are the ones HomeClickListener reads to choose the status of the next request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FragmentNewHomeBinding;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

import io.reactivex.functions.Consumer;

public final class HomeActionConsumer implements Consumer {
    public final int type;
    public final int status;
    public final HomeFragment fragment;

    public HomeActionConsumer(HomeFragment fragment, int status, int type) {
        this.type = type;
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final void accept(Object obj) {
        // type 0 handles the collect result, any other type the praise result
        switch (this.type) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    // For collect, status 0 shows the empty icon and clears isInitialized. For
                    // example, status 1 shows the collected icon and sets isInitialized to true,
                    // so the next click sends status 0.
                    if (this.status == 0) {
                        homeFragment.binding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                        homeFragment.isInitialized = false;
                    } else {
                        homeFragment.binding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                        homeFragment.isInitialized = true;
                    }
                    // The praise count is reloaded after a collect as well, not only after a
                    // praise.
                    homeFragment.loadPraiseCount();
                } else {
                    homeFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                LoadingUtils.dismiss();
                return;
            default:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                HomeFragment homeFragment2 = this.fragment;
                homeFragment2.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse2)) {
                    // A praise needs both isSuccess and a code of exactly 200. A success reply
                    // with any other code changes no icon, flag or count, but the loader is still
                    // dismissed below.
                    if (baseResponse2.getCode() == 200) {
                        if (this.status == 0) {
                            homeFragment2.isLoaded = false;
                            homeFragment2.binding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                            // The toast text depends only on status, e.g. 0 gives the cancel
                            // message with the default icon.
                            ToastUtils.show(homeFragment2.context, "取消点赞");
                        } else {
                            homeFragment2.isLoaded = true;
                            homeFragment2.binding.ivZan.setImageResource(R.drawable.icon_home_zan);
                            ToastUtils.show(homeFragment2.context, "点赞成功");
                        }
                        homeFragment2.loadPraiseCount();
                    }
                } else {
                    homeFragment2.errorManager.getClass();
                    ResponseUtils.showError(baseResponse2);
                }
                LoadingUtils.dismiss();
                return;
        }
    }
}
