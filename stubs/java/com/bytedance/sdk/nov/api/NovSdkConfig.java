// Stand-in for the story SDK's start configuration.
package com.bytedance.sdk.nov.api;

public final class NovSdkConfig {
    public boolean debug;

    public static final class Builder {
        private final NovSdkConfig config = new NovSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public NovSdkConfig build() {
            return config;
        }
    }
}
