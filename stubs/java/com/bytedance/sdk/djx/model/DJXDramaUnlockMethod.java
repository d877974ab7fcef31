// Stand-in for the short-drama SDK's way of an unlock.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
