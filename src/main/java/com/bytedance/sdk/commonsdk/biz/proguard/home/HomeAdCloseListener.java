package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;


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
    }

    @Override
    public final void onAdClose() {
        HomeJCFragment homeJCFragment = this.fragment;
        // Both branches read the same value, so login state does not change the result. A null or
        // non-numeric config value leaves the banner and the countdown as they are.
        try {
            if (TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(homeJCFragment.sharedPreferences))) {
                homeJCFragment.intervalMinutes = Integer.parseInt(AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(homeJCFragment.sharedPreferences)));
            } else {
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
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
    }
}
