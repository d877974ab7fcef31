/*
 * Routes the results of the home screen's network calls back into a HomeFragment; the mode set at
 * construction decides how the argument is read. Mode 0 handles the first video detail response.
 * When that detail comes back empty, mode 0 issues a second detail request whose result returns
 * through mode 2, and both paths end in loadIntroduce. Mode 1 fills the praise, collect and share
 * counts and icons, and mode 4 stores the introduction and shows its filing text. Mode 3 and the
 * default handle Throwables with a toast, and only mode 3 also dismisses the loading indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.text.TextUtils;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FragmentNewHomeBinding;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;

public final class HomeConsumer implements Consumer {
    /**
     * Values 0, 1, 2 and 4 expect a BaseResponse; 3 and every other value expect a Throwable.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeConsumer(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    homeFragment.videoDetail = (VideoDetailBack) baseResponse.getData();
                    // Praise counts are requested before the id check, so they load on both
                    // branches below.
                    homeFragment.loadPraiseCount();
                    // An empty detail (id 0) is requested again by the movie id.
                    if (homeFragment.videoDetail.id == 0) {
                        // The retry body sets id to movieId, typeId to "S1" and source to 1.
                        // userId is the logged-in user's id as text, or an empty string when no
                        // user info is held.
                        DetailBodyBean detailBodyBean = new DetailBodyBean();
                        detailBodyBean.id = homeFragment.movieId;
                        detailBodyBean.typeId = "S1";
                        detailBodyBean.source = 1;
                        RemoteRepository userSession = RepositoryHolder.repository;
                        detailBodyBean.userId = userSession.userInfo != null
                                ? StringUtils2.concat(new StringBuilder(), userSession.userInfo.id, "") : "";
                        detailBodyBean.toString();
                        // The Disposable is kept in pendingDetailCall. The request runs on the io
                        // scheduler, its success comes back on the main thread to a mode 2
                        // HomeConsumer, and errors go to an ErrorLogConsumer built with 20.
                        homeFragment.pendingDetailCall = homeFragment.getApiService().videoDetail(detailBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeConsumer(homeFragment, 2), new ErrorLogConsumer(20));
                        return;
                    } else {
                        homeFragment.loadIntroduce();
                        return;
                    }
                }
                // On a failed response the error is shown and no follow-up request is made.
                homeFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                return;
            }
            case 1: {
                BaseResponse baseResponse = (BaseResponse) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.errorManager.getClass();
                if (!ResponseUtils.isSuccess(baseResponse)) {
                    homeFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                    return;
                }
                // Beyond isSuccess, the response must also carry code 200 before any view is
                // updated; otherwise nothing changes.
                if (baseResponse.getCode() == 200) {
                    PraiseBack praiseBack = (PraiseBack) baseResponse.getData();
                    homeFragment.praiseInfo = praiseBack;
                    // isLoaded holds the praised flag and picks the filled or the default like
                    // icon; isInitialized below holds the collected flag in the same way.
                    homeFragment.isLoaded = praiseBack.isPraise;
                    // Each count passes through TaskHelper.formatCount before it is displayed.
                    homeFragment.binding.tvZanCount.setText(TaskHelper.formatCount(praiseBack.total));
                    homeFragment.binding.tvCollectCount.setText(TaskHelper.formatCount(homeFragment.praiseInfo.collectNum));
                    homeFragment.binding.tvForwardCount.setText(TaskHelper.formatCount(homeFragment.praiseInfo.shareNum));
                    if (homeFragment.isLoaded) {
                        homeFragment.binding.ivZan.setImageResource(R.drawable.icon_home_zan);
                    } else {
                        homeFragment.binding.ivZan.setImageResource(R.drawable.icon_home_zan_default);
                    }
                    boolean z = homeFragment.praiseInfo.isCollect;
                    homeFragment.isInitialized = z;
                    if (z) {
                        homeFragment.binding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                        return;
                    } else {
                        homeFragment.binding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                        return;
                    }
                }
                return;
            }
            case 2: {
                BaseResponse baseResponse = (BaseResponse) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    // The detail from the retried request replaces the empty one before the
                    // introduction is loaded.
                    homeFragment.videoDetail = (VideoDetailBack) baseResponse.getData();
                    homeFragment.loadIntroduce();
                    return;
                } else {
                    homeFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                    return;
                }
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.getClass();
                // Besides the toast, this error mode dismisses the loading indicator so it does
                // not stay on screen after a failed request.
                throwable.printStackTrace();
                ToastUtils.show(homeFragment.context, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
            }
            case 4: {
                BaseResponse baseResponse = (BaseResponse) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    VideoIntroduceBack videoIntroduceBack = (VideoIntroduceBack) baseResponse.getData();
                    homeFragment.introduce = videoIntroduceBack;
                    // A null or empty filings value clears the text, so no earlier value remains.
                    if (TextUtils.isEmpty(videoIntroduceBack.filings)) {
                        homeFragment.binding.beian.setText("");
                    } else {
                        homeFragment.binding.beian.setText(homeFragment.introduce.filings);
                    }
                } else {
                    homeFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                // The loading indicator is dismissed after both a successful and a failed
                // response.
                LoadingUtils.dismiss();
                return;
            }
            default: {
                // Unlike mode 3, this error path leaves any loading indicator as it is.
                Throwable throwable = (Throwable) obj;
                HomeFragment homeFragment = this.fragment;
                homeFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(homeFragment.context, "网络异常，请稍后再试");
                return;
            }
        }
    }
}
