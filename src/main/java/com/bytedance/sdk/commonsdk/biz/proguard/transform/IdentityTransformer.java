/*
 * No-op Transformer2 that hands back the same Resource it was given and ignores the options.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformer implements Transformer2 {

    /**
     * Shared instance; the class holds no state.
     */
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public Resource transform(Resource src, Options options) {
        return src;
    }
}
