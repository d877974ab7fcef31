// Stand-in for the Kuaishou ads SDK's full-screen video ad; see KsInterstitialAd.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
    }
}
