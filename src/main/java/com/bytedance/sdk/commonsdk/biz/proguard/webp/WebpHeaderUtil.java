/*
 * Recognises a WebP header by comparing byte signatures at fixed offsets in a buffer. The
 * signature constants are encoded once, at class load, by toAsciiBytes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.webp;

import java.io.UnsupportedEncodingException;

public abstract class WebpHeaderUtil {
    public static final byte[] RIFF_MAGIC = toAsciiBytes("");
    public static final byte[] WEBP_MAGIC = toAsciiBytes("");

    public static final byte[] CHUNK_VP8 = toAsciiBytes("");
    public static final byte[] CHUNK_VP8L = toAsciiBytes("");
    public static final byte[] CHUNK_VP8X = toAsciiBytes("");

    public static boolean matchesAt(byte[] data, int offset, byte[] magic) {
        if (magic == null) {
            return false;
        }

        // The signature must fit inside the array: a 4-byte signature at offset 8 needs at least
        // 12 bytes.
        if (magic.length + offset > data.length) {
            return false;
        }

        for (int i = 0; i < magic.length; i++) {
            if (data[i + offset] != magic[i]) {
                return false;
            }
        }

        return true;
    }

    public static boolean isWebp(byte[] buffer, int length) {
        // Offset 8 is where the RIFF form type follows the 4-byte tag and 4-byte size field; at
        // least 20 valid bytes are required.
        return length >= 20 && matchesAt(buffer, 0, RIFF_MAGIC) && matchesAt(buffer, 8, WEBP_MAGIC);
    }

    public static byte[] toAsciiBytes(String value) {
        try {
            return value.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            // This runs from the static initialisers, so such a failure would surface as an
            // ExceptionInInitializerError.
            throw new RuntimeException("ASCII not found!", e);
        }
    }
}
