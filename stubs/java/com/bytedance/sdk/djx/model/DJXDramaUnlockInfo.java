// Stand-in for the short-drama SDK's answer of the app to an unlock request: which drama, how many episodes
// from the locked one, how, and whether the user gave up.
package com.bytedance.sdk.djx.model;

public final class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean flag;
    public final String extra;
    public final boolean cancel;
    public final DJXUnlockModeType modeType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean flag, String extra, boolean cancel,
            DJXUnlockModeType modeType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.flag = flag;
        this.extra = extra;
        this.cancel = cancel;
        this.modeType = modeType;
    }
}
