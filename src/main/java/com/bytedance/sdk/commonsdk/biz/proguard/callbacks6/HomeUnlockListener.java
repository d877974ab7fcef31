/*
 * Answers the drama SDK's unlock callbacks for the home feed. unlockFlowStart confirms at once
 * with a DJXDramaUnlockInfo built from the drama's id and the fragment's adPageSize. showCustomAd
 * hands the ad to a new CSJShortVideoUnlockListener. unlockFlowEnd takes no action on the outcome.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.drama.CSJShortVideoUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

import java.util.Map;
import java.util.Objects;

/**
 * Unlocks dramas through the ad method without asking the user; showCustomAd shows the reward ad of the
 * drama detail screen.
 */
public final class HomeUnlockListener implements IDJXDramaUnlockListener {
    public final HomeFragment fragment;

    public HomeUnlockListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void showCustomAd(DJXDrama dJXDrama, IDJXDramaUnlockListener.CustomAdCallback customAdCallback) {
        // A fresh CSJShortVideoUnlockListener is built on the fragment for each ad. The SDK's
        // callback is passed on unchanged, so that listener is the one that reports the ad result.
        new CSJShortVideoUnlockListener(fragment).showCustomAd(dJXDrama, customAdCallback);
    }

    @Override
    public final void unlockFlowEnd(DJXDrama dJXDrama, IDJXDramaUnlockListener.UnlockErrorStatus unlockErrorStatus, Map map) {
        Objects.toString(dJXDrama);
    }

    @Override
    public final void unlockFlowStart(DJXDrama dJXDrama, IDJXDramaUnlockListener.UnlockCallback unlockCallback, Map map) {
        HomeFragment homeFragment = this.fragment;
        // adPageSize is read when the flow starts, so a change to it on the fragment affects only
        // later unlocks.
        unlockCallback.onConfirm(new DJXDramaUnlockInfo(dJXDrama.id, homeFragment.adPageSize, DJXDramaUnlockMethod.METHOD_AD, false, "", false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT));
        dJXDrama.toString();
    }
}
