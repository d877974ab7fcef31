/*
 * Handles the results of the recommend page's requests as an RxJava Consumer, one instance per
 * callback, with the case id picking the handler: 0 banner list, 1 recommend list, 2 list failure,
 * 3 watch record, anything else watch-record failure. The banner handler rebuilds the carousel
 * only when the content changed, and caches the current banner list as JSON in default shared
 * preferences. The list handler fills the adapter and leaves the error state, and the watch-record
 * handler fills or hides the bottom bar. Each handler writes to the fragment's fields and views,
 * so it needs that fragment's view and runs on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.WatchRecordBack;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FmHomerecommendBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

// ========== 推荐页结果消费者 ==========

public final class RecommendResultConsumer implements Consumer {

    /**
     * Must match the type of value sent to this consumer, because accept casts without checking.
     */
    public final int caseId;
    public final OldHomeRecommendFragment fragment;

    public RecommendResultConsumer(OldHomeRecommendFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        switch (caseId) {
            case 0:
                handleBanner((BaseResponse<List<RecommendBannerBack>>) response);
                break;
            case 1:
                handleRecommendList((BaseResponse<List<RecommendListBack>>) response);
                break;
            case 2:
                handleListError((Throwable) response);
                break;
            case 3:
                handleWatchRecord((BaseResponse<WatchRecordBack>) response);
                break;
            default:
                handleWatchRecordError((Throwable) response);
                break;
        }
    }

    // ==================== 轮播图 ====================

    private void handleBanner(BaseResponse<List<RecommendBannerBack>> response) {
        fragment.errorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            // toString throws if a successful response carries null data, so nothing below it sees
            // a null list.
            response.getData().toString();
            // The first banner response always builds the carousel, since there is nothing yet to
            // compare with.
            if (fragment.bannerItems == null) {
                fragment.bannerItems = response.getData();
                fragment.initBanner();
            } else {
                // 数量相同且每一项的 id、名称、排序都能在旧数据中找到时，不重新初始化轮播
                boolean sameCount = fragment.bannerItems.size() == response.getData().size();
                boolean sameData = sameCount;
                if (sameData) {
                    for (RecommendBannerBack back : response.getData()) {
                        boolean found = false;
                        for (RecommendBannerBack old : (List<RecommendBannerBack>) fragment.bannerItems) {
                            // One old item can match several new ones; for example, old [A, B] and
                            // new [A, A] have the same count, and each new A finds a match, so the
                            // carousel is not rebuilt.
                            if (old.id == back.id && old.name.equals(back.name) && old.sort == back.sort) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            sameData = false;
                            break;
                        }
                    }
                }
                // Only a changed list replaces bannerItems, so when the data is unchanged the
                // fragment keeps its old list object.
                if (!sameData) {
                    fragment.bannerItems = response.getData();
                    fragment.initBanner();
                }
            }
            // The cache is rewritten under the key homeListImg on every successful response,
            // whether changed or not; apply saves it in the background.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.instance);
            String json = new Gson().toJson(fragment.bannerItems);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("homeListImg", json);
            editor.apply();
        } else {
            // A failed banner response shows the error page first, then reports the response
            // error.
            fragment.loadService.showCallback(ErrorStatePage.class);
            fragment.errorManager.getClass();
            ResponseUtils.showError(response);
        }
    }

    // ==================== 推荐列表 ====================

    private void handleRecommendList(BaseResponse<List<RecommendListBack>> response) {
        fragment.errorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            response.getData().toString();
            // The new list replaces dataList before it is handed to the adapter.
            fragment.dataList = response.getData();
            // The data is set before the footer is added and before loadService.showSuccess() is called, so
            // the list has content when the page leaves the error state.
            fragment.adapter.setList(fragment.dataList);
            fragment.adapter.addFooterView(fragment.footerView);
            fragment.loadService.showSuccess();
        } else {
            fragment.loadService.showCallback(ErrorStatePage.class);
            fragment.errorManager.getClass();
            ResponseUtils.showError(response);
        }
    }

    // ==================== 观看记录 ====================

    private void handleWatchRecord(BaseResponse<WatchRecordBack> response) {
        fragment.errorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            fragment.watchRecord = response.getData();
            // A successful response with no data hides the bottom bar instead of filling it from a
            // null record.
            if (fragment.watchRecord == null) {
                fragment.binding.llBottom.setVisibility(View.GONE);
            } else {
                fragment.binding.llBottom.setVisibility(View.VISIBLE);
                // Unlike the home page version, no crop, rounding or cross-fade is applied here;
                // only downsampling and the error icon.
                Glide.with(fragment.context)
                        .load(fragment.watchRecord.cover)
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .error(R.drawable.icon_list_default)
                        .into(fragment.binding.ivImage);
                fragment.binding.tvName.setText(fragment.watchRecord.name);
                // For example, watchEpisode 3 and totalEpisode 12 display as "3/12集".
                fragment.binding.tvCount.setText(
                        String.format("%s/%d集",
                                fragment.watchRecord.watchEpisode,
                                fragment.watchRecord.totalEpisode));
            }
        } else {
            fragment.errorManager.getClass();
            ResponseUtils.showError(response);
        }
    }

    // ==================== 请求失败 ====================

    private void handleListError(Throwable error) {
        // A failed list request both warns the user and switches to the error page.
        error.printStackTrace();
        ToastUtils.show(fragment.context, "网络异常，请稍后再试");
        fragment.loadService.showCallback(ErrorStatePage.class);
    }

    /**
     * Shows only the toast; unlike a list failure, it leaves the load service's page as it is.
     */
    private void handleWatchRecordError(Throwable error) {
        error.printStackTrace();
        ToastUtils.show(fragment.context, "网络异常，请稍后再试");
    }
}
