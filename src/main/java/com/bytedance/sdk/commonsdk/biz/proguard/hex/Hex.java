/*
 * Converts between raw bytes and ASCII hex text using two lookup tables that the static block
 * fills once. decodeHex accepts upper- or lowercase digits and returns null on bad input, while
 * encodeHex always emits uppercase.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hex;

public abstract class Hex {
    /**
     * decodeTable is indexed by character code, and -1 marks any entry that is not a hex digit.
     */
    public static final byte[] decodeTable = new byte[255];
    public static final byte[] encodeTable = new byte[16];

    static {
        // init decode table
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0');
        }
        for (int i = 'F'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A' + 10);
        }
        for (int i = 'f'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 10);
        }

        // init encode table
        for (int i = 0; i < 10; i++) {
            encodeTable[i] = (byte) (i + '0');
        }
        for (int i = 10; i <= 15; i++) {
            encodeTable[i] = (byte) ('A' + i - 10);
        }
    }

    public static byte[] decodeHex(byte[] code) {
        if (null == code) {
            return null;
        }
        // Each output byte needs two characters, so an odd length is rejected with null rather
        // than an exception.
        if (code.length % 2 != 0) {
            return null;
        }

        byte[] val = new byte[code.length / 2];

        for (int i = 0; i < val.length; i++) {
            byte b1 = decodeTable[code[i * 2]];
            if (b1 == -1) {
                return null;
            }
            byte b2 = decodeTable[code[i * 2 + 1]];
            if (b2 == -1) {
                return null;
            }
            // The first digit goes in the upper four bits, so "3f" gives 3 << 4 | 15 = 0x3F.
            val[i] = (byte) (b1 << 4 | b2);
        }
        return val;
    }

    public static byte[] encodeHex(byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] out = new byte[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xF discards sign extension, so byte -1 gives indices 15 and 15 and
            // encodes as "FF".
            out[i * 2] = encodeTable[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = encodeTable[data[i] & 0xF];
        }
        return out;
    }
}
