// Stand-in for the GDT ads SDK's video listener of an interstitial; this stand-in plays no video.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialMediaListener {
}
