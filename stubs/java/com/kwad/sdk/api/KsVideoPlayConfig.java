// Stand-in for the Kuaishou ads SDK's play options of a video ad.
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {
    public boolean videoSoundEnable = true;

    public static final class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
