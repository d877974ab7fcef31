/*
 * Single operation that sets a renderer's volume from an int.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

public interface VolumeControl {
    void setVolume(int volume);
}
