/*
 * Mutable player settings, filled as defaults by PlayerManager.initConfig. The int constructor
 * picks a preset: 2 gives an ARGB_8888 bitmap config and quality 100; any other value turns on
 * screen-keep, mute and resize-on-change.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media5;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.video.VideoPlayerBase;

/**
 * 播放器配置
 */
public final class PlayerOptions {
	public boolean muted;

	public int quality;
	public boolean keepScreenOn;
	public Object bitmapConfig;
	public boolean autoPlay;
	public PlayerFactory factory;
	public VideoPlayerBase executor;
	public boolean resizeOnChange;
	public boolean loop;




	public PlayerOptions(int inverse) {
		if (inverse != 2) {
			keepScreenOn = true;
			muted = true;
			resizeOnChange = true;
		} else {
			bitmapConfig = Bitmap.Config.ARGB_8888;
			quality = 100;
		}
	}


	/**
	 * Leaves every field false, 0 or null.
	 */
	public PlayerOptions() {
	}
}
