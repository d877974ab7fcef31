/*
 * Lazily creates one SecureRandom that every caller shares.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.scaling;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static volatile SecureRandom sharedSecureRandom;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getSecureRandom() {
        // The volatile read lets callers skip the lock once the instance exists; the second null
        // check inside the lock stops two racing threads from each creating one.
        if (sharedSecureRandom != null) {
            return sharedSecureRandom;
        }
        synchronized (RandomHolder.class) {
            if (sharedSecureRandom == null) {
                sharedSecureRandom = new SecureRandom();
            }
        }
        return sharedSecureRandom;
    }
}
