// Stand-in for the Kuaishou ads SDK's reward video ad; see KsInterstitialAd.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    }
}
