/*
 * Enumerates compression choices, each carrying an integer code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

public enum CompressionType {
    NONE(0),
    GZIP(1),
    DEFLATER(2);
    final int code;

    CompressionType(int code) {
        this.code = code;
    }
}
