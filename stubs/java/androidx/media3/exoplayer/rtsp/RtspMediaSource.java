// Stand-in for media3's RTSP module (androidx.media3:media3-exoplayer-rtsp), which is not served:
// there is no RTSP client here, so loading the source fails and the player reports the error.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.rtmp.RtmpDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class RtspMediaSource {

    private RtspMediaSource() {
    }

    public static final class Factory {
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource.Factory(new RtmpDataSource.Factory()).createMediaSource(mediaItem);
        }
    }
}
