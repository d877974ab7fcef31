/*
 * Combines transport control and volume control into one type a caller can hold.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

public interface RendererController extends AvTransportListener, VolumeControl {
}
