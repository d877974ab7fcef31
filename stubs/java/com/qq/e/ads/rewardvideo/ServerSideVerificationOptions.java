// Stand-in for the GDT ads SDK's data for the server-side check of a reward.
package com.qq.e.ads.rewardvideo;

public final class ServerSideVerificationOptions {
    public String customData;
    public String userId;

    public static final class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();

        public Builder setCustomData(String customData) {
            options.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            options.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return options;
        }
    }
}
