// Stand-in for the short-drama SDK's start configuration; it keeps what the app sets.
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    public boolean debug;
    public boolean newUser;
    public IDJXPrivacyController privacyController;
    public IDJXRouter router;

    public void setPrivacyController(IDJXPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public void setRouter(IDJXRouter router) {
        this.router = router;
    }

    public static final class Builder {
        private final DJXSdkConfig config = new DJXSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public DJXSdkConfig build() {
            return config;
        }
    }
}
