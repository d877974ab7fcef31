// Stand-in for ByteRTC's native log writer: lines go to the Android log.
package com.bytertc.volcbaselog;

import android.util.Log;

public final class VolcBaseLogNative {
    private VolcBaseLogNative() {
    }

    public static void writeLogContent(long handle, int level, String content) {
        Log.println(Log.INFO, "VolcBaseLog", String.valueOf(content));
    }
}
