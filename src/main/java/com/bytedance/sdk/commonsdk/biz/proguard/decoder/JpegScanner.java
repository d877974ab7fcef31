/*
 * Scans the marker structure of a JPEG held in an EncodedImage incrementally, so a partly
 * downloaded image can be checked again as more bytes arrive. scanEncodedImage reopens the image
 * stream, skips the bytesRead bytes already examined and feeds the rest to scanMarkers, whose
 * state fields persist between calls. It counts start-of-scan and end-of-image markers, records
 * where the latest one began and reports whether a new one turned up in this pass. Once state
 * reaches 6, every later call returns false at once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.facebook.common.internal.Closeables;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Throwables;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteArrayBufferedInputStream;
import com.facebook.common.util.StreamUtil;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;

public final class JpegScanner {
    public final ByteArrayPool pool;
    /**
     * Bytes of the image consumed so far, including skipped segment bodies; it is the offset where
     * the next pass resumes.
     */
    public int bytesRead;
    public boolean eoiReached;
    /**
     * Previous byte read; it supplies the high half of a segment length in state 5.
     */
    public int lastByte;
    /**
     * Count of 0xDA (start of scan) and 0xD9 (end of image) markers seen so far.
     */
    public int soiCount;
    /**
     * Offset of the 0xFF that opened the latest counted marker; it stays 0 until the second one.
     */
    public int frameStartOffset;
    public int frameIndex;
    /**
     * 0 and 1 expect 0xFF 0xD8 at the start, 2 looks for 0xFF, 3 reads a marker code, 4 and 5 read
     * a two-byte segment length, and 6 is terminal.
     */
    public int state;

    public JpegScanner(ByteArrayPool byteArrayPool) {
        // Throws NullPointerException at once on a null pool.
        byteArrayPool.getClass();
        this.pool = byteArrayPool;
        this.bytesRead = 0;
        this.lastByte = 0;
        this.soiCount = 0;
        this.frameStartOffset = 0;
        this.frameIndex = 0;
        this.state = 0;
    }

    // Runs the JPEG marker state machine; true when a new scan boundary was found.
    public final boolean scanMarkers(PooledByteArrayBufferedInputStream bufferedStreamReader) {
        // Compared at the end to tell whether this pass found a new marker.
        int previousFrameIndex = this.frameIndex;
        try {
            while (this.state != 6) {
                int read = bufferedStreamReader.read();
                if (read == -1) {
                    break;
                }
                this.bytesRead++;
                // The byte after 0xD9 ends scanning for good, so trailing data is never parsed.
                if (this.eoiReached) {
                    this.state = 6;
                    this.eoiReached = false;
                    return false;
                }
                switch (this.state) {
                    case 0:
                        // Anything other than 0xFF 0xD8 as the first two bytes moves straight to
                        // the terminal state.
                        if (read == 255) {
                            this.state = 1;
                        } else {
                            this.state = 6;
                        }
                        break;
                    case 1:
                        if (read == 216) {
                            this.state = 2;
                        } else {
                            this.state = 6;
                        }
                        break;
                    case 2:
                        if (read == 255) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        // Repeated 0xFF bytes are fill, and 0xFF 0x00 is a stuffed data byte
                        // rather than a marker.
                        if (read == 255) {
                            this.state = 3;
                        } else if (read == 0) {
                            this.state = 2;
                        } else if (read == 217) {
                            this.eoiReached = true;
                            // Example: the first counted marker leaves frameIndex at 0, so no new
                            // boundary is reported; the second sets frameIndex to 1 and
                            // frameStartOffset to bytesRead - 2, the position of its 0xFF.
                            int scanNumber = this.soiCount;
                            if (scanNumber > 0) {
                                this.frameStartOffset = this.bytesRead - 2;
                            }
                            this.soiCount = scanNumber + 1;
                            this.frameIndex = scanNumber;
                            this.state = 2;
                        } else {
                            if (read == 218) {
                                int scanNumber = this.soiCount;
                                if (scanNumber > 0) {
                                    this.frameStartOffset = this.bytesRead - 2;
                                }
                                this.soiCount = scanNumber + 1;
                                this.frameIndex = scanNumber;
                            }
                            // These marker codes carry no length field; every other code is
                            // followed by a two-byte length read in states 4 and 5.
                            if (read == 1 || (read >= 208 && read <= 215) || read == 217 || read == 216) {
                                this.state = 2;
                            } else {
                                this.state = 4;
                            }
                        }
                        break;
                    case 4:
                        this.state = 5;
                        break;
                    case 5: {
                        // The big-endian length counts its own two bytes, so 0x00 0x10 skips 14
                        // body bytes.
                        int segmentLength = (this.lastByte << 8) + read - 2;
                        StreamUtil.skip(bufferedStreamReader, segmentLength);
                        this.bytesRead += segmentLength;
                        this.state = 2;
                        break;
                    }
                    default:
                        Preconditions.checkState(false);
                        break;
                }
                this.lastByte = read;
            }
        } catch (IOException e) {
            Throwables.propagate(e);
            throw null;
        }
        // True only if scanning can continue and frameIndex moved during this call; input that
        // ends mid-segment keeps its state for the next call.
        return this.state != 6 && this.frameIndex != previousFrameIndex;
    }

    public final boolean scanEncodedImage(EncodedImage imageInfo) {
        boolean zScanMarkers;
        // Either no bytes have arrived since the last pass or scanning has already finished.
        if (this.state == 6 || imageInfo.getSize() <= this.bytesRead) {
            return false;
        }
        // A 16384-byte buffer is borrowed from the pool, and closing the stream in finally hands
        // it back.
        PooledByteArrayBufferedInputStream bufferedStreamReader = new PooledByteArrayBufferedInputStream(imageInfo.getInputStream(), this.pool.get(16384), this.pool);
        try {
            try {
                // Resumes where the previous pass stopped.
                StreamUtil.skip(bufferedStreamReader, this.bytesRead);
                zScanMarkers = scanMarkers(bufferedStreamReader);
            } catch (IOException e) {
                Throwables.propagate(e);
                throw null;
            }
        } finally {
            Closeables.closeQuietly(bufferedStreamReader);
        }
        return zScanMarkers;
    }
}
