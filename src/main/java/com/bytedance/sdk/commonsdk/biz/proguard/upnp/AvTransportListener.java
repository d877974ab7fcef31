/*
 * Playback-control operations: setting media from two strings with a reload callback, stopping,
 * and changing volume, with callbacks for the results.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.zalvoza.bbappyjjc.activity.video.ReloadCallback;

public interface AvTransportListener {
    void setMediaUri(String str, String str2, ReloadCallback secondReconnectCallback);
    void onStopped(ActionCallback adCallback);
    void onVolumeChanged(ActionCallback actionCallback);
}
