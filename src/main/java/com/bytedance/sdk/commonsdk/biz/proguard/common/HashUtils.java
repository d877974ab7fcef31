package com.bytedance.sdk.commonsdk.biz.proguard.common;

import com.library.net.bean.Sign;

/**
 * Digest used by the request signature: MD5 as 32 lowercase hex digits.
 */
public abstract class HashUtils {
    /**
     * Every request signature built from this changes if the digest changes.
     */
    public static String hash(String str) {
        return Sign.md5(str);
    }
}
