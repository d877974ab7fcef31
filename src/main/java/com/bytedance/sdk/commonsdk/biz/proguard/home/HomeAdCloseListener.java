package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

import org.slf4j.Logger;

/**
 * Interaction listener for the start-up ad. Only onAdClose acts, and it schedules the countdown to
 * the index insert ad.
 */
public final class HomeAdCloseListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final HomeJCFragment fragment;

    public HomeAdCloseListener(HomeJCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdVideoBarClick() {
        int n = HomeJCFragment.INITIAL_POSITION;
        HomeJCFragment homeJCFragment = this.fragment;
        String tag = homeJCFragment.TAG;
    }

    @Override
    public final void onAdClose() {
        int n = HomeJCFragment.INITIAL_POSITION;
        HomeJCFragment homeJCFragment = this.fragment;
        String tag = homeJCFragment.TAG;
        // Both branches read the same value, so login state does not change the result. A null or
        // non-numeric config value leaves the banner and the countdown as they are.
        try {
            if (TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(homeJCFragment.sharedPreferences))) {
                Logger logger = RemoteRepository.logger;
                homeJCFragment.intervalMinutes = Integer.parseInt(AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(homeJCFragment.sharedPreferences)));
            } else {
                Logger logger = RemoteRepository.logger;
                homeJCFragment.intervalMinutes = Integer.parseInt(AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(homeJCFragment.sharedPreferences)));
            }
        } catch (NumberFormatException e) {
            return;
        }
        // a positive interval restarts the countdown to the next ad, zero only hides the banner
        if (homeJCFragment.intervalMinutes > 0) {
            // The banner is hidden before the countdown restarts. A negative interval leaves both
            // the banner and the countdown untouched.
            homeJCFragment.hideAdBanner();
            // Minutes are converted to seconds, e.g. an interval of 3 gives 180 remainingSeconds.
            homeJCFragment.remainingSeconds = homeJCFragment.intervalMinutes * 60;
            homeJCFragment.startCountdown();
        } else if (homeJCFragment.intervalMinutes == 0) {
            homeJCFragment.hideAdBanner();
        }
    }

    @Override
    public final void onAdShow() {
        int n = HomeJCFragment.INITIAL_POSITION;
        HomeJCFragment homeJCFragment = this.fragment;
        String tag = homeJCFragment.TAG;
    }

    @Override
    public final void onSkippedVideo() {
        int n = HomeJCFragment.INITIAL_POSITION;
        HomeJCFragment homeJCFragment = this.fragment;
        String tag = homeJCFragment.TAG;
    }

    @Override
    public final void onVideoComplete() {
        int n = HomeJCFragment.INITIAL_POSITION;
        HomeJCFragment homeJCFragment = this.fragment;
        String tag = homeJCFragment.TAG;
    }
}
