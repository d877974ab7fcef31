/*
 * Converts one Glide Resource into another, given Glide load Options.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer2 {
    Resource transform(Resource src, Options options);
}
