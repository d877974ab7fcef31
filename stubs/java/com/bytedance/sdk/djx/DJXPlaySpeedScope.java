// Stand-in for the short-drama SDK's scope of a play speed: the whole drama or one episode.
package com.bytedance.sdk.djx;

public enum DJXPlaySpeedScope {
    DJX_VIDEO_SPEED_SCOPE_DRAMA, DJX_VIDEO_SPEED_SCOPE_EPISODE
}
