/*
 * Growable big-endian byte buffer: each write method stores its bytes at position, then advances
 * position by the number of bytes written. Before writing, a method grows the array through
 * ensureCapacity when the write would pass its end. writeUtf8 can also patch a two-byte length
 * into bytes already written. The constructor chosen sets format, and toString only renders the
 * buffer specially when format is 2.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transport;

public final class ByteWriter {
    public final int format;
    /**
     * Replaced by a larger copy on growth, so a reference to this array taken earlier stops seeing
     * later writes.
     */
    public byte[] buffer;
    /**
     * Next index to write; every byte below it has been written.
     */
    public int position;

    public ByteWriter() {
        this.format = 1;
        this.buffer = new byte[64];
    }

    public ByteWriter(int i) {
        this.format = 1;
        this.buffer = new byte[i];
    }

    /**
     * Wraps the given array and starts writing at i, with format 0.
     */
    public ByteWriter(int i, byte[] bArr) {
        this.format = 0;
        this.position = i;
        this.buffer = bArr;
    }

    /**
     * Wraps the given array with format 2, so toString reads a count and its pairs starting at i.
     */
    public ByteWriter(byte[] bArr, int i) {
        this.format = 2;
        this.buffer = bArr;
        this.position = i;
    }

    public final void writeUtf8(int i, int i2, String str) {
        int length = str.length();
        // the counted length starts at the offset i
        int i5 = i;
        int i4 = i;
        // Counts the encoded size: chars 1 to 127 take one byte, chars up to 2047 (and char 0)
        // take two, the rest three; "aé€" from offset 0 counts 1+2+3 = 6.
        while (i4 < length) {
            char charAt = str.charAt(i4);
            if (charAt >= 1 && charAt <= 127) {
                i5++;
            } else if (charAt <= 2047) {
                i5 += 2;
            } else {
                i5 += 3;
            }
            i4++;
        }
        if (i5 <= i2) {
            int i6 = this.position;
            // When there is room before position - i, the big-endian total is written into the two
            // bytes just before that index.
            int i7 = (i6 - i) - 2;
            if (i7 >= 0) {
                byte[] bArr = this.buffer;
                bArr[i7] = (byte) (i5 >>> 8);
                bArr[(i6 - i) - 1] = (byte) i5;
            }
            if ((i5 + i6) - i > this.buffer.length) {
                // Grows for the bytes still to be written when the encoded text would pass the
                // array's end.
                ensureCapacity(i5 - i);
            }
            int i8 = this.position;
            while (i < length) {
                char charAt2 = str.charAt(i);
                if (charAt2 >= 1 && charAt2 <= 127) {
                    this.buffer[i8] = (byte) charAt2;
                    i8++;
                } else if (charAt2 > 2047) {
                    byte[] bArr2 = this.buffer;
                    // Three-byte form: 1110 plus the top four bits, then two 10-prefixed bytes
                    // carrying six bits each.
                    bArr2[i8] = (byte) ((charAt2 >> '\f') | 224);
                    int i9 = i8 + 2;
                    bArr2[i8 + 1] = (byte) (((charAt2 >> 6) & 63) | 128);
                    i8 += 3;
                    bArr2[i9] = (byte) ((charAt2 & '?') | 128);
                } else {
                    byte[] bArr3 = this.buffer;
                    int i10 = i8 + 1;
                    // Two-byte form: 110 plus bits 6 to 10, then 10 plus the low six bits; char 0
                    // also lands here as C0 80.
                    bArr3[i8] = (byte) (((charAt2 >> 6) & 31) | 192);
                    i8 += 2;
                    bArr3[i10] = (byte) ((charAt2 & '?') | 128);
                }
                i++;
            }
            this.position = i8;
            return;
        }
        // Reached only when the counted total exceeds the limit i2, before anything is written.
        throw new IllegalArgumentException("UTF8 string too large");
    }

    /**
     * Grows the array to the larger of double its length and position + i, copying the first
     * position bytes; with 64 bytes, position 60 and i 10 it becomes max(128, 70) = 128.
     */
    public final void ensureCapacity(int i) {
        int i2 = this.position;
        byte[] bArr = this.buffer;
        int length = bArr.length;
        if (i2 <= length) {
            int length2 = bArr.length * 2;
            int i3 = i2 + i;
            if (length2 > i3) {
                i3 = length2;
            }
            byte[] bArr2 = new byte[i3];
            System.arraycopy(bArr, 0, bArr2, 0, i2);
            this.buffer = bArr2;
            return;
        }
        // Thrown when position already lies past the array's end.
        throw new AssertionError("Internal error");
    }

    public final void writeBytePair(int i, int i2) {
        int i3 = this.position;
        int i4 = i3 + 2;
        if (i4 > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.buffer;
        bArr[i3] = (byte) i;
        bArr[i3 + 1] = (byte) i2;
        this.position = i4;
    }

    public final void writeTagged(int i, int i2) {
        int i3 = this.position;
        int i4 = i3 + 4;
        if (i4 > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.buffer;
        // Always writes the constant byte 15 first, then one byte and a big-endian short.
        bArr[i3] = 15;
        bArr[i3 + 1] = (byte) i;
        bArr[i3 + 2] = (byte) (i2 >>> 8);
        bArr[i3 + 3] = (byte) i2;
        this.position = i4;
    }

    public final void writeByte(int i) {
        int i2 = this.position;
        int i3 = i2 + 1;
        if (i3 > this.buffer.length) {
            ensureCapacity(1);
        }
        this.buffer[i2] = (byte) i;
        this.position = i3;
    }

    public final void writeByteShort(int i, int i2) {
        int i3 = this.position;
        int i4 = i3 + 3;
        if (i4 > this.buffer.length) {
            ensureCapacity(3);
        }
        byte[] bArr = this.buffer;
        bArr[i3] = (byte) i;
        bArr[i3 + 1] = (byte) (i2 >>> 8);
        bArr[i3 + 2] = (byte) i2;
        this.position = i4;
    }

    public final void writeByteShortShort(int i, int i2, int i3) {
        int i4 = this.position;
        int i5 = i4 + 5;
        if (i5 > this.buffer.length) {
            ensureCapacity(5);
        }
        byte[] bArr = this.buffer;
        bArr[i4] = (byte) i;
        bArr[i4 + 1] = (byte) (i2 >>> 8);
        bArr[i4 + 2] = (byte) i2;
        bArr[i4 + 3] = (byte) (i3 >>> 8);
        bArr[i4 + 4] = (byte) i3;
        this.position = i5;
    }

    public final void writeBytes(byte[] bArr, int i, int i2) {
        if (this.position + i2 > this.buffer.length) {
            ensureCapacity(i2);
        }
        // A null source still advances position by i2 and leaves those bytes as they were.
        if (bArr != null) {
            System.arraycopy(bArr, i, this.buffer, this.position, i2);
        }
        this.position += i2;
    }

    public final void writeInt(int i) {
        int i2 = this.position;
        int i3 = i2 + 4;
        if (i3 > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.buffer;
        // Stores the four bytes most significant first.
        bArr[i2] = (byte) (i >>> 24);
        bArr[i2 + 1] = (byte) (i >>> 16);
        bArr[i2 + 2] = (byte) (i >>> 8);
        bArr[i2 + 3] = (byte) i;
        this.position = i3;
    }

    public final void writeShort(int i) {
        int i2 = this.position;
        int i3 = i2 + 2;
        if (i3 > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.buffer;
        bArr[i2] = (byte) (i >>> 8);
        bArr[i2 + 1] = (byte) i;
        this.position = i3;
    }

    @Override // java.lang.Object
    public final String toString() {
        char symbol;
        switch (this.format) {
            case 2:
                // The byte at position is the pair count n; pair k sits at position + 2k + 1, a
                // kind byte followed by a value byte.
                byte b2 = this.buffer[this.position];
                StringBuilder sb = new StringBuilder(b2 * 2);
                for (int i = 0; i < b2; i++) {
                    byte[] bArr = this.buffer;
                    int i2 = this.position;
                    int i3 = (i * 2) + i2;
                    byte b3 = bArr[i3 + 1];
                    if (b3 != 0) {
                        if (b3 != 1) {
                            if (b3 != 2) {
                                // Kinds map 0 to '[', 1 to '.', 2 to '*', and 3 to the next byte
                                // printed as a number then ';'; bytes 2, 0, x, 3, 5 render as
                                // "[5;", and any other kind throws AssertionError.
                                if (b3 == 3) {
                                    sb.append(bArr[i3 + 2]);
                                    symbol = ';';
                                } else {
                                    throw new AssertionError();
                                }
                            } else {
                                symbol = '*';
                            }
                        } else {
                            symbol = '.';
                        }
                        sb.append(symbol);
                    } else {
                        sb.append('[');
                    }
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
