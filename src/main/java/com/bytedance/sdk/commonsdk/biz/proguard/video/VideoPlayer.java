/*
 * Contract for a video output that exposes a View and takes size, rotation and scale settings, a
 * media player source, and release.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.video;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.scaling.MediaPlayerBase;

public interface VideoPlayer {

    void setScaleType(int scaleType);

    View getView();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    void setDataSource(MediaPlayerBase ijkMediaPlayer);

    void release();
}
