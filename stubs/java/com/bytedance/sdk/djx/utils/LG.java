// Stand-in for the short-drama SDK's log: debug lines go to the Android log.
package com.bytedance.sdk.djx.utils;

import android.util.Log;

public final class LG {
    private LG() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
