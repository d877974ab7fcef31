/*
 * Declares an int constant whose value is fixed to zero when the class is first initialized.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.constants2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionConfig2 {
    public static final int DEFAULT_IS_TEA_BUY_INVALID;

    static {
        // The value is set in the static block rather than at the declaration, so it is not a
        // compile-time constant and callers read it at runtime.
        DEFAULT_IS_TEA_BUY_INVALID = 0;
        new ConcurrentHashMap();
    }
}
