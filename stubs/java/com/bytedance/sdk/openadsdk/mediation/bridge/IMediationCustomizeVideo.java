// Stand-in for the CSJ ads SDK's video of a custom mediated ad: its address and its play reports.
package com.bytedance.sdk.openadsdk.mediation.bridge;

public interface IMediationCustomizeVideo {
    String getVideoUrl();

    void reportVideoStart();

    void reportVideoAutoStart();

    void reportVideoPause(long position);

    void reportVideoContinue(long position);

    void reportVideoBreak(long position);

    void reportVideoFinish();

    void reportVideoError(long position, int errorCode, int extraCode);

    void reportVideoStartError(int errorCode, int extraCode);
}
