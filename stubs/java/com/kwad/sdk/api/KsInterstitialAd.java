// Stand-in for the Kuaishou ads SDK's interstitial ad. Nothing in this build loads Kuaishou ads (they are
// reached only through the mediation adapters), so showing one shows nothing.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    public interface AdInteractionListener {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
    }
}
