/*
 * Runs one of three home-screen jobs for the fragment. Both ad jobs build a muted, bid-notify
 * AdSlot and create a TTAdNative from the fragment's activity. Each one stores an interaction
 * listener on the fragment before it starts loading, because the load listener reads that field
 * when the video is cached. The insert-ad job also checks two remote config values first and
 * returns early unless they allow the load.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;


public final class HomeAdTask implements Runnable {
    public final int mode;
    public final HomeJCFragment fragment;

    public HomeAdTask(HomeJCFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 0: hide the bottom bar, 1: start-up full-screen ad, otherwise: index insert ad
        switch (this.mode) {
            case 0: {
                HomeJCFragment homeJCFragment = this.fragment;
                // binding can be null when this runs, and then the task does nothing.
                if (homeJCFragment.binding != null) {
                    homeJCFragment.binding.llBottom.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                HomeJCFragment homeJCFragment = this.fragment;
                homeJCFragment.getClass();
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(homeJCFragment.startUpInsertId)
                        .setOrientation(1)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setBidNotify(true)
                                .build())
                        .build();
                // A new TTAdNative is created on every run rather than kept on the fragment.
                TTAdNative tTAdNative = (TTAdSdk.getAdManager()).createAdNative(homeJCFragment.getActivity());
                HomeFullScreenAdListener homeFullScreenAdListener = new HomeFullScreenAdListener(homeJCFragment);
                homeJCFragment.getClass();
                // adLoader must be set before loading: HomeFullScreenAdListener attaches it when
                // the video is cached, and closing that ad then runs HomeAdCloseListener's
                // countdown logic.
                homeJCFragment.adLoader = new HomeAdCloseListener(homeJCFragment);
                tTAdNative.loadFullScreenVideoAd(adSlot, homeFullScreenAdListener);
                return;
            }
            default: {
                HomeJCFragment homeJCFragment = this.fragment;
                homeJCFragment.getClass();
                // This is the same APP_INSERT/INDEX value that HomeAdCloseListener parses as an
                // interval in minutes. Here only the exact string "1" passes, so "5" or null skips
                // the ad.
                String insertSwitch = AdConfigReader.getValue(
                        RepositoryHolder.repository.userInfo,
                        "APP_INSERT",
                        "INDEX",
                        AdConfigKeyResolver.getTaskConfig(homeJCFragment.sharedPreferences)
                );
                String insertAdId = AdCodeReader.getCodeId(
                        "APP_INSERT",
                        "INDEX_INSERT_AD_ID",
                        AdConfigKeyResolver.getTaskIds(homeJCFragment.sharedPreferences)
                );
                // A null switch also returns, since "1".equals(null) is false. An id of "-1" stops
                // the load even when the switch is on.
                if (!"1".equals(insertSwitch) || "-1".equals(insertAdId)) {
                    return;
                }
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(insertAdId)
                        .setOrientation(1)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setBidNotify(true)
                                .build())
                        .build();
                TTAdNative tTAdNative = (TTAdSdk.getAdManager()).createAdNative(homeJCFragment.getActivity());
                HomeInsertAdListener homeFullScreenAdListener2 = new HomeInsertAdListener(homeJCFragment);
                homeJCFragment.getClass();
                // HomeInsertAdListener attaches adHelper once the ad is cached, so adHelper
                // is assigned before the load starts.
                homeJCFragment.adHelper = new HomeVideoAdListener(homeJCFragment);
                tTAdNative.loadFullScreenVideoAd(adSlot, homeFullScreenAdListener2);
            }
        }
    }
}
