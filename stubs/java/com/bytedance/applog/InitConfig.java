// Stand-in for the AppLog SDK's start configuration: the app id, the channel and what may be collected.
package com.bytedance.applog;

public class InitConfig {
    public final String aid;
    public final String channel;
    private boolean exposureEnabled;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public boolean isExposureEnabled() {
        return exposureEnabled;
    }
}
