/*
 * Exposes a constant int that the static initializer sets to zero, after writing one line
 * separator through a PrintWriter into a StringWriter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hex;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class WriterHolder {
    public static final int value;

    static {
        value = 0;
        StringWriter stringWriter = new StringWriter(4);

        PrintWriter printWriter = new PrintWriter(stringWriter);

        printWriter.println();

        stringWriter.toString();
    }
}
