/*
 * Bit set indexed by character code: a copy of jupnp's URIUtil.ALLOWED with code 59 cleared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

import org.jupnp.util.URIUtil;

public final class HeaderTokenChars extends BitSet {
    public HeaderTokenChars() {
        this.or(URIUtil.ALLOWED);
        this.clear(59);
    }
}
