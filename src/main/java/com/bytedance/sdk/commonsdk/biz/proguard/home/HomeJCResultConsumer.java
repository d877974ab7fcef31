/*
 * Handles the results of the home page's asynchronous calls as an RxJava Consumer; one class
 * serves three callbacks, and the case id fixed at construction picks which one. Case 0 takes a
 * watch-record response and fills or hides the bottom bar that shows what was last watched. Case 1
 * takes a Boolean telling whether the category data loaded, then builds the pager and its tabs.
 * Any other id treats the value as a Throwable and shows the error page. Every branch writes
 * straight into the fragment's binding, load service and fields, so it must run on the main thread
 * while the fragment's view exists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.WatchRecordBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

// ========== 首页结果消费者 ==========

public final class HomeJCResultConsumer implements Consumer {

    /**
     * Must match the type of value sent to this consumer, because accept casts without checking
     * and a mismatch throws ClassCastException.
     */
    public final int caseId;
    public final HomeJCFragment fragment;

    public HomeJCResultConsumer(HomeJCFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        switch (caseId) {
            case 0:
                onWishResult((BaseResponse<WatchRecordBack>) response);
                break;
            case 1:
                onTypeResult((Boolean) response);
                break;
            default:
                onTypeError((Throwable) response);
                break;
        }
    }

    // ==================== 上次看到什么 ====================

    private void onWishResult(BaseResponse<WatchRecordBack> response) {
        fragment.errorManager.getClass();
        if (ResponseUtils.isSuccess(response)) {
            fragment.watchRecord = response.getData();
            // A successful response with no data means there is no record to resume, so the bar is
            // hidden instead of being filled from a null record.
            if (fragment.watchRecord == null) {
                fragment.binding.llBottom.setVisibility(View.GONE);
            } else {
                fragment.binding.llBottom.setVisibility(View.VISIBLE);
                // The cover is downsampled, center-cropped and rounded by 10 dp converted to
                // pixels for this screen, then cross-faded in over 300 ms, with the default list
                // icon shown if loading fails.
                Glide.with(fragment.context)
                        .load(fragment.watchRecord.cover)
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(fragment.getActivity(), 10.0f)))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .error(R.drawable.icon_list_default)
                        .into(fragment.binding.ivImage);
                fragment.binding.tvName.setText(fragment.watchRecord.name);
                // Shows progress as watched/total episodes; for example, watchEpisode 3 and
                // totalEpisode 12 give "3/12集".
                fragment.binding.tvCount.setText(
                        String.format("%s/%d集",
                                fragment.watchRecord.watchEpisode,
                                fragment.watchRecord.totalEpisode));
            }
        } else {
            fragment.errorManager.getClass();
            // On failure the bar's visibility is left as it was and only the error is reported.
            ResponseUtils.showError(response);
        }
    }

    // ==================== 首页类型列表 ====================

    private void onTypeResult(Boolean success) {
        // Reads the fragment's fragments and titles lists, which must already hold one entry per
        // tab when true arrives.
        if (success) {
            fragment.loadService.showSuccess();
            FragmentManager manager = fragment.getChildFragmentManager();
            ArrayList fragmentList = fragment.fragments;
            // The adapter is an inner class of the fragment and gets the fragment list by field
            // assignment before it is set on the pager, so the pager sees the pages on its first
            // layout.
            HomeJCFragment.MyFragmentAdapter pagerAdapter = fragment.new MyFragmentAdapter(manager, 1);
            pagerAdapter.fragments = fragmentList;

            fragment.binding.viewPagerList.setAdapter(pagerAdapter);
            // Keeps one page on each side of the current one alive.
            fragment.binding.viewPagerList.setOffscreenPageLimit(1);
            // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views below
            // must be applied after this call.
            fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPagerList);
            fragment.binding.tabLayout.addOnTabSelectedListener(new HomeTabListener(fragment));
            // Selecting tab 0 before the loop lets the loop colour the first title as selected; if
            // the adapter has no pages, getTabAt(0) returns null and this line throws.
            fragment.binding.tabLayout.getTabAt(0).select();

            // Each tab gets an inflated custom view titled from titles at the same index, so
            // titles needs at least as many entries as there are tabs.
            for (int i = 0; i < fragment.binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    View tabView = LayoutInflater.from(fragment.context)
                            .inflate(R.layout.item_recommend_tablayout, null);
                    TextView tabTitle = (TextView) tabView.findViewById(R.id.tab_title);
                    tabTitle.setText(fragment.titles.get(i));
                    // Only the starting colours are set here; later selection changes go to the
                    // HomeTabListener registered above.
                    if (tab.isSelected()) {
                        tabTitle.setTextColor(fragment.getResources().getColor(R.color.main_text_color_night));
                    } else {
                        tabTitle.setTextColor(Color.parseColor("#939393"));
                    }
                    tab.setCustomView(tabView);
                }
            }
        } else {
            // A false flag shows the error page through the load service instead of building the
            // pager.
            fragment.loadService.showCallback(ErrorStatePage.class);
        }
    }

    // ==================== 请求失败 ====================

    private void onTypeError(Throwable error) {
        // Any failure logs the stack trace, switches to the error page and shows a toast saying
        // the network failed and to try again later.
        error.printStackTrace();
        fragment.loadService.showCallback(ErrorStatePage.class);
        ToastUtils.show(fragment.context, "网络异常，请稍后再试");
    }
}
