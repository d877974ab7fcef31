/*
 * Produces CMCD configurations by passing every media item to media3's default factory, adding no
 * behaviour of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media3;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public final class CmcdConfigFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
    }
}
