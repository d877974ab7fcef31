package com.bytedance.sdk.commonsdk.biz.proguard.transform;

import com.bytedance.sdk.commonsdk.biz.proguard.options.TransformOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.Resource;

/**
 * Converts one resource into another under the given options; implementations may return the input
 * unchanged.
 */
public interface Transformer2 {
    Resource transform(Resource src, TransformOptions options);
}
