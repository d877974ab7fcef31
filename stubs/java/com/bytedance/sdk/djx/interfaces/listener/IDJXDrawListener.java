// Stand-in for the short-drama SDK's listener of a draw feed: the player's events and the feed's own.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXDrawListener extends IDJXDramaListener {
    public void onChannelTabChange(int channel) {
    }

    public void onDJXRefreshFinish() {
    }

    public void onDJXReportResult(boolean success, Map<String, Object> map) {
    }
}
