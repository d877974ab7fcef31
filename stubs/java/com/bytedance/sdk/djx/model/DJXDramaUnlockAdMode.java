// Stand-in for the short-drama SDK's source of the unlock ad: the app's own (SPECIFIC) or the SDK's
// (COMMON).
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
