/*
 * Forwards network type changes from media3's NetworkTypeObserver to a single bandwidth meter,
 * choosing how to cast and call it by kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media3;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class BandwidthListener implements NetworkTypeObserver.Listener {

    /* 0 forwards to a DefaultBandwidthMeter, anything else to an ExperimentalBandwidthMeter. */
    public final int kind;

    /**
     * Must be an instance of the class that matches kind, otherwise the cast in
     * onNetworkTypeChanged throws ClassCastException.
     */
    public final Object meter;

    public BandwidthListener(Object meter, int kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        int currentKind = this.kind;
        Object obj = this.meter;
        switch (currentKind) {
            case 0:
                // The network type is passed unchanged to the meter's static a method.
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) obj, networkType);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) obj, networkType);
                return;
        }
    }
}
