// Stand-in for the short-drama SDK's listener of the SDK's own ads; this stand-in shows none, so none of
// these is called.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXAdListener {
    public void onDJXAdRequest(Map map) {
    }

    public void onDJXAdRequestSuccess(Map map) {
    }

    public void onDJXAdRequestFail(int code, String msg, Map map) {
    }

    public void onDJXAdFillFail(Map map) {
    }

    public void onDJXAdShow(Map map) {
    }

    public void onDJXAdPlayStart(Map map) {
    }

    public void onDJXAdPlayPause(Map map) {
    }

    public void onDJXAdPlayContinue(Map map) {
    }

    public void onDJXAdPlayComplete(Map map) {
    }

    public void onDJXAdClicked(Map map) {
    }

    public void onRewardVerify(Map map) {
    }

    public void onSkippedVideo(Map map) {
    }
}
