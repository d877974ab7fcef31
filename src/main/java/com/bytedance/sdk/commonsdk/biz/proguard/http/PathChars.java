/*
 * Widens a copy of URIUtil.ALLOWED by also setting character codes 47 and 63.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

import org.jupnp.util.URIUtil;

public final class PathChars extends BitSet {
    public PathChars() {
        this.or(URIUtil.ALLOWED);
        this.set(47);
        this.set(63);
    }
}
