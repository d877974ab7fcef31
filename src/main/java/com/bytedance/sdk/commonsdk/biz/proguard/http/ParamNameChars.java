/*
 * Copies URIUtil.ALLOWED into a bit set of character codes and clears codes 59 and 61.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

import org.jupnp.util.URIUtil;

public final class ParamNameChars extends BitSet {
    public ParamNameChars() {
        this.or(URIUtil.ALLOWED);
        this.clear(59);
        this.clear(61);
    }
}
