// Stand-in for media3's RTMP data source (androidx.media3:media3-datasource-rtmp), which is not served
// and needs a native RTMP client: opening it fails, so the player reports the error.
package androidx.media3.datasource.rtmp;

import android.net.Uri;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {

    public RtmpDataSource() {
        super(true);
    }

    /**
     * Always throws, unlike media3's, which connects a native RTMP client.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        throw new IOException("No client for " + dataSpec.uri.getScheme() + " streams on this machine");
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throw new IOException("Not open");
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }

    public static final class Factory implements DataSource.Factory {
        @Override
        public DataSource createDataSource() {
            return new RtmpDataSource();
        }
    }
}
