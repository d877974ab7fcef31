package com.bytedance.sdk.commonsdk.biz.proguard.playback;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

/**
 * Turns the mediation's reason for a lost bid into the loss code an ad network is told.
 */
public final class LossReasonMapper {
    private LossReasonMapper() {
    }

    public static int toReasonCode(MediationConstant.BiddingLossReason reason) {
        // A null reason throws NullPointerException at this switch.
        switch (reason) {
            case LOW_PRICE:
                return 1;
            case TIME_OUT:
                return 2;
            case NO_AD:
                return 3;
            default:
                // Every other reason maps to 10001.
                return 10001;
        }
    }
}
