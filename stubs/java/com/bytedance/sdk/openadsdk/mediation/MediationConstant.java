// Stand-in for the CSJ ads SDK's mediation constants: why a network lost a bid.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    public enum BiddingLossReason {
        LOW_PRICE, TIME_OUT, NO_AD, OTHER
    }
}
